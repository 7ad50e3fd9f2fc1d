package users.ntnu.fkh.inelasticcollision_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEBisectionEventSolver;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.numerics.StateEvent;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Two pairs of carts on one track: pair a (xa1, xa2) collides through a spring that pushes
 * whenever it is compressed, so the collision is elastic. Pair b (xb1, xb2) only pushes while the
 * carts close in and is stopped by an event, so it is inelastic.
 */
public class inelasticcollision extends AbstractModel{

  /********************** Public Parameters section **************************/

  public int _getStepsPerDisplay() { return 1; }
	public static String _getEjsModel () { return "users/ntnu/fkh/inelasticcollision.xml"; }
	public static String _getModelDirectory () { return "users/ntnu/fkh/"; }

  public static Set<String> _getEjsResources () {
    Set<String> resources = new HashSet<String>();
    resources.add ("users/ntnu/fkh/inelasticcollision_pkg/inelasticcollision_zh.properties");
    return resources;
  }

  /************************* The _simulation **********************************/

	public inelasticcollisionSimulation _simulation = null;
  public inelasticcollisionView _view = null;
  public inelasticcollision _model = this;

  /********************** static method for main or applet **********************/

  public static void main(String[] args){


		/********** look and feel for windows ****************/
		String lfName = null;
		boolean decorate = true; // Decorate windows

		if (args != null) {
			for (int i = 0; i < args.length; i++){
				// The word after -_lookAndFeel is taken as its value and skipped by the loop.
				if (args[i].equals("-_lookAndFeel")) lfName = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorate = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
			}
		}

		// The look and feel is changed only when one was named; the decorate flags alone have no
		// effect.
		if (lfName != null)
			OSPRuntime.setLookAndFeel(decorate, lfName);



		/********* Adds the default search path **************/
		ResourceLoader.addSearchPath("users/ntnu/fkh/");

		/***** Determines whether it is inside EJS *********/
		String prop = null;
		boolean isEJS = false;
		try {
			prop = System.getProperty("osp_ejs");
			if (prop != null) { // it is inside EJS
				Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
				isEJS = true;
			}
		}	catch (Exception any) { isEJS = false; }

		// If "screen" is unset or not a number, parseInt throws and the default screen stays as it
		// was.
		try { // Sets the default screen in a multiple-screen system
			prop = System.getProperty("screen");
			EjsControl.setDefaultScreen(Integer.parseInt(prop));
		}	catch (Exception any) {	/* nothing, go on... */	}


		if (!isEJS) // outside of EJS we must set different paths
			Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");

    new inelasticcollision(args);
  }

  /************************* Constructors *************************************/
  /** Default constructor */
  public inelasticcollision() { this(null, null, null, null,null,false); }

  /**
   * Creates a simulation with arguments.
	 */
  public inelasticcollision(String[] args) { this(null, null, null, null,args,true);}

