// Stand-in for the simulation library (see README): a trace of points, kept in curves: at most
// maxPoints points a curve and memory earlier curves.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
  public volatile int memory = 0, maxPoints = 0;
  public volatile boolean noRepeat = false, connected = true;
  public volatile float stroke = 1;
  /** The curves, oldest first; the last one grows. Each point is {x, y}. */
  public final LinkedList<List<double[]>> curves = new LinkedList<List<double[]>>();

  public InteractiveTrace() { curves.add(new ArrayList<double[]>()); }

  /** Adds (x,y) to the last curve, unless norepeat and it equals the last point. */
  public synchronized void addPoint(double x, double y) {
    List<double[]> curve = curves.getLast();
    double[] last = curve.isEmpty() ? null : curve.get(curve.size() - 1);
    if (noRepeat && last != null && last[0] == x && last[1] == y) return;
    curve.add(new double[] { x, y });
    if (maxPoints > 0 && curve.size() > maxPoints) curve.remove(0);
  }

  /** Starts a new curve, keeping at most memory earlier ones. */
  public synchronized void newCurve() {
    if (!curves.getLast().isEmpty()) curves.add(new ArrayList<double[]>());
    while (curves.size() > memory + 1) curves.removeFirst();
  }

  public synchronized void clear() {
    curves.clear();
    curves.add(new ArrayList<double[]>());
  }

  public synchronized double[] getDataBounds() {
    double[] bounds = null;
    for (List<double[]> curve : curves) {
      for (double[] point : curve) {
        if (bounds == null) bounds = new double[] { point[0], point[0], point[1], point[1] };
        bounds[0] = Math.min(bounds[0], point[0]);
        bounds[1] = Math.max(bounds[1], point[0]);
        bounds[2] = Math.min(bounds[2], point[1]);
        bounds[3] = Math.max(bounds[3], point[1]);
      }
    }
    return bounds;
  }

  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    Stroke before = g.getStroke();
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(stroke));
    for (List<double[]> curve : curves) {
      Path2D.Double path = new Path2D.Double();
      for (double[] point : curve) {
        double px = panel.xToPixel(point[0]), py = panel.yToPixel(point[1]);
        if (!connected) g.fill(new Ellipse2D.Double(px - 2, py - 2, 4, 4));
        else if (path.getCurrentPoint() == null) path.moveTo(px, py);
        else path.lineTo(px, py);
      }
      g.draw(path);
    }
    g.setStroke(before);
  }
}
