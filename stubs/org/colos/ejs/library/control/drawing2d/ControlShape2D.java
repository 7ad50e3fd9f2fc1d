// Stand-in for the simulation library (see README): a shape element, rectangle or ellipse.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlDrawable {

  public ControlShape2D() { super(new ElementShape()); }

  protected void set(String property, Object value) {
    if (property.equals("style")) ((ElementShape) element).style = value.toString();
    else super.set(property, value);
  }
}
