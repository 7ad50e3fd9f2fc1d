// Stand-in for the simulation library (see README): a system of first-order differential equations.
package org.opensourcephysics.numerics;

public interface ODE {

  /** The live state array that a solver advances in place. */
  double[] getState();

  /** Fills rate with the derivatives of state. */
  void getRate(double[] state, double[] rate);
}
