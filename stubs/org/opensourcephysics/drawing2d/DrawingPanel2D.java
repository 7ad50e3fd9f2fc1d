// Stand-in for the simulation library (see README): a panel that maps a world box onto its pixels
// and draws its elements there.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * Each paint takes the world box from the set limits or, where autoscaled, from the elements' data
 * bounds padded by a twentieth, widens any box under 1e-9 by one each side, centres it within the
 * margins and draws each element clipped there; xToPixel, yToPixel and the scales keep the last
 * painting's mapping.
 */
public class DrawingPanel2D extends JPanel {
  public volatile double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public volatile boolean autoscaleX = false, autoscaleY = false, square = false;
  protected final List<Element> elements = new CopyOnWriteArrayList<Element>();
  /** The world box of the last painting. */
  protected double xmin, xmax, ymin, ymax;
  private double scaleX = 1, scaleY = 1, originX = 0, originY = 0;

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  public double xToPixel(double x) { return originX + scaleX * x; }

  public double yToPixel(double y) { return originY - scaleY * y; }

  /** Pixels per world unit along x and y. */
  public double getScaleX() { return scaleX; }

  public double getScaleY() { return scaleY; }

  protected Insets getMargins() { return new Insets(5, 5, 5, 5); }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    findBox();
    Insets margins = getMargins();
    double width = getWidth() - margins.left - margins.right;
    double height = getHeight() - margins.top - margins.bottom;
    scaleX = width / (xmax - xmin);
    scaleY = height / (ymax - ymin);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = margins.left + (width - scaleX * (xmax - xmin)) / 2 - scaleX * xmin;
    originY = margins.top + (height - scaleY * (ymax - ymin)) / 2 + scaleY * ymax;
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.clipRect(margins.left, margins.top, (int) width, (int) height);
    for (Element element : elements) element.draw(this, g2);
    g2.dispose();
  }

  /** The set box, or where autoscaled, the elements' data with a twentieth more on each side. */
  private void findBox() {
    xmin = minimumX;
    xmax = maximumX;
    ymin = minimumY;
    ymax = maximumY;
    double[] data = null;
    for (Element element : elements) {
      double[] bounds = element.getDataBounds();
      if (bounds == null) continue;
      if (data == null) data = bounds.clone();
      else for (int i = 0; i < 4; i++) data[i] = i % 2 == 0 ? Math.min(data[i], bounds[i]) : Math.max(data[i], bounds[i]);
    }
    if (data != null && autoscaleX) {
      double pad = (data[1] - data[0]) / 20;
      xmin = data[0] - pad;
      xmax = data[1] + pad;
    }
    if (data != null && autoscaleY) {
      double pad = (data[3] - data[2]) / 20;
      ymin = data[2] - pad;
      ymax = data[3] + pad;
    }
    if (xmax - xmin < 1e-9) { xmin -= 1; xmax += 1; }
    if (ymax - ymin < 1e-9) { ymin -= 1; ymax += 1; }
  }
}
