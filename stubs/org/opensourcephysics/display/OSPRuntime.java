// Stand-in for the simulation library (see README): run-time options of a simulation.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Whether the data export tool is loaded; an applet turns it off. */
  public static boolean loadExportTool = true;

  /**
   * Sets Swing's look and feel by an installed one's name, in any case, or by class name, and
   * whether new windows get its own title bar and border where it has them. An unknown name leaves
   * both as they were.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel " + name + " not set: " + exc);
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }
}
