// Stand-in for the simulation library (see README): the applet that holds a model and shows its
// main window inside.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
  public AbstractModel _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the content of the view's window name into the applet; that window stays hidden. */
  public void captureWindow(AbstractModel model, String name) {
    ((ControlFrame) model.getView().getElement(name)).capture(this);
  }
}
