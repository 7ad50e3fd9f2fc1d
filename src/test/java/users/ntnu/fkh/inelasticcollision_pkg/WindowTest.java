/*
 * Starts the model as main does and checks, through the view's fields, the layout and starting
 * state of the one window it opens. The frame's size and title, the plots' titles and order, the
 * drawing panel's range, each cart, arrow and spring, and the slider labels are compared with
 * fixed numbers. Changing the view's defaults therefore means changing these values too.
 * assertElement compares an element's position and size within 1e-9.
 */
package users.ntnu.fkh.inelasticcollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.Element;

/**
 * The job "open the window": one frame with both plots, the carts and the controls.
 */
public class WindowTest {
  private inelasticcollision model = null;

  @After
  public void tearDown() throws Exception { Support.stop(model); }

  @Test
  public void startShowsOneWindowWithPlotsCartsAndControls() throws Exception {
    model = Support.start();
    inelasticcollisionView view = model._view;

    // The only visible frame must be the drawing frame itself.
    List<java.awt.Frame> frames = Support.visibleFrames();
    assertEquals(1, frames.size());
    JFrame frame = (JFrame) view.drawingFrame;
    assertSame(frame, frames.get(0));
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Dimension(716, 538), frame.getSize());

    // Two plots side by side over the drawing panel, the controls strip at the bottom.
    assertSame(view.panel4, view.plottingPanel.getParent());
    assertSame(view.panel4, view.plottingPanel2.getParent());
    assertTrue(view.plottingPanel.getX() < view.plottingPanel2.getX());
    assertTrue(view.panel4.getY() < view.drawingPanel.getY());
    assertTrue(view.drawingPanel.getY() < view.panel2.getY());
    assertTrue(view.panel3.getX() < view.buttonsPanel.getX());
    // The titles are compared exactly, spelling included.
    assertEquals("elastic collison", view.plottingPanel.title);
    assertEquals("in-elastic collision", view.plottingPanel2.title);
    assertEquals("t(s)", view.plottingPanel.titleX);
    assertEquals("t(s)", view.plottingPanel2.titleX);

    // The drawing panel spans x from -30 to 30 and y from -10 to 10, with square scaling.
    assertEquals(-30, view.drawingPanel.minimumX, 0);
    assertEquals(30, view.drawingPanel.maximumX, 0);
    assertEquals(-10, view.drawingPanel.minimumY, 0);
    assertEquals(10, view.drawingPanel.maximumY, 0);
    assertTrue(view.drawingPanel.square);

    // The upper pair at y = 5, the lower pair at y = -5.
    assertElement(view.shapea1, -28, 5, 2, 2);
    assertElement(view.arrowa, -28, 5, 10, 0);
    assertEquals(Color.RED, view.arrowa.lineColor);
    // shapea2 sits at -7.5 with sizeX 10 and position WEST, so arrowvxa2 at -7.5 + 10 = 2.5 marks
    // its far side. The arrow's zero size matches vxa2 starting at 0.
    assertElement(view.shapea2, -7.5, 5, 10, 4);
    assertEquals("WEST", view.shapea2.position);
    assertEquals(Color.GRAY, view.shapea2.fillColor);
    assertElement(view.springa, -7.5, 5, 10, 0);
    assertElement(view.arrowvxa2, 2.5, 5, 0, 0);
    assertEquals(Color.MAGENTA, view.arrowvxa2.lineColor);
    assertEquals("elastic collision", view.text1.text);
    assertEquals(-30, view.text1.x, 0);
    // The lower pair repeats the upper pair's x values and sizes at y = -5.
    assertElement(view.shapeb1, -28, -5, 2, 2);
    assertElement(view.arrowa2, -28, -5, 10, 0);
    assertElement(view.shapeb2, -7.5, -5, 10, 4);
    assertEquals(Color.LIGHT_GRAY, view.shapeb2.fillColor);
    assertElement(view.springa2, -7.5, -5, 10, 0);
    assertElement(view.arrowvxa22, 2.5, -5, 0, 0);
    assertEquals("in-elastic collision", view.text2.text);

    assertEquals("v=10.0", Support.label(view.sliderv));
    assertEquals("m1=1.0", Support.label(view.sliderm1));
    assertEquals("m2=1.0", Support.label(view.sliderm12));
    assertEquals("k=10.0", Support.label(view.sliderk));
    Support.assertIcon("reset.gif", view.resetButton);
    assertEquals("init", view.buttoninit.getText());
    Support.assertIcon("play.gif", view.playPauseButton);

    // Paused at the start, so init and the v, m1 and m2 sliders can be used.
    assertTrue(model._isPaused());
    assertTrue(view.buttoninit.isEnabled());
    assertTrue(view.sliderv.isEnabled());
    assertTrue(view.sliderm1.isEnabled());
    assertTrue(view.sliderm12.isEnabled());
    assertFalse(model._isPlaying());
  }

  private static void assertElement(Element element, double x, double y, double sizeX, double sizeY) {
    assertEquals(x, element.x, 1e-9);
    assertEquals(y, element.y, 1e-9);
    assertEquals(sizeX, element.sizeX, 1e-9);
    assertEquals(sizeY, element.sizeY, 1e-9);
  }
}
