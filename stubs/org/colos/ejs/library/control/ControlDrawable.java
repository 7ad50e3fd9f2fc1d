// Stand-in for the simulation library (see README): what the drawn elements share: their panel,
// position, size, colours and placement.
package org.colos.ejs.library.control;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlDrawable extends ControlElement {
  protected final Element element;

  protected ControlDrawable(Element element) { this.element = element; }

  public Object getObject() { return element; }

  /**
   * Properties not handled here, such as visible or lineWidth, are dropped without error in this
   * stub, while the library's drawable elements apply them.
   */
  protected void set(String property, Object value) {
    if (property.equals("parent")) ((DrawingPanel2D) objectOf(value.toString())).addElement(element);
    else if (property.equals("x")) element.x = number(value);
    else if (property.equals("y")) element.y = number(value);
    else if (property.equals("sizeX")) element.sizeX = number(value);
    else if (property.equals("sizeY")) element.sizeY = number(value);
    else if (property.equals("lineColor")) element.lineColor = color(value);
    else if (property.equals("fillColor")) element.fillColor = color(value);
    else if (property.equals("elementposition")) element.position = value.toString();
  }
}
