// Stand-in for the simulation library (see README): a solver that steps an ODE with a given
// solver class and locates its events by bisection.
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

public class ODEBisectionEventSolver {
  private final ODE ode;
  private final RK4 solver;
  private final List<StateEvent> events = new ArrayList<StateEvent>();
  private double stepSize;

  public ODEBisectionEventSolver(ODE ode, Class<? extends RK4> solverClass) {
    this.ode = ode;
    try {
      solver = solverClass.getConstructor(ODE.class).newInstance(ode);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(solverClass.getName(), exc);
    }
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.initialize(stepSize);
  }

  public double getStepSize() { return stepSize; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void addEvent(StateEvent event) { events.add(event); }

  /**
   * Takes one step. When an event's value goes from positive to zero or below during it, the step
   * is cut by bisection until the value lies within the event's tolerance; the event's action runs
   * at that state and the rest of the step is taken from the state it leaves.
   */
  public double step() {
    double[] state = ode.getState();
    double remaining = stepSize;
    while (remaining > 0) {
      double[] start = state.clone();
      advance(remaining);
      StateEvent event = null;
      for (StateEvent candidate : events) {
        if (candidate.evaluate(start) > 0 && candidate.evaluate(state) <= 0) { event = candidate; break; }
      }
      if (event == null) break;
      // The state holds the end of the step, past the event; bisect until it lies within tolerance.
      double low = 0, high = remaining, taken = remaining;
      while (Math.abs(event.evaluate(state)) > event.getTolerance() && high - low > 1e-12) {
        taken = (low + high) / 2;
        System.arraycopy(start, 0, state, 0, state.length);
        advance(taken);
        if (event.evaluate(state) > 0) low = taken;
        else high = taken;
      }
      event.action();
      remaining -= taken;
    }
    solver.setStepSize(stepSize);
    return stepSize;
  }

  private void advance(double dt) {
    solver.setStepSize(dt);
    solver.step();
  }
}
