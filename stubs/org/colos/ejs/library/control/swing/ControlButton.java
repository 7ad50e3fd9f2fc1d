// Stand-in for the simulation library (see README): a button element with an image or text and an
// action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> action("action"));
  }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("image")) button.setIcon(icon(value));
    else if (property.equals("text")) button.setText(value.toString());
    else super.set(property, value);
  }
}
