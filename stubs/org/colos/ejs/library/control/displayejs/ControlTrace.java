// Stand-in for the simulation library (see README): a trace element that adds its point (x,y) on
// every update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Unknown properties pass to ControlDrawable's set; initialize starts a new curve through
 * newCurve, and reset calls clear.
 */
public class ControlTrace extends ControlDrawable {

  public ControlTrace() { super(new InteractiveTrace()); }

  protected void set(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) element;
    if (property.equals("memory")) trace.memory = (int) number(value);
    else if (property.equals("maxpoints")) trace.maxPoints = (int) number(value);
    else if (property.equals("norepeat")) trace.noRepeat = bool(value);
    else if (property.equals("connected")) trace.connected = bool(value);
    else if (property.equals("color")) trace.lineColor = color(value);
    else if (property.equals("stroke")) trace.stroke = (float) number(value);
    else super.set(property, value);
  }

  protected void updated() { ((InteractiveTrace) element).addPoint(element.x, element.y); }

  protected void initialize() { ((InteractiveTrace) element).newCurve(); }

  protected void reset() { ((InteractiveTrace) element).clear(); }
}
