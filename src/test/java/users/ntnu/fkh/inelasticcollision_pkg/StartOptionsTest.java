/*
 * Calls main with a start option or the screen property, then inspects the one window main opens.
 * setUp saves the current look and feel and switches to Nimbus, so a test can tell whether main
 * changed it. tearDown disposes every frame, puts back the saved look and turns default frame
 * decoration off again.
 */
package users.ntnu.fkh.inelasticcollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.colos.ejs.library.control.EjsControl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The -_lookAndFeel start option and the screen property, through main.
 */
public class StartOptionsTest {
  private LookAndFeel before = null;

  @Before
  public void setUp() throws Exception {
    before = UIManager.getLookAndFeel();
    UIManager.setLookAndFeel(new NimbusLookAndFeel());
  }

  @After
  public void tearDown() throws Exception {
    Support.stop(null);
    UIManager.setLookAndFeel(before);
    JFrame.setDefaultLookAndFeelDecorated(false);
  }

  @Test
  public void lookAndFeelNamedInAnyCaseStylesAndDecoratesTheWindow() throws Exception {
    // The lower-case name still selects Metal. The frame then drops the system's decoration and is
    // drawn with the look's FRAME style.
    inelasticcollision.main(new String[] { "-_lookAndFeel", "metal" });
    JFrame frame = window();
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertTrue(frame.isUndecorated());
    assertEquals(JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
  }

  @Test
  public void unknownLookAndFeelKeepsTheLookAndSaysSoOnce() throws Exception {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream stderr = System.err;
    // Standard error goes to a buffer with autoflush, and the finally block puts it back even if
    // main throws.
    System.setErr(new PrintStream(err, true));
    try {
      inelasticcollision.main(new String[] { "-_lookAndFeel", "NoSuchLook" });
    } finally {
      System.setErr(stderr);
    }
    JFrame frame = window();
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(frame.isUndecorated());
    // Exactly one line is printed and it names the unknown look. The look stays Nimbus and the
    // frame keeps the system's decoration.
    String[] lines = err.toString().trim().split("\n");
    assertEquals(1, lines.length);
    assertTrue(lines[0].contains("NoSuchLook"));
  }

  @Test
  public void screenPropertyOpensTheWindowOnThatScreenWhenItExists() throws Exception {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    // Fails with this message unless the display has exactly two screens.
    assertEquals("the tests run on a display with two screens", 2, screens.length);
    try {
      // Screen 5 does not exist, so the window opens on the first screen; screen 1 picks the
      // second, counting from 0. Stopping in between closes the first window, so window() again
      // finds one.
      System.setProperty("screen", "5");
      inelasticcollision.main(new String[0]);
      assertEquals(screens[0], window().getGraphicsConfiguration().getDevice());
      Support.stop(null);
      System.setProperty("screen", "1");
      inelasticcollision.main(new String[0]);
      assertEquals(screens[1], window().getGraphicsConfiguration().getDevice());
    } finally {
      // Clears the property and sets EjsControl's default screen back to 0, so later tests open on
      // the first screen.
      System.clearProperty("screen");
      EjsControl.setDefaultScreen(0);
    }
  }

  /** The one window that main showed. */
  private static JFrame window() throws Exception {
    // The flush waits for any pending show on the event thread before the frames are counted.
    Support.flush();
    assertEquals(1, Support.visibleFrames().size());
    JFrame frame = (JFrame) Support.visibleFrames().get(0);
    assertEquals("Frame", frame.getTitle());
    return frame;
  }
}
