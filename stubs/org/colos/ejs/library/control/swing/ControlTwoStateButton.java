// Stand-in for the simulation library (see README): a button that shows imageOn and runs actionOn
// while its variable is true, imageOff and actionOff while it is false.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private Icon imageOn = null, imageOff = null;

  public ControlTwoStateButton() {
    button.addActionListener(event -> action(on ? "actionOn" : "actionOff"));
  }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("variable")) on = bool(value);
    else if (property.equals("imageOn")) imageOn = icon(value);
    else if (property.equals("imageOff")) imageOff = icon(value);
    else super.set(property, value);
    button.setIcon(on ? imageOn : imageOff);
  }
}
