// Stand-in for the simulation library (see README): the translator of a simulation, a plain holder.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  private final Simulation simulation;

  public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }
}
