/*
 * Runs the simulation's applet inside a plain JFrame, with an anonymous AppletStub as its host,
 * and checks that init builds the model and moves the main window's content into the applet. It
 * also checks that the applet shares the model's view and simulation. The stub gives the folder of
 * the applet's classes as both code base and document base, and null for every parameter and for
 * the context. tearDown pauses the model and disposes every frame.
 */
package users.ntnu.fkh.inelasticcollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The job "run the simulation as an applet": the applet in a frame, with a stub as its host.
 */
public class AppletTest {
  private inelasticcollision model = null;

  @After
  public void tearDown() throws Exception { Support.stop(model); }

  @Test
  public void appletBuildsTheModelShowsItsViewInsideAndResetsIt() throws Exception {
    final inelasticcollisionApplet applet = new inelasticcollisionApplet();
    final URL codeBase = inelasticcollisionApplet.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    final JFrame host = new JFrame();
    // Adding the applet and sizing the host run on the event thread before init, so init finds the
    // applet already placed in a frame.
    Support.onEdt(() -> {
      host.add(applet);
      host.setSize(716, 538);
    });
    applet.init();
    applet.start();
    Support.onEdt(() -> host.setVisible(true));
    Support.flush();

    model = (inelasticcollision) applet._model;
    inelasticcollisionView view = model._view;
    assertSame(host, applet.getParentFrame());
    assertSame(view, applet._view);
    assertSame(model._simulation, applet._simulation);
    assertTrue(model._isApplet());
    assertTrue(SwingUtilities.isDescendingFrom(view.panel, applet));
    assertTrue(SwingUtilities.isDescendingFrom(view.playPauseButton, applet));
    // The drawing frame stays hidden because its content now lives in the applet, so the host is
    // the only visible frame.
    assertFalse(view.drawingFrame.isVisible());
    assertEquals(1, Support.visibleFrames().size());

    // _initialize puts the carts back at their start (xa1 at -28) but keeps the hand-set m1 of 3,
    // while _reset also restores m1 to 1.
    model.m1 = 3;
    model.xa1 = 0;
    applet._initialize();
    assertEquals(-28, model.xa1, 0);
    assertEquals(3, model.m1, 0);
    applet._reset();
    assertEquals(1, model.m1, 0);

    // Playing and then calling the applet's stop has to leave the model paused.
    Support.click(view.playPauseButton);
    applet.stop();
    assertTrue(model._isPaused());
  }
}
