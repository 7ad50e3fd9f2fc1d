// Stand-in for the simulation library (see README): holds the data tool a simulation may use.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool = null;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
