// Stand-in for the simulation library (see README): an external application linked to a model.
// None is connected here, so there are no initial conditions to reset.
package org.colos.ejs.library.external;

public class ExternalApp {

  public void resetIC() { }
}
