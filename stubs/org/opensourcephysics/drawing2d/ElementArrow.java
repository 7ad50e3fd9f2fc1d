// Stand-in for the simulation library (see README): an arrow from (x,y) over (sizeX,sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * Draws a pixel line to (x+sizeX, y+sizeY) ending in a filled head at most 8 pixels long.
 */
public class ElementArrow extends Element {
  private static final double HEAD = 8;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x1 = panel.xToPixel(x), y1 = panel.yToPixel(y);
    double x2 = panel.xToPixel(x + sizeX), y2 = panel.yToPixel(y + sizeY);
    double length = Math.hypot(x2 - x1, y2 - y1);
    g.setColor(lineColor);
    g.draw(new Line2D.Double(x1, y1, x2, y2));
    if (length == 0) return;
    double ux = (x2 - x1) / length, uy = (y2 - y1) / length, head = Math.min(HEAD, length);
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x2, y2);
    tip.lineTo(x2 - head * ux - head / 2 * uy, y2 - head * uy + head / 2 * ux);
    tip.lineTo(x2 - head * ux + head / 2 * uy, y2 - head * uy - head / 2 * ux);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
    g.setColor(lineColor);
    g.draw(tip);
  }
}
