// Stand-in for the simulation library (see README): run-time options of a simulation.
package org.opensourcephysics.display;

public class OSPRuntime {
  /** Whether the data export tool is loaded; an applet turns it off. */
  public static boolean loadExportTool = true;

  public static void setLookAndFeel(boolean decorate, String name) {
  }
}
