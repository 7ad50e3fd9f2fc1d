// Stand-in for the simulation library (see README): a spring, a zigzag from (x,y) over
// (sizeX,sizeY) that swings radius to each side.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementSpring extends Element {
  private static final int LOOPS = 12;
  public double radius = 0.1;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double length = Math.hypot(sizeX, sizeY);
    double normalX = length == 0 ? 0 : -sizeY / length, normalY = length == 0 ? 1 : sizeX / length;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(panel.xToPixel(x), panel.yToPixel(y));
    for (int i = 1; i <= 2 * LOOPS; i++) {
      double side = i == 2 * LOOPS ? 0 : (i % 2 == 0 ? -radius : radius);
      double fraction = (double) i / (2 * LOOPS);
      path.lineTo(panel.xToPixel(x + fraction * sizeX + side * normalX), panel.yToPixel(y + fraction * sizeY + side * normalY));
    }
    g.setColor(lineColor);
    g.draw(path);
  }
}
