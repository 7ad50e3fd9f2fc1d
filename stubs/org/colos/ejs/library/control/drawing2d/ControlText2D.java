// Stand-in for the simulation library (see README): a text element.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlDrawable {

  public ControlText2D() { super(new ElementText()); }

  protected void set(String property, Object value) {
    if (property.equals("text")) ((ElementText) element).text = value.toString();
    else super.set(property, value);
  }
}
