// Stand-in for the simulation library (see README): a rectangle (style RECTANGLE) or an ellipse of
// sizeX by sizeY.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RectangularShape;

public class ElementShape extends Element {
  public String style = "ELLIPSE";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    RectangularShape shape = box(panel, Math.abs(sizeX * panel.getScaleX()), Math.abs(sizeY * panel.getScaleY()));
    if (!style.equals("RECTANGLE")) shape = new Ellipse2D.Double(shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight());
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.draw(shape);
  }
}
