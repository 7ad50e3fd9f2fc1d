/*
 * Sends a right-button press to the drawing panel on the event thread, finds the first JMenuItem
 * inside the drawing frame and clicks it. It then checks that a second frame shows the description
 * page with the expected title, size and text. find walks the component tree depth-first.
 */
package users.ntnu.fkh.inelasticcollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Test;

/**
 * The job "the intro page": the main window's right-click menu opens the description page.
 */
public class IntroPageTest {
  private inelasticcollision model = null;

  @After
  public void tearDown() throws Exception { Support.stop(model); }

  @Test
  public void rightClickMenuOfTheMainWindowOpensTheIntroPage() throws Exception {
    model = Support.start();
    final inelasticcollisionView view = model._view;
    // The event has popupTrigger set to true, so it counts as a popup request whatever the
    // platform's usual trigger is.
    Support.onEdt(() -> view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_PRESSED,
        System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 20, 20, 1, true, MouseEvent.BUTTON3)));
    // The search starts at the drawing frame, so it finds the menu only if the menu was shown
    // inside that frame's component tree.
    final JMenuItem entry = find((Container) view.drawingFrame, JMenuItem.class);
    assertNotNull(entry);
    assertEquals("Intro Page", entry.getText());

    Support.click(entry);
    List<Frame> frames = Support.visibleFrames();
    assertEquals(2, frames.size());
    // getFrames gives no fixed order, so the page is whichever of the two frames is not the
    // drawing frame.
    Frame page = frames.get(0) == view.drawingFrame ? frames.get(1) : frames.get(0);
    assertEquals("Intro Page", page.getTitle());
    assertEquals(new Dimension(566, 388), page.getSize());
    Document text = find(page, JEditorPane.class).getDocument();
    assertTrue(text.getText(0, text.getLength()).contains("the carts stick together"));
  }

  /**
   * Returns the first match in component order, searching each child container before moving on,
   * or null if none matches. A matching container is returned without looking inside it.
   */
  private static <T> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      if (component instanceof Container) {
        T found = find((Container) component, type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
