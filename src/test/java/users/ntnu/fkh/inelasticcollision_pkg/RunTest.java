/*
 * Plays the simulation through its play/pause button and checks where both pairs of carts end up.
 * It also calls the model's force, stepping and rounding methods directly. Each test gets a fresh
 * model, and tearDown pauses it and closes every frame. The play test relies on the model pausing
 * itself once the right cart passes xmax, and waits up to 30 s for that. The direct tests call
 * step and update on the test thread with the loop never started.
 */
package users.ntnu.fkh.inelasticcollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * The job "play and pause run both collisions", and the force, the sticking event and the
 * rounding it rests on.
 */
public class RunTest {
  private inelasticcollision model = null;
  private inelasticcollisionView view = null;

  @Before
  public void setUp() throws Exception {
    model = Support.start();
    view = model._view;
  }

  @After
  public void tearDown() throws Exception { Support.stop(model); }

  @Test
  public void playRunsBothCollisionsUntilTheRightCartPassesXmax() throws Exception {
    pressPlayPause();
    assertTrue(model._isPlaying());
    Support.assertIcon("pause.gif", view.playPauseButton);
    Thread.sleep(500);

    // Pause stops the carts where they are; play goes on from there.
    pressPlayPause();
    assertTrue(model._isPaused());
    double t = model.t, xa1 = model.xa1;
    assertTrue(t > 0);
    Thread.sleep(300);
    // While paused, neither t nor xa1 moves during the 300 ms.
    assertEquals(t, model.t, 0);
    assertEquals(xa1, model.xa1, 0);
    pressPlayPause();
    Support.waitForPause(model, 30);

    assertTrue(model._isPaused());
    assertTrue(model.xa2 > 30);
    assertTrue(model.t > t);
    Support.assertIcon("play.gif", view.playPauseButton);
    // With both masses at 1, the elastic pair swaps velocities: a1 stops and a2 moves at 10, so e1
    // = 0.5 * 1 * 10² = 50.
    assertEquals(0, model.vxa1, 0.05);
    assertEquals(10, model.vxa2, 0.05);
    assertEquals(50, model.e1, 0.05);
    // The stuck pair shares the momentum 1 * 10 over mass 2, so both move at 5 and e2 = 0.5 * 2 *
    // 5² = 25.
    assertEquals(5, model.vxb1, 0.01);
    assertEquals(5, model.vxb2, 0.01);
    assertEquals(25, model.e2, 0.1);

    // One curve a trace, t growing with no repeated point; the energy falls from 50 to 25 for b.
    List<double[]> energy = curve(view.tracee2);
    assertEquals(50, energy.get(0)[1], 1e-9);
    assertEquals(25, energy.get(energy.size() - 1)[1], 0.1);
    List<double[]> v1 = curve(view.tracea1);
    assertEquals(model.t, v1.get(v1.size() - 1)[0], 1e-9);
    // Time grows strictly from point to point, so no step was recorded twice.
    for (int i = 1; i < v1.size(); i++) assertTrue(v1.get(i)[0] > v1.get(i - 1)[0]);
    // The run must give more than 100 points and no more than npt.
    assertTrue(v1.size() > 100 && v1.size() <= model.npt);
  }

  @Test
  public void forcePushesOnlyWhileTheCartsOverlapAndTheInelasticPairCloses() {
    // With k at 10, a positive first argument of 0.5 gives 10 * 0.5 = 5, and a negative one gives
    // 0. With a third argument of 1, the sign of the second does not matter. With 0, force appears
    // only when the second argument is positive.
    assertEquals(0, model.getF(-0.5, 3, 1), 0);
    assertEquals(0, model.getF(-0.5, 3, 0), 0);
    assertEquals(5, model.getF(0.5, 3, 1), 1e-12);
    assertEquals(5, model.getF(0.5, -3, 1), 1e-12);
    assertEquals(5, model.getF(0.5, 3, 0), 1e-12);
    assertEquals(0, model.getF(0.5, 0, 0), 0);
    assertEquals(0, model.getF(0.5, -3, 0), 0);
  }

  @Test
  public void inelasticCartsStickAtOneVelocityKeepingMomentum() {
    model.m1 = 3;
    model._initialize();
    // Calls step and then update, in the order the loop uses, until t reaches 5.
    while (model.t < 5) {
      model.step();
      model.update();
    }
    assertEquals(model.vxb1, model.vxb2, 1e-12);
    // The action sets vxb1 to vxb2 within the event's tolerance, 0.001, of each other.
    assertEquals(3 * 10, model.m1 * model.vxb1 + model.m2 * model.vxb2, 3 * 0.001);
    // 3 * 10 shared over 3 + 1 gives 7.5.
    assertEquals(7.5, model.vxb1, 0.001);
    // 0.5 * 4 * 7.5² = 112.5.
    assertEquals(0.5 * 4 * 7.5 * 7.5, model.e2, 0.02);
  }

  @Test
  public void dvalueRoundsToTwoDecimalsHalfAwayFromZero() {
    // 2.346 rounds up to 2.35 and 2.344 down to 2.34; -2.346 gives -2.35, so the rounding is
    // symmetric about zero. The comparisons are exact.
    assertEquals(2.35, model.dvalue(2.346), 0);
    assertEquals(-2.35, model.dvalue(-2.346), 0);
    assertEquals(2.34, model.dvalue(2.344), 0);
    assertEquals(0, model.dvalue(0), 0);
  }

  private void pressPlayPause() throws Exception {
    Support.click(view.playPauseButton);
  }

  /**
   * Fails unless the trace holds exactly one curve that is not empty, and returns that curve.
   */
  private static List<double[]> curve(InteractiveTrace trace) {
    assertEquals(1, trace.curves.size());
    assertFalse(trace.curves.getLast().isEmpty());
    return trace.curves.getLast();
  }
}
