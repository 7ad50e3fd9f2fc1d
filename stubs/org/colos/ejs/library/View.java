// Stand-in for the simulation library (see README): what a simulation asks of its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {

  ControlElement getElement(String name);

  /** Each trace starts a new curve. */
  void initialize();

  /** The elements go back to their starting state; the traces are cleared. */
  void reset();

  /** Copies the model's values into the elements. */
  void update();
}
