// Stand-in for the simulation library (see README): the applet that holds a model.
package org.colos.ejs.library;

import javax.swing.JApplet;

public class LauncherApplet extends JApplet {
  protected AbstractModel _model = null;
  protected Simulation _simulation = null;
  protected View _view = null;

  /** The frame that holds the applet, or null. */
  public java.awt.Frame getParentFrame() {
    return null;
  }

  public void captureWindow(AbstractModel model, String name) {
  }
}