  /** Creates a _simulation depending on the input */
  public inelasticcollision(String frameName, Frame frame, URL url,LauncherApplet applet, String[] args,boolean closeable) {
		__theArguments = args;
		__theApplet = applet;

		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat)numberFormat).setDecimalFormatSymbols(symbols);
		}

		// The Simulation constructor also sets _model._simulation and _model._view; the view is
		// read back here and gets the arguments only after it exists.
		_simulation = new inelasticcollisionSimulation(this, frameName, frame, url,closeable);
      _view = (inelasticcollisionView) _simulation.getView();
         _simulation.processArguments(args);
  }

  /** Gets the view */
  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  /*************************** ODE solvers *****************************/

  // Method in the model to update the solvers
  public void _resetSolvers () {
		// Copies the current variables into the solver state, so the variables must already hold
		// their initial values.
		_ODEi_evolution1.resetSolver();// #0
		_external.resetIC();// #1
  }

  /** Evaluates an expression */
  public String _externalInitCommand(String command) {
		StringBuffer theCommand = new StringBuffer();
		return theCommand.toString();
	}

	// methods to do when an external _simulation is used, if any

  /** Sets the values for the external _model */
  synchronized public void _externalSetValues(boolean useData,ExternalApp externalApp) {}

  /** Gets the values for the external _model */
  synchronized public void _externalGetValues(boolean useData,ExternalApp externalApp) {}

	/**************************** model variable declarations ***********************/

	// model variables
	public double range = 20;// the range of the y coordinate
	/**
	 * Derived from range = 20: xmin = -30, xmax = 30, ymin = -10, ymax = 10, size = 2, w = 10, h =
	 * 4, x0 = -7.5, xa1 = xb1 = -28, v = 10. Each initializer relies on the fields declared above
	 * it.
	 */
	public double xmin = -1.5*range;
	public double xmax = 1.5*range;
	public double ymin = -range/2;
	public double ymax = range/2;
	public double t = 0;// time
	public double dt = .05;// time step
	public double size = range/10; // the size of the car
	public double size2 = size/2; // half-size
	public double stroke = 2;
	public double pi = Math.PI; // pi
	public int npt = 600; // number of points in the graph
	public int nm = 3; // number of curves
	public double escale = 1; // vertical scale of the energy plot
	public double w = 5*size; // half-width of the car
	public double h = 2*size; // half-height of the car
	public double k = 10; // spring constant
	public double m1 = 1; // mass of left car
	public double m2 = 1; // mass of right car
	public double x0 = xmin/4; // starting position of the right car
	public double v = w; // starting velocity of the left car
	public double xa1 = xmin + size; // the left car position
	public double ya = ymax/2; // the vertical position
	public double vxa1 = w; // velocity of the left car
	public double vxa2 = 0; // velocity of the right car
	public double xa2 = x0; // initial position
	public double la = w; // size of the spring
	public double dxa = 0; // correction to spring lengths
	public double ka1 = 0; // kinetic energy of left car
	public double ka2 = 0; // kinetic energy of right car
	public double e1 = 0; // energy of the system
	public double pa1 = 0; // momentum of left car
	public double pa2; // momentum of right car

	public double xb1 = xmin + size;
	public double yb = ymin/2;
	public double vxb1 = v;
	public double vxb2 = 0;
	public double xb2 = x0;
	public double lb = w;
	public double dxb = 0;
	public double kb1 = 0;
	public double kb2 = 0;
	public double e2 = 0;
	public double pb1 = 0;
	public double pb2 = 0;

  // Declaration of the step and initialization methods of the ODE engines

	private _ODE_evolution1 _ODEi_evolution1;
	/**
	 * The state layout is xa1, xa2, xb1, xb2, vxa1, vxa2, vxb1, vxb2, t. resetSolver, step,
	 * getRate, evaluate and action must all use this same order.
	 */
	private class _ODE_evolution1 implements ODE {
		private ODEBisectionEventSolver __solver = null;
		private double[] __state = null;

		{		initArrays(); // #0
		}

		private void initArrays() { // #0
			__state = new double[9]; // #0
		}

		_ODE_evolution1(){
			resetSolver();
		}

		void resetSolver() {  // #0
			int i = 0;  // #0
			__state[i++] = xa1; // #0
			__state[i++] = xa2; // #0
			__state[i++] = xb1; // #0
			__state[i++] = xb2; // #0
			__state[i++] = vxa1; // #0
			__state[i++] = vxa2; // #0
			__state[i++] = vxb1; // #0
			__state[i++] = vxb2; // #0
			__state[i++] = t; // #0
			// A fresh solver is built on each reset, and the sticking event is registered again
			// with it.
			__solver = new ODEBisectionEventSolver(this,RK4.class); // #0
			__solver.addEvent(new _ODE_evolution1_Event1()); // #0
			__solver.initialize(dt); // #0 initial _simulation step
		}

		void step() { // #0
				// Picks up a dt changed at run time before the step is taken.
				if (dt!=__solver.getStepSize()) __solver.setStepSize(dt); //#0 Has changed, update to solver
				int i = 0; // #0
				__state[i++] = xa1; // #0
				__state[i++] = xa2; // #0
				__state[i++] = xb1; // #0
				__state[i++] = xb2; // #0
				__state[i++] = vxa1; // #0
				__state[i++] = vxa2; // #0
				__state[i++] = vxb1; // #0
				__state[i++] = vxb2; // #0
				__state[i++] = t; // #0
				__solver.step(); // #0
				i =  0; // #0
				xa1 = __state[i++]; // #0
				xa2 = __state[i++]; // #0
				xb1 = __state[i++]; // #0
				xb2 = __state[i++]; // #0
				vxa1 = __state[i++]; // #0
				vxa2 = __state[i++]; // #0
				vxb1 = __state[i++]; // #0
				vxb2 = __state[i++]; // #0
				t = __state[i++]; // #0
		}

		/**
		 * Returns the live array that the solver reads and overwrites, not a copy.
		 */
		public double[] getState() { return __state; } // #0
		
		public void getRate(double[] _state_, double[] _rate_) { // #0
			int i =  0; // #0
			double xa1 = _state_[i++]; // #0
			double xa2 = _state_[i++]; // #0
			double xb1 = _state_[i++]; // #0
			double xb2 = _state_[i++]; // #0
			double vxa1 = _state_[i++]; // #0
			double vxa2 = _state_[i++]; // #0
			double vxb1 = _state_[i++]; // #0
			double vxb2 = _state_[i++]; // #0
			double t = _state_[i++]; // #0
			i =  0;// #0
			_rate_[i++] = vxa1; // #0
			_rate_[i++] = vxa2; // #0
			_rate_[i++] = vxb1; // #0
			_rate_[i++] = vxb2; // #0
			// The force acts equal and opposite: it slows the left cart and speeds up the right
			// one. Index 1 gives the elastic pair, index 0 the inelastic pair.
			_rate_[i++] = -getF(xa1-xa2,vxa1-vxa2,1)/m1; // #0
			_rate_[i++] = getF(xa1-xa2,vxa1-vxa2,1)/m2; // #0
			_rate_[i++] = -getF(xb1-xb2,vxb1-vxb2,0)/m1; // #0
			_rate_[i++] = getF(xb1-xb2,vxb1-vxb2,0)/m2; // #0
			// Time has rate 1, so t advances by exactly the step size.
			_rate_[i++] = 1; // #0 Time
		}
		private class _ODE_evolution1_Event1 implements StateEvent{

			public String toString() {
				return "Event";
			}

			public double getTolerance( ) {
				return .001;
			}

			

			/**
			 * Positive until the b carts stop closing in while overlapping. The solver bisects to
			 * within the tolerance of 0.001 where the value reaches zero, and then calls action.
			 */
			public double evaluate( double _state_[] ) {
				int i = 0;
				double xa1 = _state_[i++];
				double xa2 = _state_[i++];
				double xb1 = _state_[i++];
				double xb2 = _state_[i++];
				double vxa1 = _state_[i++];
				double vxa2 = _state_[i++];
				double vxb1 = _state_[i++];
				double vxb2 = _state_[i++];
				double t = _state_[i++];
				// Outside the overlap the value stays at 1, so no crossing can be found there.
				if(xb1>xb2)return  (vxb1-vxb2); // relative velocity while the spring is compressed
				return 1; // no crossing otherwise
			}

			/**
			 * Loads the located state into the fields, applies the action, and writes the result
			 * back so the solver continues from the changed velocity.
			 */
			public boolean action() {
				int i = 0;
				xa1 = __state[i++];
				xa2 = __state[i++];
				xb1 = __state[i++];
				xb2 = __state[i++];
				vxa1 = __state[i++];
				vxa2 = __state[i++];
				vxb1 = __state[i++];
				vxb2 = __state[i++];
				t = __state[i++];
				boolean _result_ =  userDefinedAction();
				i = 0;
				__state[i++] = xa1;
				__state[i++] = xa2;
				__state[i++] = xb1;
				__state[i++] = xb2;
				__state[i++] = vxa1;
				__state[i++] = vxa2;
				__state[i++] = vxb1;
				__state[i++] = vxb2;
				__state[i++] = t;
				return _result_;
			}

			/**
			 * Setting the relative velocity to zero makes getF return 0 from then on. The spring
			 * energy is never given back, which is the loss shown by e2.
			 */
			private boolean userDefinedAction() {
		// the cars stick together
		vxb1 = vxb2;
		return true;
			}

		};


	}

  /*************************** model loops *****************************/

	// Declaration of the initialization methods

	public void _initialization1() {
	t = 0;
	xa1 = xmin + size;
	xb1 = xmin + size;
	xa2 = x0;
	xb2 = x0;
	vxa1 = v;
	vxb1 = v;
	vxb2 = 0;
	vxa2 = 0;
	}


	public void _constraints1() {
	// dxa and dxb are the overlaps used to shorten the drawn springs; they are zero when the carts
	// are apart.
	if (xa1>xa2) dxa = xa1-xa2;
	else dxa = 0;
	if (xb1>xb2) dxb = xb1-xb2;
	else dxb = 0;
	// Pauses a running simulation once the right carts of both pairs pass xmax (30 by default).
	if (xa2>xmax&&xb2>xmax&&_isPlaying())_pause(); 
	// The energies and momenta are derived only here, after each step, for the plots.
	ka1 = .5*m1*vxa1*vxa1; // kinetic energy of left block
	ka2 = .5*m2*vxa2*vxa2; // kinetic energy of right block
	kb1 = .5*m1*vxb1*vxb1; // kinetic energy of left block
	kb2 = .5*m2*vxb2*vxb2; // kinetic energy of right block
	e1 = ka1+ka2;
	e2 = kb1+kb2;
	pa1 = m1*vxa1;
	pa2 = m2*vxa2;
	pb1 = m1*vxb1;
	pb2 = m2*vxb2;
	}

	/** dvalue for string output */
	double dv;
	/**
	 * Rounds to two decimals, half away from zero. Example: 2.346 gives 234.6 + 0.5 = 235.1, cast
	 * to 235, result 2.35; -2.346 gives -2.35. The int cast saturates when |v|*100 exceeds the int
	 * range.
	 */
	public double dvalue(double v) {
		if(v>0) dv = .5;
		else if(v<0) dv = -.5;
		else dv = 0;
		return (int)(v*100+dv)/100.0;
		}

	/** force function */
	public double getF(double x1, double v1, int no) {
		// x1 is the overlap xa1 - xa2 (or xb1 - xb2) and v1 the closing speed. There is no force
		// when the carts are apart. When no is 0, there is also no force unless v1 > 0. Example: k
		// = 10 and an overlap of 0.5 give a force of 5.
		if (x1<0) return 0;
		else if((no==0)&&(v1<=0)) return 0;
		else return k*x1;
	}

	public double _method_for_tracee1_y() {
		return e1*escale;
	}
	public double _method_for_textvak12_y() {
		return e1*escale;
	}
	public double _method_for_tracee2_y() {
		return e2*escale;
	}
	/**
	 * Example: la = 10 and dxa = 2 draw the spring from xa2 + 2 with a length of 8.
	 */
	public double _method_for_springa_x() {
		return xa2+dxa;
	}
	public double _method_for_springa_sizeX() {
		return la-dxa;
	}
	public double _method_for_springa2_x() {
		return xb2+dxb;
	}
	public double _method_for_springa2_sizeX() {
		return lb-dxb;
	}
	/**
	 * Places the arrow at xa2 + w.
	 */
	public double _method_for_arrowvxa2_x() {
		return xa2+w;
	}
	public double _method_for_arrowvxa22_x() {
		return xb2+w;
	}
	public double _method_for_text1_y() {
		return ymax/4;
	}
	public double _method_for_text2_y() {
		return ymin/4;
	}
	/**
	 * The loop is disabled so no step runs while the variables are being reset.
	 */
	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}
	public boolean _method_for_buttoninit_enabled() {
		return _isPaused();
	}
	public void _method_for_buttoninit_action() {
		_simulation.disableLoop();
		_initialize();
		_simulation.enableLoop();
	}
	public void _method_for_playPauseButton_actionOn() {
		_simulation.disableLoop();
		_play();
		_simulation.enableLoop();
	}
	public void _method_for_playPauseButton_actionOff() {
		_simulation.disableLoop();
		_pause();
		_simulation.enableLoop();
	}
	/**
	 * With size = 2, the slider maximum is 40.
	 */
	public double _method_for_sliderv_maximum() {
		return size*20;
	}
	/**
	 * Parameters can be edited only while paused. A drag reinitializes the model, so the new value
	 * applies from the start.
	 */
	public boolean _method_for_sliderv_enabled() {
		return _isPaused();
	}
	public void _method_for_sliderv_dragaction() {
		_simulation.disableLoop();
		_initialize();
		_simulation.enableLoop();
	}
	public boolean _method_for_sliderm1_enabled() {
		return _isPaused();
	}
	public void _method_for_sliderm1_dragaction() {
		_simulation.disableLoop();
		_initialize();
		_simulation.enableLoop();
	}
	public boolean _method_for_sliderm12_enabled() {
		return _isPaused();
	}
	public void _method_for_sliderm12_dragaction() {
		_simulation.disableLoop();
		_initialize();
		_simulation.enableLoop();
	}

	/************** end ************************/


  /************************* Constructing the model class *******************************/
  public synchronized void reset () {

	 // Same order as the field declarations, because later values are derived from range and size.
	 range = 20;
	 xmin = -1.5*range;
	 xmax = 1.5*range;
	 ymin = -range/2;
	 ymax = range/2;
	 t = 0;
	 dt = .05;
	 size = range/10;
	 size2 = size/2;
	 stroke = 2;
	 pi = Math.PI;
	 npt = 600;
	 nm = 3;
	 escale = 1;
	 w = 5*size;
	 h = 2*size;
	 k = 10;
	 m1 = 1;
	 m2 = 1;
	 x0 = xmin/4;
	 v = w;
	 xa1 = xmin + size;
	 ya = ymax/2;
	 vxa1 = w;
	 vxa2 = 0;
	 xa2 = x0;
	 la = w;
	 dxa = 0;
	 ka1 = 0;
	 ka2 = 0;
	 e1 = 0;
	 pa1 = 0;

	 xb1 = xmin + size;
	 yb = ymin/2;
	 vxb1 = v;
	 vxb2 = 0;
	 xb2 = x0;
	 lb = w;
	 dxb = 0;
	 kb1 = 0;
	 kb2 = 0;
	 e2 = 0;
	 pb1 = 0;
	 pb2 = 0;
	// Must come last: the constructor copies the variables that were just reset into the state.
	_ODEi_evolution1 = new _ODE_evolution1();
	 }

  /**
   * _initialization1 runs before the solvers are reset, so the state starts from the initial
   * positions.
   */
  public synchronized void initialize () {
	 _initialization1();
	 _resetSolvers(); // calls reset for all ODE solvers
  }

  public synchronized void step () {
	 _ODEi_evolution1.step(); // numerical ODE solver #0
  }

  public synchronized void update () {
	 _constraints1();
  }
/**
 * After this call, step and initialize fail until reset creates a new solver holder.
 */
public void _freeMemory() { _ODEi_evolution1 = null; System.gc(); } }
