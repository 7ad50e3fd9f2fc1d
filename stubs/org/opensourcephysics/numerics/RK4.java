// Stand-in for the simulation library (see README): classic fourth-order Runge-Kutta with a
// fixed step, working on the ODE's own state array.
package org.opensourcephysics.numerics;

public class RK4 {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] rate1, rate2, rate3, rate4, temp;

  public RK4(ODE ode) {
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int n = ode.getState().length;
    rate1 = new double[n];
    rate2 = new double[n];
    rate3 = new double[n];
    rate4 = new double[n];
    temp = new double[n];
  }

  public double getStepSize() { return stepSize; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  /** Advances the ODE's state by one step and returns the step size. */
  public double step() {
    double[] state = ode.getState();
    if (rate1 == null || rate1.length != state.length) initialize(stepSize);
    ode.getRate(state, rate1);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + stepSize * rate1[i] / 2;
    ode.getRate(temp, rate2);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + stepSize * rate2[i] / 2;
    ode.getRate(temp, rate3);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + stepSize * rate3[i];
    ode.getRate(temp, rate4);
    for (int i = 0; i < state.length; i++) {
      state[i] += stepSize * (rate1[i] + 2 * rate2[i] + 2 * rate3[i] + rate4[i]) / 6;
    }
    return stepSize;
  }
}
