// Stand-in for the simulation library (see README): what the Swing elements share: their place in
// a parent, layout, border, enabled state and colour.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  private String parent = null, position = null;

  /**
   * Properties not handled here, such as visible, foreground, font or tooltip, are dropped without
   * error in this stub, while the library's Swing elements apply them.
   */
  protected void set(String property, Object value) {
    if (property.equals("parent")) {
      parent = value.toString();
      place();
    }
    else if (property.equals("position")) {
      position = value.toString();
      if (parent != null) place();
    }
    else if (property.equals("layout")) container().setLayout(layout(value.toString()));
    else if (property.equals("borderType")) {
      int type = value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED;
      ((JComponent) getObject()).setBorder(BorderFactory.createEtchedBorder(type));
    }
    else if (property.equals("enabled")) ((Component) getObject()).setEnabled(bool(value));
    else if (property.equals("background")) container().setBackground(color(value));
  }

  /** Adds the object to its parent's container, at its position in a border layout. */
  private void place() {
    Container container = containerOf(objectOf(parent));
    String constraint = position == null ? null
        : position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase();
    container.add((Component) getObject(), container.getLayout() instanceof BorderLayout ? constraint : null);
    container.revalidate();
  }

  protected Container container() { return containerOf(getObject()); }

  private static Container containerOf(Object object) {
    if (object instanceof RootPaneContainer) return ((RootPaneContainer) object).getContentPane();
    return (Container) object;
  }

  /** border, HBOX or GRID:rows,columns,hgap,vgap. */
  private LayoutManager layout(String layout) {
    if (layout.equals("border")) return new BorderLayout();
    if (layout.equals("HBOX")) return new BoxLayout(container(), BoxLayout.X_AXIS);
    if (layout.startsWith("GRID:")) {
      int[] grid = numbers(layout.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    throw new IllegalArgumentException("layout " + layout);
  }

  /** An image on the class path, such as /org/opensourcephysics/resources/controls/images/play.gif. */
  protected static ImageIcon icon(Object path) {
    return new ImageIcon(ControlSwingElement.class.getResource(path.toString()));
  }
}
