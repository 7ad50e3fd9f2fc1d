// Stand-in for the simulation library (see README): an event that a solver locates in a step.
package org.opensourcephysics.numerics;

public interface StateEvent {

  /** How close to zero evaluate must come at the located state. */
  double getTolerance();

  /** Positive before the event, zero or below once it has happened. */
  double evaluate(double[] state);

  /** Runs at the located state; it may change the ODE's state array. */
  boolean action();
}
