// Stand-in for the simulation library (see README): a drawing panel with axes and titles.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  protected void set(String property, Object value) {
    if (property.equals("title")) ((PlottingPanel2D) panel).title = value.toString();
    else if (property.equals("titleX")) ((PlottingPanel2D) panel).titleX = value.toString();
    else super.set(property, value);
  }
}
