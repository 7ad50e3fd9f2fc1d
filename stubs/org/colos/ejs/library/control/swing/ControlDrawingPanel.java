// Stand-in for the simulation library (see README): a panel that draws its elements in a world box.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Seven properties set the panel's bounds and scaling fields, others pass up, and every update
 * ends in a repaint.
 */
public class ControlDrawingPanel extends ControlSwingElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    if (property.equals("minimumX")) panel.minimumX = number(value);
    else if (property.equals("maximumX")) panel.maximumX = number(value);
    else if (property.equals("minimumY")) panel.minimumY = number(value);
    else if (property.equals("maximumY")) panel.maximumY = number(value);
    else if (property.equals("autoscaleX")) panel.autoscaleX = bool(value);
    else if (property.equals("autoscaleY")) panel.autoscaleY = bool(value);
    else if (property.equals("square")) panel.square = bool(value);
    else super.set(property, value);
  }

  protected void updated() { panel.repaint(); }
}
