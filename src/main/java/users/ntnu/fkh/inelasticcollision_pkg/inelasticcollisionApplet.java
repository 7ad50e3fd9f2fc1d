package users.ntnu.fkh.inelasticcollision_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/*
 * Creates an applet that wraps the _model or the view
 */

public class inelasticcollisionApplet extends LauncherApplet {
  
  static { OSPRuntime.loadExportTool = false; }

	/**
	 * Initializes the applet
	 */

	public void init() {
		
	  // The base applet is initialized before the search paths are added and the model is built.
	  super.init();
	  
	  // Search paths for resources
  	ResourceLoader.addSearchPath(this.getCodeBase()+"users/ntnu/fkh/");
  	ResourceLoader.addSearchPath("users/ntnu/fkh/");
	  
		// With a parent frame, the model is built with "drawingFrame" as its frame name; otherwise
		// no frame is given.
		if (this.getParentFrame()!=null && this.getParentFrame() instanceof Frame) {
  		_model = new inelasticcollision("drawingFrame",this.getParentFrame(), this.getCodeBase(),this, null,true);
  		_simulation = _model.getSimulation();
  		_view = _model.getView();
		}
		else {
      _model = new inelasticcollision(null,null, this.getCodeBase(), this, null,true);
  	  _simulation = _model.getSimulation();
  	  _view = _model.getView();
		}
		
		// Called only after the model, simulation and view all exist.
		_simulation.initEmersion();
		
 }

	/** 
	 * The reset button 
	 */

	 public void _reset() { _model._reset(); }

	/** 
	 * The initialize button 
	 */

	public void _initialize() { _model._initialize();}

	/**
	 * Lets the model exit when the applet is stopped.
	 */
	public void stop() { _model._onExit();}

									}
