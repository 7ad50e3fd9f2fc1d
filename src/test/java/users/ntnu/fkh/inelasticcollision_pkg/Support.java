package users.ntnu.fkh.inelasticcollision_pkg;

import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Builds the model as main does and reaches the view's Swing objects on the event thread.
 */
class Support {

  /** Builds the model the way main does with no options. */
  static inelasticcollision start() throws Exception {
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    inelasticcollision model = new inelasticcollision(new String[0]);
    flush();
    return model;
  }

  /** Runs the task on the event thread and waits for it and for the updates queued before it. */
  static void onEdt(Runnable task) throws Exception {
    SwingUtilities.invokeAndWait(task);
  }

  /** Presses the button as a user does. */
  static void click(final AbstractButton button) throws Exception {
    onEdt(() -> button.doClick());
  }

  /** Moves the slider's knob to the stop. */
  static void slide(final JSlider slider, final int stop) throws Exception {
    onEdt(() -> slider.setValue(stop));
  }

  static void flush() throws Exception {
    onEdt(new Runnable() { public void run() { } });
  }

  static List<Frame> visibleFrames() {
    List<Frame> frames = new ArrayList<Frame>();
    for (Frame frame : Frame.getFrames()) if (frame.isVisible()) frames.add(frame);
    return frames;
  }

  static String label(JSlider slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  static void assertIcon(String image, AbstractButton button) {
    assertTrue(((ImageIcon) button.getIcon()).getDescription().endsWith(image));
  }

  /** Waits up to seconds for the model to pause by itself. */
  static void waitForPause(inelasticcollision model, int seconds) throws Exception {
    long end = System.currentTimeMillis() + seconds * 1000L;
    while (model._isPlaying() && System.currentTimeMillis() < end) Thread.sleep(50);
    flush();
  }

  /** Stops the model and closes its windows without running their onExit. */
  static void stop(inelasticcollision model) throws Exception {
    if (model != null) model._pause();
    onEdt(new Runnable() {
      public void run() { for (Frame frame : Frame.getFrames()) frame.dispose(); }
    });
  }
}
