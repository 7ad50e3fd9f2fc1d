// Stand-in for the simulation library (see README): the full data tool, a plain holder here.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
