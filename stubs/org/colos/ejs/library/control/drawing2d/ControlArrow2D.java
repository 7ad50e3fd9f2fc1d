// Stand-in for the simulation library (see README): an arrow element.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlDrawable {

  public ControlArrow2D() { super(new ElementArrow()); }
}
