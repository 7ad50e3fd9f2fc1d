// Stand-in for the simulation library (see README): a named element of a view, whose properties
// are constants, view variables or model calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> bound = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new LinkedHashMap<String, String>();

  /** The Swing or drawing object behind the element. */
  public abstract Object getObject();

  /** Shows one property's value in the object. */
  protected abstract void set(String property, Object value);

  /**
   * A value is an action (for action properties), a call between % signs or a view variable (both
   * read again on every update), text between double quotes, or a constant.
   */
  public ControlElement setProperty(String property, String value) {
    synchronized (bound) { bound.remove(property); }
    if (property.equals("onExit") || property.toLowerCase().contains("action")) {
      actions.put(property, value);
      return this;
    }
    final Object shown;
    if (value.startsWith("%") || control.isVariable(value)) {
      synchronized (bound) { bound.put(property, value); }
      shown = control.evaluate(value);
    }
    else shown = constant(value);
    run(() -> set(property, shown));
    return this;
  }

  /**
   * Reads every bound property again and shows it. A Swing object reads them when the event thread
   * runs the task, so it always shows the newest values.
   */
  void update() {
    run(() -> {
      synchronized (bound) {
        for (Map.Entry<String, String> entry : bound.entrySet()) {
          set(entry.getKey(), control.evaluate(entry.getValue()));
        }
      }
      updated();
    });
  }

  /** Runs after every update. */
  protected void updated() { }

  protected void initialize() { }

  protected void reset() { }

  /** Swing objects are changed on the event thread, drawing objects at once. */
  protected void run(Runnable task) {
    if (!(getObject() instanceof Component) || SwingUtilities.isEventDispatchThread()) task.run();
    else SwingUtilities.invokeLater(task);
  }

  /** The user changed the property: the variable it is bound to takes the value. */
  protected void edited(String property, Object value) {
    String name;
    synchronized (bound) { name = bound.get(property); }
    if (name != null) control.variableChanged(name, value);
  }

  /** Runs the element's action, if it has one, then its second action. */
  protected void action(String property) {
    String action = actions.get(property);
    if (action != null) control.invoke(action);
    String second = actions.get("_ejs_SecondAction_");
    if (second != null) control.secondAction(second);
  }

  /** The object of the element with that name. */
  protected Object objectOf(String name) { return control.getElement(name).getObject(); }

  protected boolean isResetDone() { return control.isResetDone(); }

  protected boolean inApplet() { return control.getSimulation().getModel()._isApplet(); }

  /** The configuration of the default screen, on which the windows open. */
  protected static GraphicsConfiguration screen() {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice screen = EjsControl.defaultScreen < 0 ? environment.getDefaultScreenDevice()
        : environment.getScreenDevices()[EjsControl.defaultScreen];
    return screen.getDefaultConfiguration();
  }

  static Object constant(String value) {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      return value.substring(1, value.length() - 1);
    }
    if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
    try {
      return Double.valueOf(value);
    } catch (NumberFormatException exc) {
      return value;
    }
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) {
    return Boolean.TRUE.equals(value) || "true".equals(value);
  }

  /** Whole numbers separated by commas, such as 716,538. */
  protected static int[] numbers(Object value) {
    String[] parts = value.toString().split(",");
    int[] result = new int[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }

  /** A colour by its name in java.awt.Color: RED, LIGHTGRAY, green, ... */
  protected static Color color(Object value) {
    String name = value.toString().toUpperCase().replace("LIGHT", "LIGHT_").replace("DARK", "DARK_");
    try {
      return (Color) Color.class.getField(name).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("colour " + value, exc);
    }
  }
}
