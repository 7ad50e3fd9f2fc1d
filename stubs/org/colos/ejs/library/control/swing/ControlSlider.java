// Stand-in for the simulation library (see README): a slider element that edits a variable between
// minimum and maximum and shows its value in the format's text.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class ControlSlider extends ControlSwingElement {
  private final JSlider slider = new JSlider();
  private final TitledBorder label = BorderFactory.createTitledBorder("");
  private double value = 0, minimum = 0, maximum = 1;
  private int ticks = 0;
  private boolean closest = false, adjusting = false;
  private DecimalFormat format = null;

  public ControlSlider() {
    slider.setBorder(label);
    slider.addChangeListener(event -> moved());
  }

  public Object getObject() { return slider; }

  protected void set(String property, Object newValue) {
    if (property.equals("variable")) value = number(newValue);
    else if (property.equals("minimum")) minimum = number(newValue);
    else if (property.equals("maximum")) maximum = number(newValue);
    else if (property.equals("ticks")) ticks = (int) number(newValue);
    else if (property.equals("closest")) closest = bool(newValue);
    else if (property.equals("format")) format = new DecimalFormat(newValue.toString());
    else {
      super.set(property, newValue);
      return;
    }
    show();
  }

  /**
   * Ticks are that many marks from minimum to maximum, both ends included. With closest, the knob
   * stops only at them; otherwise it has a hundred stops between two marks.
   */
  private void show() {
    adjusting = true;
    int stopsPerTick = closest && ticks > 1 ? 1 : 100;
    slider.setMinimum(0);
    slider.setMaximum(Math.max(ticks - 1, 1) * stopsPerTick);
    slider.setMajorTickSpacing(stopsPerTick);
    slider.setPaintTicks(ticks > 1);
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * slider.getMaximum()));
    label.setTitle(format == null ? "" : format.format(value));
    slider.repaint();
    adjusting = false;
  }

  /** The user moved the knob: the variable takes the value, then the drag action runs. */
  private void moved() {
    if (adjusting || !slider.isEnabled()) return;
    value = minimum + (maximum - minimum) * slider.getValue() / slider.getMaximum();
    show();
    edited("variable", value);
    action("dragaction");
  }
}
