// Stand-in for the simulation library (see README): the base of a model, whose run controls go to
// its simulation.
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;
  protected ExternalApp _external = new ExternalApp();

  public abstract Simulation getSimulation();

  public abstract View getView();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  /** Lets go of the model's solvers. */
  public abstract void _freeMemory();

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public boolean _isPlaying() { return getSimulation().isPlaying(); }

  public boolean _isPaused() { return getSimulation().isPaused(); }

  /** Stops the run and frees the solvers, with no step running meanwhile. */
  public void _onExit() {
    Simulation simulation = getSimulation();
    simulation.disableLoop();
    try {
      simulation.pause();
      _freeMemory();
    } finally {
      simulation.enableLoop();
    }
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
