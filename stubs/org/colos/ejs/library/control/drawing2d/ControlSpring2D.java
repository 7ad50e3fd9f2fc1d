// Stand-in for the simulation library (see README): a spring element.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlDrawable {

  public ControlSpring2D() { super(new ElementSpring()); }

  protected void set(String property, Object value) {
    if (property.equals("radius")) ((ElementSpring) element).radius = number(value);
    else super.set(property, value);
  }
}
