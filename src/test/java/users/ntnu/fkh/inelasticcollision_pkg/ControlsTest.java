/*
 * Drives the reset and init buttons, the four sliders and the closing of the main window through
 * the view's Swing objects, then checks the model's fields. Each test gets a model built as main
 * builds it, and tearDown pauses it and disposes every frame. Clicks and slider moves run and
 * finish on the event thread, so the fields can be read right after them. The sleeps give the
 * simulation loop time to take steps, and assertStart holds the starting state that reset, init
 * and the parameter sliders have to restore.
 */
package users.ntnu.fkh.inelasticcollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * The jobs of the reset and init buttons, the sliders and closing the window.
 */
public class ControlsTest {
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
  public void resetStopsTheRunAndRestoresEveryStartingValue() throws Exception {
    // Moving two sliders and running for 300 ms changes k, t and the positions, so reset has
    // something to put back.
    Support.slide(view.sliderm1, 1);
    Support.slide(view.sliderk, 4);
    Support.click(view.playPauseButton);
    Thread.sleep(300);
    Support.click(view.resetButton);

    assertTrue(model._isPaused());
    assertEquals(1, model.m1, 0);
    assertEquals(10, model.k, 0);
    assertEquals(10, model.v, 0);
    assertStart(10);
    assertEquals("m1=1.0", Support.label(view.sliderm1));
    assertEquals("k=10.0", Support.label(view.sliderk));
    // Each trace is left with a single curve of one point, so reset clears the earlier runs rather
    // than starting a new curve beside them.
    for (InteractiveTrace trace : new InteractiveTrace[] { view.tracea1, view.tracee1, view.traceb2 }) {
      assertEquals(1, trace.curves.size());
      assertEquals(1, trace.curves.getLast().size());
    }
  }

  @Test
  public void initStartsTheCartsAgainAndKeepsUpToNmEarlierCurves() throws Exception {
    model.m1 = 2;
    Support.click(view.playPauseButton);
    Thread.sleep(300);
    Support.click(view.playPauseButton);
    // run indexes the curve of the run just made; it holds more than one point because the loop
    // stepped.
    int run = view.tracea1.curves.size() - 1, points = view.tracea1.curves.get(run).size();
    assertTrue(points > 1);

    Support.click(view.buttoninit);
    assertEquals(2, model.m1, 0);
    assertStart(10);
    // init adds one new curve that starts with a single point, and leaves the earlier curve's
    // points as they were.
    assertEquals(run + 2, view.tracea1.curves.size());
    assertEquals(points, view.tracea1.curves.get(run).size());
    assertEquals(1, view.tracea1.curves.getLast().size());

    // Five more inits would add five curves, but the trace keeps only nm + 1: nm earlier curves
    // and the current one.
    for (int i = 0; i < 5; i++) Support.click(view.buttoninit);
    assertEquals(model.nm + 1, view.tracea1.curves.size());
  }

  @Test
  public void parameterSliderSetsItsVariableAndStartsTheCartsAgain() throws Exception {
    Support.click(view.playPauseButton);
    Thread.sleep(300);
    Support.click(view.playPauseButton);
    assertTrue(model.t > 0);

    // Stop 11 gives v = 24. Like any parameter slider, it starts the carts again, so t returns to
    // 0 and both first carts move at 24.
    Support.slide(view.sliderv, 11);
    assertEquals(24, model.v, 1e-9);
    assertStart(24);
    assertEquals("v=24.0", Support.label(view.sliderv));
  }

  @Test
  public void kSliderChangesTheSpringWhileRunning() throws Exception {
    Support.click(view.playPauseButton);
    // Stop 4 gives k = 50, and the run keeps playing, unlike with the other sliders.
    Support.slide(view.sliderk, 4);
    assertEquals(50, model.k, 1e-9);
    assertTrue(model._isPlaying());
    assertEquals("k=50.0", Support.label(view.sliderk));
  }

  @Test
  public void initAndTheParameterSlidersWorkOnlyWhilePaused() throws Exception {
    // The wait and the flush let the view catch up with the playing state. Disabled controls
    // ignore doClick and setValue, so t stays above zero and v stays at 10.
    Support.click(view.playPauseButton);
    Thread.sleep(200);
    Support.flush();
    assertFalse(view.buttoninit.isEnabled());
    assertFalse(view.sliderv.isEnabled());
    assertFalse(view.sliderm1.isEnabled());
    assertFalse(view.sliderm12.isEnabled());
    assertTrue(view.sliderk.isEnabled());
    Support.click(view.buttoninit);
    Support.slide(view.sliderv, 0);
    assertTrue(model.t > 0);
    assertEquals(10, model.v, 0);

    // Pausing enables init and the three parameter sliders again.
    Support.click(view.playPauseButton);
    assertTrue(view.buttoninit.isEnabled());
    assertTrue(view.sliderv.isEnabled());
    assertTrue(view.sliderm1.isEnabled());
    assertTrue(view.sliderm12.isEnabled());
  }

  /** Closing ends the program, so the program runs in a child JVM. */
  @Test
  public void closingTheWindowStopsTheRunFreesTheSolverAndEndsTheProgram() throws Exception {
    // The child runs on the same java executable and class path. Its error stream is merged into
    // its output, so a failed assertion shows everything the child printed.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Child.class.getName())
        .redirectErrorStream(true).start();
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    String output = read(child.getInputStream());
    // Exit value 0 means closing the window ended the program. Exit value 3 comes from Child when
    // it was still running 10 s later.
    assertEquals(output, 0, child.exitValue());
    assertTrue(output, output.contains("paused true, solver freed"));
  }

  /** Starts the program, plays it and closes its window; exits with 3 if that did not end it. */
  public static class Child {
    public static void main(String[] args) throws Exception {
      final inelasticcollision model = Support.start();
      model._play();
      // The hook runs while the JVM exits. It reads a NullPointerException from step as the sign
      // that the solver was freed, and it prints whether the run was paused.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> {
        String solver = "solver kept";
        try {
          model.step();
        } catch (NullPointerException exc) {
          solver = "solver freed";
        }
        System.out.println("paused " + model._isPaused() + ", " + solver);
      }));
      final JFrame frame = (JFrame) model._view.drawingFrame;
      Support.onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      Thread.sleep(10000);
      System.exit(3);
    }
  }

  /**
   * The starting state: t is 0, both first carts are at -28 moving at v, both second carts are at
   * -7.5, and the upper second cart is at rest.
   */
  private void assertStart(double v) {
    assertEquals(0, model.t, 0);
    assertEquals(-28, model.xa1, 0);
    assertEquals(-7.5, model.xa2, 0);
    assertEquals(-28, model.xb1, 0);
    assertEquals(-7.5, model.xb2, 0);
    assertEquals(v, model.vxa1, 0);
    assertEquals(v, model.vxb1, 0);
    assertEquals(0, model.vxa2, 0);
  }

  private static String read(InputStream in) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    // The loop reads until read returns -1 at the end of the stream. The child has already ended,
    // so that end comes.
    for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
    // Decodes with the platform's default charset.
    return out.toString();
  }
}
