// Stand-in for the simulation library (see README): a drawing panel with axes, a title and a title
// under the x axis.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * After the elements are drawn, frames the plot area, labels it with the painted box's limits to
 * three significant figures, and centres both titles.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  public volatile String title = "", titleX = "";

  protected Insets getMargins() { return new Insets(22, 48, 34, 12); }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Insets margins = getMargins();
    int left = margins.left, top = margins.top;
    int right = getWidth() - margins.right, bottom = getHeight() - margins.bottom;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    String[] labels = { label(xmin), label(xmax), label(ymin), label(ymax) };
    g.drawString(labels[0], left, bottom + metrics.getAscent() + 2);
    g.drawString(labels[1], right - metrics.stringWidth(labels[1]), bottom + metrics.getAscent() + 2);
    g.drawString(labels[2], left - metrics.stringWidth(labels[2]) - 3, bottom);
    g.drawString(labels[3], left - metrics.stringWidth(labels[3]) - 3, top + metrics.getAscent());
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, top - 6);
    g.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, getHeight() - 4);
  }

  private static String label(double value) { return String.format("%.3g", value); }
}
