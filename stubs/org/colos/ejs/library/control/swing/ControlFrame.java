// Stand-in for the simulation library (see README): a window element. With waitForReset it is shown
// only once the view's first reset is done. Closing it runs onExit and, with exit, ends the program
// unless it runs in an applet.
package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlSwingElement {
  private final JFrame frame = new JFrame(screen());
  private boolean visible = true, waitForReset = false, exit = false;
  private volatile boolean captured = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { close(); }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String property, Object value) {
    if (property.equals("title")) frame.setTitle(value.toString());
    else if (property.equals("size")) {
      int[] size = numbers(value);
      frame.setSize(size[0], size[1]);
    }
    else if (property.equals("location")) {
      int[] location = numbers(value);
      Rectangle screen = frame.getGraphicsConfiguration().getBounds();
      frame.setLocation(screen.x + location[0], screen.y + location[1]);
    }
    else if (property.equals("exit")) exit = bool(value);
    else if (property.equals("waitForReset")) waitForReset = bool(value);
    else if (property.equals("visible")) {
      visible = bool(value);
      reset();
    }
    else super.set(property, value);
  }

  private void close() {
    action("onExit");
    if (exit && !inApplet()) System.exit(0);
    frame.setVisible(false);
  }

  protected void reset() {
    frame.setVisible(visible && !captured && (!waitForReset || isResetDone()));
  }

  /** Moves the window's content into the host, such as an applet; the window stays hidden. */
  public void capture(final RootPaneContainer host) {
    captured = true;
    run(() -> {
      host.setContentPane(frame.getContentPane());
      frame.setVisible(false);
    });
  }
}
