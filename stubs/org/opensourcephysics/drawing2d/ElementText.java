// Stand-in for the simulation library (see README): text at (x,y), placed by its position.
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementText extends Element {
  public String text = "";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    Rectangle2D.Double box = box(panel, metrics.stringWidth(text), metrics.getHeight());
    g.setColor(lineColor);
    g.drawString(text, (float) box.x, (float) (box.y + metrics.getAscent()));
  }
}
