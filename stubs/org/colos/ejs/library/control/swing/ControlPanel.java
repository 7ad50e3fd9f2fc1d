// Stand-in for the simulation library (see README): a panel element.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }
}
