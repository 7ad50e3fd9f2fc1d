// Stand-in for the simulation library (see README): a view's named elements, its variables and the
// bindings between them and the model.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  static int defaultScreen = -1;
  private final Simulation simulation;
  private final String windowName;
  private final Frame frame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> values = new ConcurrentHashMap<String, Object>();
  private final Map<String, String> listeners = new ConcurrentHashMap<String, String>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private volatile boolean updateSimulation = true, resetDone = false;
  private URL userCodebase = null;

  public EjsControl(Simulation simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.frame = frame;
  }

  /** The windows open on that screen; one that does not exist leaves the default screen. */
  public static void setDefaultScreen(int screen) {
    if (screen >= 0 && screen < GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length) {
      defaultScreen = screen;
    }
  }

  /** Copies the model's fields into the view's variables. */
  public abstract void propagateValues();

  /** Copies the view's variable name into the model. */
  public abstract void read(String name);

  /** The listener action of a variable: the model takes the view's value. */
  public void apply(String name) { read(name); }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return (int) getDouble(name); }

  public void addListener(String name, String action) { listeners.put(name, action); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    synchronized (elements) { elements.put(name, element); }
    return element;
  }

  public ControlElement getElement(String name) {
    synchronized (elements) { return elements.get(name); }
  }

  public void initialize() {
    for (ControlElement element : elements()) element.run(element::initialize);
  }

  public void reset() {
    resetDone = true;
    for (ControlElement element : elements()) element.run(element::reset);
  }

  /** The model's values go to the variables, then every element reads its bound properties. */
  public synchronized void update() {
    propagateValues();
    for (ControlElement element : elements()) element.update();
  }

  /**
   * Gives the simulation's main window a right-click menu with an entry for each of its
   * description pages, read when the menu opens.
   */
  public void addElementsMenuEntries() {
    final ControlElement window = getElement(simulation.getMainWindow());
    window.run(() -> addMenu(((RootPaneContainer) window.getObject()).getContentPane()));
  }

  private void addMenu(Component component) {
    component.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) { showMenu(event); }

      public void mouseReleased(MouseEvent event) { showMenu(event); }
    });
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) addMenu(child);
    }
  }

  private void showMenu(MouseEvent event) {
    if (!event.isPopupTrigger()) return;
    JPopupMenu menu = new JPopupMenu();
    for (final Simulation.DescriptionPage page : simulation.getDescriptionPages()) {
      JMenuItem entry = new JMenuItem(page.title);
      entry.addActionListener(action -> {
        try {
          page.open();
        } catch (IOException exc) {
          JOptionPane.showMessageDialog(event.getComponent(), exc.toString(), page.title, JOptionPane.ERROR_MESSAGE);
        }
      });
      menu.add(entry);
    }
    menu.show(event.getComponent(), event.getX(), event.getY());
  }

  private ControlElement[] elements() {
    synchronized (elements) { return elements.values().toArray(new ControlElement[0]); }
  }

  Simulation getSimulation() { return simulation; }

  boolean isResetDone() { return resetDone; }

  boolean isVariable(String name) { return values.containsKey(name); }

  /** A variable's value, or the result of a call written between % signs. */
  Object evaluate(String expression) {
    if (expression.startsWith("%")) return invoke(expression.substring(1, expression.length() - 1));
    return values.get(expression);
  }

  /** An element edited a variable: it takes the value and runs its listener action. */
  void variableChanged(String name, Object value) {
    values.put(name, value);
    String action = listeners.get(name);
    if (action != null) invoke(action);
  }

  void secondAction(String action) {
    if (updateSimulation) invoke(action);
  }

  /**
   * Calls target.method() or target.method("argument"). With no target, the method is the
   * control's own or else the simulation's.
   */
  Object invoke(String call) {
    int open = call.indexOf('(');
    int dot = call.lastIndexOf('.', open);
    String name = call.substring(dot + 1, open);
    String argument = call.substring(open + 1, call.lastIndexOf(')')).replace("\"", "").trim();
    Class<?>[] types = argument.isEmpty() ? new Class<?>[0] : new Class<?>[] { String.class };
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument };
    Object target = dot < 0 ? this : targets.get(call.substring(0, dot));
    try {
      Method method;
      try {
        method = target.getClass().getMethod(name, types);
      } catch (NoSuchMethodException exc) {
        if (dot >= 0) throw exc;
        target = simulation;
        method = target.getClass().getMethod(name, types);
      }
      return method.invoke(target, arguments);
    } catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new IllegalStateException(call, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(call, exc);
    }
  }
}
