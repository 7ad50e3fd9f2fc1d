// Stand-in for the simulation library (see README): what the drawn elements share.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public abstract class Element {
  public double x = 0, y = 0, sizeX = 1, sizeY = 1;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  /** Which point of the element lies at (x,y): WEST, SOUTH_EAST, ...; the centre by default. */
  public String position = "CENTERED";

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** The box xmin, xmax, ymin, ymax of the element's data, for autoscaling; null if it has none. */
  public double[] getDataBounds() { return null; }

  /** The pixel box of a width by height element placed at (x,y) by its position. */
  protected Rectangle2D.Double box(DrawingPanel2D panel, double width, double height) {
    double left = panel.xToPixel(x), top = panel.yToPixel(y);
    if (position.contains("EAST")) left -= width;
    else if (!position.contains("WEST")) left -= width / 2;
    if (position.contains("SOUTH")) top -= height;
    else if (!position.contains("NORTH")) top -= height / 2;
    return new Rectangle2D.Double(left, top, width, height);
  }
}
