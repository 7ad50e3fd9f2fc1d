/*
 * Builds the Swing view of an EJS simulation that shows two collision setups side by side. The
 * view has one frame containing two time plots, a drawing panel of blocks, springs, arrows and
 * labels, and a row of buttons and sliders. Data flows both ways through named view variables.
 * propagateValues copies each model field into the variable of the same name, and element
 * properties bound to those names redraw from them. read(String) copies a single changed variable
 * back into its model field. The constructor fixes the order of the steps: reset the model,
 * initialize, create the controls on the Swing event thread, update, then turn on simulation
 * updates and register one listener per variable.
 */
package users.ntnu.fkh.inelasticcollision_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * inelasticcollisionView provides a view for the user interface
 */
class inelasticcollisionView extends EjsControl implements View {

/** The simulation */
  private inelasticcollisionSimulation _simulation=null;
/** The model */
  private inelasticcollision _model = null;

  // The elements
  public java.awt.Component drawingFrame=null; // in model
  /**
   * Created in createControl with the layout string GRID:0,1,0,0. It receives panel4 first and
   * drawingPanel second, in the order createControl adds them.
   */
  public javax.swing.JPanel panel=null; // in drawingFrame
  /**
   * Parent of plottingPanel and then plottingPanel2, laid out with GRID:1,0,0,0, so the two plots
   * sit in the same container next to each other.
   */
  public javax.swing.JPanel panel4=null; // in panel
  /**
   * Time plot with autoscaled axes that holds tracea1, tracea2 and tracee1 plus the three text
   * labels. Each of them uses the variable t as its x value.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel=null; // in panel4
  /**
   * Plots vxa1 against t. Its stored history is bounded by the view variables nm (memory) and npt
   * (maxpoints).
   */
  public org.opensourcephysics.displayejs.InteractiveTrace tracea1=null; // in plottingPanel
  public org.opensourcephysics.displayejs.InteractiveTrace tracea2=null; // in plottingPanel
  public org.opensourcephysics.displayejs.InteractiveTrace tracee1=null; // in plottingPanel
  /**
   * Label placed at (t, vxa1), so on every update it moves with the newest point of tracea1.
   */
  public org.opensourcephysics.drawing2d.ElementText textva1=null; // in plottingPanel
  public org.opensourcephysics.drawing2d.ElementText textva12=null; // in plottingPanel
  public org.opensourcephysics.drawing2d.ElementText textvak12=null; // in plottingPanel
  /**
   * Second time plot, built the same way as plottingPanel, holding traceb1, traceb2 and tracee2
   * for the b-side variables.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel2=null; // in panel4
  public org.opensourcephysics.displayejs.InteractiveTrace traceb1=null; // in plottingPanel2
  public org.opensourcephysics.displayejs.InteractiveTrace traceb2=null; // in plottingPanel2
  public org.opensourcephysics.displayejs.InteractiveTrace tracee2=null; // in plottingPanel2
  /**
   * Non-autoscaled panel whose world bounds are bound to xmin, xmax, ymin and ymax. All the
   * blocks, springs and arrows are drawn here.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel=null; // in panel
  /**
   * Rectangle of size w by h, anchored by its WEST point at (xb2, yb).
   */
  public org.opensourcephysics.drawing2d.ElementShape shapeb2=null; // in drawingPanel
  public org.opensourcephysics.drawing2d.ElementShape shapea2=null; // in drawingPanel
  /**
   * Horizontal spring on row ya. Its start x and its length both come from model methods evaluated
   * on each update.
   */
  public org.opensourcephysics.drawing2d.ElementSpring springa=null; // in drawingPanel
  public org.opensourcephysics.drawing2d.ElementSpring springa2=null; // in drawingPanel
  public org.opensourcephysics.drawing2d.ElementShape shapeb1=null; // in drawingPanel
  public org.opensourcephysics.drawing2d.ElementShape shapea1=null; // in drawingPanel
  /**
   * Red velocity arrow drawn from (xa1, ya). Its horizontal length is vxa1 and its height is fixed
   * at 0.
   */
  public org.opensourcephysics.drawing2d.ElementArrow arrowa=null; // in drawingPanel
  public org.opensourcephysics.drawing2d.ElementArrow arrowa2=null; // in drawingPanel
  public org.opensourcephysics.drawing2d.ElementArrow arrowvxa2=null; // in drawingPanel
  public org.opensourcephysics.drawing2d.ElementArrow arrowvxa22=null; // in drawingPanel
  public org.opensourcephysics.drawing2d.ElementText text1=null; // in drawingPanel
  public org.opensourcephysics.drawing2d.ElementText text2=null; // in drawingPanel
  /**
   * South region of the frame. It puts buttonsPanel on the east side and the slider row panel3 in
   * the centre.
   */
  public javax.swing.JPanel panel2=null; // in drawingFrame
  public javax.swing.JPanel buttonsPanel=null; // in panel2
  public javax.swing.JButton resetButton=null; // in buttonsPanel
  public javax.swing.JButton buttoninit=null; // in buttonsPanel
  /**
   * Two-state button whose state follows the view variable _isPaused.
   */
  public javax.swing.JButton playPauseButton=null; // in buttonsPanel
  public javax.swing.JPanel panel3=null; // in panel2
  /**
   * Bound to v. Its lower limit is the variable size, and its upper limit and enabled state come
   * from model methods.
   */
  public javax.swing.JSlider sliderv=null; // in panel3
  public javax.swing.JSlider sliderm1=null; // in panel3
  public javax.swing.JSlider sliderm12=null; // in panel3
  /**
   * Bound to k over 10 to 100. Unlike the other three sliders, it sets neither an enabled
   * expression nor a drag action.
   */
  public javax.swing.JSlider sliderk=null; // in panel3

/**
 * inelasticcollisionView constructor
 *
 * @param simulation inelasticcollisionSimulation
 * @param _about String
 * @param frm Frame
 */
  public inelasticcollisionView(inelasticcollisionSimulation simulation, String _about, Frame frm) {
    // The superclass receives the simulation, the about text and the parent frame before any
    // element exists.
    super(simulation, _about, frm);
    _simulation = simulation;
    // The cast requires getModel to return an inelasticcollision. Any other model type throws
    // ClassCastException here.
    _model = (inelasticcollision) simulation.getModel();
    // Registers the simulation and the model under the names used in the action strings, so
    // strings such as _model._method_for_resetButton_action() can resolve to these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
          // Resetting the model before initialize and the first update means the first values
          // pushed to the view are the model's starting values.
          _model.reset ();
    initialize(); // Creates cosas needed internally (model already exists)
    // Turns off simulation updates while the elements are being built and filled. They are turned
    // back on only after the second update.
    setUpdateSimulation (false);
    try {
      // Sets the base URL for relative resources. When the jnlp.codebase property is absent, the
      // URL constructor receives null and throws, and the empty catch leaves the codebase
      // unchanged.
      this.setUserCodebase( new URL(System.getProperty("jnlp.codebase")) ); // for images, etc
    } catch (Exception exc) { }
    // The first update fills the view variables from the model before any control exists, so the
    // bindings made in createControl find values already present.
    update ();  // initializes variables if possible

    // createControl must run on the event dispatch thread. It is called directly when already on
    // that thread; otherwise invokeAndWait blocks until it finishes, so the later steps see every
    // element field assigned.
    if (SwingUtilities.isEventDispatchThread()) createControl ();
    else {
      // If createControl throws or the wait is interrupted, the stack trace is printed and
      // construction continues. The affected element fields may then still be null.
      try {
        SwingUtilities.invokeAndWait (new Runnable () {
          public void run () { createControl (); }
        } );
      }
      catch (InvocationTargetException exc) { exc.printStackTrace (); }
      catch (InterruptedException exc) { exc.printStackTrace (); }
    }
    // Runs after createControl so the menu entries are built from elements that already exist.
    addElementsMenuEntries ();
    // The second update pushes the model values into the newly created elements so they draw the
    // current state immediately.
    update ();
    // From here on, changes made in the view may update the simulation again.
    setUpdateSimulation (true);
    	  // Registers a listener that runs the action apply("name") for each variable. The names
    	  // match, in the same order, the variables that read(String) copies back into the model.
    	  addListener("range","apply(\"range\")");
	  addListener("xmin","apply(\"xmin\")");
	  addListener("xmax","apply(\"xmax\")");
	  addListener("ymin","apply(\"ymin\")");
	  addListener("ymax","apply(\"ymax\")");
	  addListener("t","apply(\"t\")");
	  addListener("dt","apply(\"dt\")");
	  addListener("size","apply(\"size\")");
	  addListener("size2","apply(\"size2\")");
	  addListener("stroke","apply(\"stroke\")");
	  addListener("pi","apply(\"pi\")");
	  addListener("npt","apply(\"npt\")");
	  addListener("nm","apply(\"nm\")");
	  addListener("escale","apply(\"escale\")");
	  addListener("w","apply(\"w\")");
	  addListener("h","apply(\"h\")");
	  // k, m1, m2 and v are the variables bound to the four sliders, so slider moves reach the
	  // model through these listeners.
	  addListener("k","apply(\"k\")");
	  addListener("m1","apply(\"m1\")");
	  addListener("m2","apply(\"m2\")");
	  addListener("x0","apply(\"x0\")");
	  addListener("v","apply(\"v\")");
	  addListener("xa1","apply(\"xa1\")");
	  addListener("ya","apply(\"ya\")");
	  addListener("vxa1","apply(\"vxa1\")");
	  addListener("vxa2","apply(\"vxa2\")");
	  addListener("xa2","apply(\"xa2\")");
	  addListener("la","apply(\"la\")");
	  addListener("dxa","apply(\"dxa\")");
	  addListener("ka1","apply(\"ka1\")");
	  addListener("ka2","apply(\"ka2\")");
	  addListener("e1","apply(\"e1\")");
	  addListener("pa1","apply(\"pa1\")");
	  addListener("pa2","apply(\"pa2\")");
	  addListener("xb1","apply(\"xb1\")");
	  addListener("yb","apply(\"yb\")");
	  addListener("vxb1","apply(\"vxb1\")");
	  addListener("vxb2","apply(\"vxb2\")");
	  addListener("xb2","apply(\"xb2\")");
	  addListener("lb","apply(\"lb\")");
	  addListener("dxb","apply(\"dxb\")");
	  addListener("kb1","apply(\"kb1\")");
	  addListener("kb2","apply(\"kb2\")");
	  addListener("e2","apply(\"e2\")");
	  addListener("pb1","apply(\"pb1\")");
	  addListener("pb2","apply(\"pb2\")");
  }

  /**
   * Re-applies the constant, non-bound properties that createControl set, so after a reset every
   * element returns to its built appearance. Elements that have only bound properties are just
   * looked up.
   */
  public void reset() {
    // Every visible string goes through translateString with a View.* key and a quoted default,
    // for example "\"Frame\"" for the title, so a translation can replace it.
    getElement("drawingFrame")
          .setProperty("title",_simulation.translateString("View.drawingFrame.title", "\"Frame\""))
          .setProperty("visible","true");
    getElement("panel");
    getElement("panel4");
    // Both plot panels autoscale on both axes, so the velocity and energy traces always fit the
    // panel.
    getElement("plottingPanel")
          .setProperty("autoscaleX","true")
          .setProperty("autoscaleY","true")
          .setProperty("title",_simulation.translateString("View.plottingPanel.title", "\"elastic collison\""))
          .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX", "\"t(s)\""));
    // norepeat and connected are reset on each trace together with its colour: red for the first
    // velocity, magenta for the second, green for the energy-related trace.
    getElement("tracea1")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","RED");
    getElement("tracea2")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","MAGENTA");
    getElement("tracee1")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","GREEN");
    // pixelSize keeps the label text at a fixed screen size while the plot's scale changes.
    getElement("textva1")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.textva1.text", "\"v1\""))
          .setProperty("elementposition","SOUTH_EAST");
    getElement("textva12")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.textva12.text", "\"v2\""))
          .setProperty("elementposition","SOUTH_EAST");
    getElement("textvak12")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.textvak12.text", "\"0.5*(m_{1}*v_{1}^{2}+m_{2}*v_{2}^{2})\""))
          .setProperty("elementposition","NORTH_EAST");
    getElement("plottingPanel2")
          .setProperty("autoscaleX","true")
          .setProperty("autoscaleY","true")
          .setProperty("title",_simulation.translateString("View.plottingPanel2.title", "\"in-elastic collision\""))
          .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX", "\"t(s)\""));
    getElement("traceb1")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","RED");
    getElement("traceb2")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","MAGENTA");
    getElement("tracee2")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","GREEN");
    // Autoscale stays off so the world bounds come only from the xmin, xmax, ymin and ymax
    // bindings. square keeps one x unit the same length on screen as one y unit.
    getElement("drawingPanel")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("square","true");
    getElement("shapeb2")
          .setProperty("style","RECTANGLE")
          .setProperty("elementposition","WEST")
          .setProperty("fillColor","LIGHTGRAY");
    getElement("shapea2")
          .setProperty("style","RECTANGLE")
          .setProperty("elementposition","WEST")
          .setProperty("fillColor","GRAY");
    // A sizeY of 0 keeps each spring horizontal along its row.
    getElement("springa")
          .setProperty("sizeY","0");
    getElement("springa2")
          .setProperty("sizeY","0");
    getElement("shapeb1");
    getElement("shapea1");
    // The four arrows also have sizeY 0, so they show only horizontal velocity components.
    getElement("arrowa")
          .setProperty("sizeY","0")
          .setProperty("lineColor","RED")
          .setProperty("fillColor","RED");
    getElement("arrowa2")
          .setProperty("sizeY","0")
          .setProperty("lineColor","RED")
          .setProperty("fillColor","RED");
    getElement("arrowvxa2")
          .setProperty("sizeY","0")
          .setProperty("lineColor","MAGENTA")
          .setProperty("fillColor","MAGENTA");
    getElement("arrowvxa22")
          .setProperty("sizeY","0")
          .setProperty("lineColor","MAGENTA")
          .setProperty("fillColor","MAGENTA");
    getElement("text1")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.text1.text", "\"elastic collision\""))
          .setProperty("elementposition","WEST");
    getElement("text2")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.text2.text", "\"in-elastic collision\""))
          .setProperty("elementposition","WEST");
    getElement("panel2");
    getElement("buttonsPanel")
          .setProperty("borderType","LOWERED_ETCHED");
    // The button image path is a translatable string too, with a default resource path.
    getElement("resetButton")
          .setProperty("image",_simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("buttoninit")
          .setProperty("text",_simulation.translateString("View.buttoninit.text", "\"init\""));
    getElement("playPauseButton")
          .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
          .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("panel3");
    // sliderv uses 20 ticks with closest set; its minimum and maximum stay bound, so reset does
    // not restore them.
    getElement("sliderv")
          .setProperty("format",_simulation.translateString("View.sliderv.format", "\"v=0.0\""))
          .setProperty("ticks","20")
          .setProperty("closest","true");
    // Only the constant limits are restored here, 1.0 to 10.0 for both mass sliders and 10.0 to
    // 100.0 for k, along with the format strings and ticks.
    getElement("sliderm1")
          .setProperty("minimum","1.0")
          .setProperty("maximum","10.0")
          .setProperty("format",_simulation.translateString("View.sliderm1.format", "\"m1=0.0\""))
          .setProperty("ticks","10")
          .setProperty("closest","true");
    getElement("sliderm12")
          .setProperty("minimum","1.0")
          .setProperty("maximum","10.0")
          .setProperty("format",_simulation.translateString("View.sliderm12.format", "\"m2=0.0\""))
          .setProperty("ticks","10")
          .setProperty("closest","true");
    getElement("sliderk")
          .setProperty("minimum","10.0")
          .setProperty("maximum","100.0")
          .setProperty("format",_simulation.translateString("View.sliderk.format", "\"k=0.0\""))
          .setProperty("ticks","10")
          .setProperty("closest","true");
  // The superclass reset runs after the element properties are restored.
  super.reset();
  }

  /**
   * The no-argument form does nothing; only the per-name form below copies values into the model.
   */
  public void read () { }

/**
 *
 * @param _name String
 */
  public void read (String _name) {
      // Each test is a separate if, not an else-if. Every comparison runs, but because the names
      // are distinct at most one assignment happens. A null or unknown name matches nothing and
      // leaves the model unchanged.
      if("range".equals(_name))
      _model.range = getDouble("range");
	  if("xmin".equals(_name))
      _model.xmin = getDouble("xmin");
	  if("xmax".equals(_name))
      _model.xmax = getDouble("xmax");
	  if("ymin".equals(_name))
      _model.ymin = getDouble("ymin");
	  if("ymax".equals(_name))
      _model.ymax = getDouble("ymax");
	  if("t".equals(_name))
      _model.t = getDouble("t");
	  if("dt".equals(_name))
      _model.dt = getDouble("dt");
	  if("size".equals(_name))
      _model.size = getDouble("size");
	  if("size2".equals(_name))
      _model.size2 = getDouble("size2");
	  if("stroke".equals(_name))
      _model.stroke = getDouble("stroke");
	  if("pi".equals(_name))
      _model.pi = getDouble("pi");
	  // npt and nm are read with getInt because they are int fields. The traces use them as
	  // maxpoints and memory.
	  if("npt".equals(_name))
      _model.npt = getInt("npt");
	  if("nm".equals(_name))
      _model.nm = getInt("nm");
	  if("escale".equals(_name))
      _model.escale = getDouble("escale");
	  if("w".equals(_name))
      _model.w = getDouble("w");
	  if("h".equals(_name))
      _model.h = getDouble("h");
	  // Receives slider values: k comes from sliderk, m1 and m2 from the mass sliders, and v from
	  // sliderv.
	  if("k".equals(_name))
      _model.k = getDouble("k");
	  if("m1".equals(_name))
      _model.m1 = getDouble("m1");
	  if("m2".equals(_name))
      _model.m2 = getDouble("m2");
	  if("x0".equals(_name))
      _model.x0 = getDouble("x0");
	  if("v".equals(_name))
      _model.v = getDouble("v");
	  if("xa1".equals(_name))
      _model.xa1 = getDouble("xa1");
	  if("ya".equals(_name))
      _model.ya = getDouble("ya");
	  if("vxa1".equals(_name))
      _model.vxa1 = getDouble("vxa1");
	  if("vxa2".equals(_name))
      _model.vxa2 = getDouble("vxa2");
	  if("xa2".equals(_name))
      _model.xa2 = getDouble("xa2");
	  if("la".equals(_name))
      _model.la = getDouble("la");
	  if("dxa".equals(_name))
      _model.dxa = getDouble("dxa");
	  if("ka1".equals(_name))
      _model.ka1 = getDouble("ka1");
	  if("ka2".equals(_name))
      _model.ka2 = getDouble("ka2");
	  if("e1".equals(_name))
      _model.e1 = getDouble("e1");
	  if("pa1".equals(_name))
      _model.pa1 = getDouble("pa1");
	  if("pa2".equals(_name))
      _model.pa2 = getDouble("pa2");
	  if("xb1".equals(_name))
      _model.xb1 = getDouble("xb1");
	  if("yb".equals(_name))
      _model.yb = getDouble("yb");
	  if("vxb1".equals(_name))
      _model.vxb1 = getDouble("vxb1");
	  if("vxb2".equals(_name))
      _model.vxb2 = getDouble("vxb2");
	  if("xb2".equals(_name))
      _model.xb2 = getDouble("xb2");
	  if("lb".equals(_name))
      _model.lb = getDouble("lb");
	  if("dxb".equals(_name))
      _model.dxb = getDouble("dxb");
	  if("kb1".equals(_name))
      _model.kb1 = getDouble("kb1");
	  if("kb2".equals(_name))
      _model.kb2 = getDouble("kb2");
	  if("e2".equals(_name))
      _model.e2 = getDouble("e2");
	  if("pb1".equals(_name))
      _model.pb1 = getDouble("pb1");
	  if("pb2".equals(_name))
      _model.pb2 = getDouble("pb2");
  }

  /**
   * Called on each update to push model state into the view. The play state comes first, then
   * every model field under the same name that read(String) uses, so bound properties resolve to
   * current values.
   */
  public void propagateValues () {
    // _isPaused drives playPauseButton's variable property, which selects its image and action
    // pair.
    setValue("_isPlaying", _simulation.isPlaying ());
    setValue("_isPaused", _simulation.isPaused ());
    	  // range is pushed and read back but no element in createControl binds it.
    	  setValue("range",_model.range);
	  
	  setValue("xmin",_model.xmin);
	  
	  setValue("xmax",_model.xmax);
	  
	  setValue("ymin",_model.ymin);
	  
	  setValue("ymax",_model.ymax);
	  
	  // t is the x value of all six traces and the three plot labels, so each push advances every
	  // plot by one point.
	  setValue("t",_model.t);
	  
	  setValue("dt",_model.dt);
	  
	  // size sets the width and height of the small squares shapea1 and shapeb1 and the lower
	  // limit of sliderv.
	  setValue("size",_model.size);
	  
	  setValue("size2",_model.size2);
	  
	  setValue("stroke",_model.stroke);
	  
	  setValue("pi",_model.pi);
	  
	  // npt and nm are pushed as ints to match the trace limits that read(String) fills with
	  // getInt.
	  setValue("npt",_model.npt);
	  
	  setValue("nm",_model.nm);
	  
	  setValue("escale",_model.escale);
	  
	  // w and h size the two rectangles shapea2 and shapeb2.
	  setValue("w",_model.w);
	  
	  setValue("h",_model.h);
	  
	  setValue("k",_model.k);
	  
	  setValue("m1",_model.m1);
	  
	  setValue("m2",_model.m2);
	  
	  setValue("x0",_model.x0);
	  
	  setValue("v",_model.v);
	  
	  // xa1 and ya position shapea1, arrowa and textva1's source trace. ya is also the row of
	  // springa, shapea2 and arrowvxa2.
	  setValue("xa1",_model.xa1);
	  
	  setValue("ya",_model.ya);
	  
	  setValue("vxa1",_model.vxa1);
	  
	  setValue("vxa2",_model.vxa2);
	  
	  setValue("xa2",_model.xa2);
	  
	  setValue("la",_model.la);
	  
	  setValue("dxa",_model.dxa);
	  
	  setValue("ka1",_model.ka1);
	  
	  setValue("ka2",_model.ka2);
	  
	  setValue("e1",_model.e1);
	  
	  setValue("pa1",_model.pa1);
	  
	  setValue("pa2",_model.pa2);
	  
	  // xb1 and yb play the same role on the second row: shapeb1, arrowa2, springa2, shapeb2 and
	  // arrowvxa22.
	  setValue("xb1",_model.xb1);
	  
	  setValue("yb",_model.yb);
	  
	  setValue("vxb1",_model.vxb1);
	  
	  setValue("vxb2",_model.vxb2);
	  
	  setValue("xb2",_model.xb2);
	  
	  setValue("lb",_model.lb);
	  
	  setValue("dxb",_model.dxb);
	  
	  setValue("kb1",_model.kb1);
	  
	  setValue("kb2",_model.kb2);
	  
	  setValue("e2",_model.e2);
	  
	  setValue("pb1",_model.pb1);
	  
	  // pb2 is the last variable, so by this point every name handled by read has been pushed.
	  setValue("pb2",_model.pb2);
    
  }

/**
 * Creates or recreates the control. Must be run in the awt event thread.
 */
@SuppressWarnings("unchecked")
  private void createControl () {
    // Create the elements as required
    {
    // Adds an invisible 100 by 100 frame under a fixed name, with waitForReset set. No other
    // element uses it as a parent.
    ControlFrame _dele_;

    _dele_ = new ControlFrame();
    addElement(_dele_, "_TOP_SECRET_")
          .setProperty("waitForReset","true")
          .setProperty("visible","false")
          .setProperty("background","green")
          .setProperty("size","100,100")
    ;
    }
    {
    ControlFrame _dele_;

    _dele_ = new ControlFrame();
    // Main window: closing it exits and runs _model._onExit(). Its size string is translatable,
    // with default "716,538", and it uses a border layout for panel and panel2.
    drawingFrame = (java.awt.Component) addElement(_dele_, "drawingFrame")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("exit","true")
          .setProperty("onExit","_model._onExit()")
          .setProperty("waitForReset","true")
          .setProperty("title",_simulation.translateString("View.drawingFrame.title", "\"Frame\""))
          .setProperty("layout","border")
          .setProperty("visible","true")
          .setProperty("location","-1,11")
          .setProperty("size",_simulation.translateString("View.drawingFrame.size", "\"716,538\""))
          .getObject()
    ;
    }
    {
    ControlPanel _dele_;

    _dele_ = new ControlPanel();
    // Centre of the frame. panel4 and drawingPanel are added to it in that order.
    panel = (javax.swing.JPanel) addElement(_dele_, "panel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","drawingFrame")
          .setProperty("layout","GRID:0,1,0,0")
          .getObject()
    ;
    }
    {
    ControlPanel _dele_;

    _dele_ = new ControlPanel();
    // No position property is set, so it takes its slot in panel's grid in creation order.
    panel4 = (javax.swing.JPanel) addElement(_dele_, "panel4")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel")
          .setProperty("layout","GRID:1,0,0,0")
          .getObject()
    ;
    }
    {
    ControlPlottingPanel _dele_;

    _dele_ = new ControlPlottingPanel();
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(_dele_, "plottingPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel4")
          .setProperty("autoscaleX","true")
          .setProperty("autoscaleY","true")
          .setProperty("title",_simulation.translateString("View.plottingPanel.title", "\"elastic collison\""))
          .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX", "\"t(s)\""))
          .getObject()
    ;
    }
    {
    ControlTrace _dele_;

    _dele_ = new ControlTrace();
    // Binding x to t and y to vxa1 adds the pair (t, vxa1) on each update. memory and maxpoints
    // are bound to nm and npt.
    tracea1 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(_dele_, "tracea1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","vxa1")
          .setProperty("memory","nm")
          .setProperty("maxpoints","npt")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","RED")
          .getObject()
    ;
    }
    {
    ControlTrace _dele_;

    _dele_ = new ControlTrace();
    tracea2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(_dele_, "tracea2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","vxa2")
          .setProperty("memory","nm")
          .setProperty("maxpoints","npt")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","MAGENTA")
          .getObject()
    ;
    }
    {
    ControlTrace _dele_;

    _dele_ = new ControlTrace();
    // Text wrapped in percent signs names a model method instead of a variable, so this trace's y
    // value is computed by the model on each update. Its line width is bound to stroke.
    tracee1 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(_dele_, "tracee1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","%_model._method_for_tracee1_y()%")
          .setProperty("memory","nm")
          .setProperty("maxpoints","npt")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","GREEN")
          .setProperty("stroke","stroke")
          .getObject()
    ;
    }
    {
    ControlText2D _dele_;

    _dele_ = new ControlText2D();
    textva1 = (org.opensourcephysics.drawing2d.ElementText) addElement(_dele_, "textva1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","vxa1")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.textva1.text", "\"v1\""))
          .setProperty("elementposition","SOUTH_EAST")
          .getObject()
    ;
    }
    {
    ControlText2D _dele_;

    _dele_ = new ControlText2D();
    textva12 = (org.opensourcephysics.drawing2d.ElementText) addElement(_dele_, "textva12")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","vxa2")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.textva12.text", "\"v2\""))
          .setProperty("elementposition","SOUTH_EAST")
          .getObject()
    ;
    }
    {
    ControlText2D _dele_;

    _dele_ = new ControlText2D();
    // The label's height is computed by a model method. Its text is a formula string that uses
    // subscripts and superscripts.
    textvak12 = (org.opensourcephysics.drawing2d.ElementText) addElement(_dele_, "textvak12")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel")
          .setProperty("x","t")
          .setProperty("y","%_model._method_for_textvak12_y()%")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.textvak12.text", "\"0.5*(m_{1}*v_{1}^{2}+m_{2}*v_{2}^{2})\""))
          .setProperty("elementposition","NORTH_EAST")
          .getObject()
    ;
    }
    {
    ControlPlottingPanel _dele_;

    _dele_ = new ControlPlottingPanel();
    // Mirror of plottingPanel for the b variables, with the same autoscaling and time axis title.
    plottingPanel2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(_dele_, "plottingPanel2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel4")
          .setProperty("autoscaleX","true")
          .setProperty("autoscaleY","true")
          .setProperty("title",_simulation.translateString("View.plottingPanel2.title", "\"in-elastic collision\""))
          .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX", "\"t(s)\""))
          .getObject()
    ;
    }
    {
    ControlTrace _dele_;

    _dele_ = new ControlTrace();
    // Same settings as tracea1, but it plots vxb1 on the second plot.
    traceb1 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(_dele_, "traceb1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel2")
          .setProperty("x","t")
          .setProperty("y","vxb1")
          .setProperty("memory","nm")
          .setProperty("maxpoints","npt")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","RED")
          .getObject()
    ;
    }
    {
    ControlTrace _dele_;

    _dele_ = new ControlTrace();
    traceb2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(_dele_, "traceb2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel2")
          .setProperty("x","t")
          .setProperty("y","vxb2")
          .setProperty("memory","nm")
          .setProperty("maxpoints","npt")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","MAGENTA")
          .getObject()
    ;
    }
    {
    ControlTrace _dele_;

    _dele_ = new ControlTrace();
    // Energy-style trace for the second plot. Like tracee1, its y value comes from a model method
    // and its stroke from the variable stroke.
    tracee2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(_dele_, "tracee2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","plottingPanel2")
          .setProperty("x","t")
          .setProperty("y","%_model._method_for_tracee2_y()%")
          .setProperty("memory","nm")
          .setProperty("maxpoints","npt")
          .setProperty("norepeat","true")
          .setProperty("connected","true")
          .setProperty("color","GREEN")
          .setProperty("stroke","stroke")
          .getObject()
    ;
    }
    {
    ControlDrawingPanel _dele_;

    _dele_ = new ControlDrawingPanel();
    // Placed in the centre of panel. Its axis bounds track the xmin to xmax and ymin to ymax
    // variables on each update.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(_dele_, "drawingPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","panel")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("minimumX","xmin")
          .setProperty("maximumX","xmax")
          .setProperty("minimumY","ymin")
          .setProperty("maximumY","ymax")
          .setProperty("square","true")
          .getObject()
    ;
    }
    {
    ControlShape2D _dele_;

    _dele_ = new ControlShape2D();
    // Because the anchor is WEST, x = xb2 is the rectangle's left side. Changing w widens it to
    // the right without moving that edge.
    shapeb2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(_dele_, "shapeb2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","xb2")
          .setProperty("y","yb")
          .setProperty("sizeX","w")
          .setProperty("sizeY","h")
          .setProperty("style","RECTANGLE")
          .setProperty("elementposition","WEST")
          .setProperty("fillColor","LIGHTGRAY")
          .getObject()
    ;
    }
    {
    ControlShape2D _dele_;

    _dele_ = new ControlShape2D();
    // Same geometry as shapeb2 on row ya with position xa2, filled a darker grey.
    shapea2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(_dele_, "shapea2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","xa2")
          .setProperty("y","ya")
          .setProperty("sizeX","w")
          .setProperty("sizeY","h")
          .setProperty("style","RECTANGLE")
          .setProperty("elementposition","WEST")
          .setProperty("fillColor","GRAY")
          .getObject()
    ;
    }
    {
    ControlSpring2D _dele_;

    _dele_ = new ControlSpring2D();
    // Both x and sizeX are model-computed, so the spring's left end and its length follow the
    // block positions. radius is bound to size2.
    springa = (org.opensourcephysics.drawing2d.ElementSpring) addElement(_dele_, "springa")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","%_model._method_for_springa_x()%")
          .setProperty("y","ya")
          .setProperty("sizeX","%_model._method_for_springa_sizeX()%")
          .setProperty("sizeY","0")
          .setProperty("radius","size2")
          .getObject()
    ;
    }
    {
    ControlSpring2D _dele_;

    _dele_ = new ControlSpring2D();
    // Second-row spring on yb, with its own model methods for start and length.
    springa2 = (org.opensourcephysics.drawing2d.ElementSpring) addElement(_dele_, "springa2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","%_model._method_for_springa2_x()%")
          .setProperty("y","yb")
          .setProperty("sizeX","%_model._method_for_springa2_sizeX()%")
          .setProperty("sizeY","0")
          .setProperty("radius","size2")
          .getObject()
    ;
    }
    {
    ControlShape2D _dele_;

    _dele_ = new ControlShape2D();
    // Default-style shape of size by size at (xb1, yb). It is created after the springs and
    // rectangles.
    shapeb1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(_dele_, "shapeb1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","xb1")
          .setProperty("y","yb")
          .setProperty("sizeX","size")
          .setProperty("sizeY","size")
          .getObject()
    ;
    }
    {
    ControlShape2D _dele_;

    _dele_ = new ControlShape2D();
    shapea1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(_dele_, "shapea1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","xa1")
          .setProperty("y","ya")
          .setProperty("sizeX","size")
          .setProperty("sizeY","size")
          .getObject()
    ;
    }
    {
    ControlArrow2D _dele_;

    _dele_ = new ControlArrow2D();
    // With sizeY 0 and sizeX bound to vxa1, a negative velocity draws the arrow pointing left from
    // xa1.
    arrowa = (org.opensourcephysics.drawing2d.ElementArrow) addElement(_dele_, "arrowa")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","xa1")
          .setProperty("y","ya")
          .setProperty("sizeX","vxa1")
          .setProperty("sizeY","0")
          .setProperty("lineColor","RED")
          .setProperty("fillColor","RED")
          .getObject()
    ;
    }
    {
    ControlArrow2D _dele_;

    _dele_ = new ControlArrow2D();
    // Red velocity arrow for the second row, from (xb1, yb) with length vxb1.
    arrowa2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(_dele_, "arrowa2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","xb1")
          .setProperty("y","yb")
          .setProperty("sizeX","vxb1")
          .setProperty("sizeY","0")
          .setProperty("lineColor","RED")
          .setProperty("fillColor","RED")
          .getObject()
    ;
    }
    {
    ControlArrow2D _dele_;

    _dele_ = new ControlArrow2D();
    // Magenta arrow of length vxa2 on row ya. Its start x comes from a model method rather than a
    // plain variable.
    arrowvxa2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(_dele_, "arrowvxa2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","%_model._method_for_arrowvxa2_x()%")
          .setProperty("y","ya")
          .setProperty("sizeX","vxa2")
          .setProperty("sizeY","0")
          .setProperty("lineColor","MAGENTA")
          .setProperty("fillColor","MAGENTA")
          .getObject()
    ;
    }
    {
    ControlArrow2D _dele_;

    _dele_ = new ControlArrow2D();
    // Second-row counterpart of arrowvxa2, with length vxb2 on row yb.
    arrowvxa22 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(_dele_, "arrowvxa22")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","%_model._method_for_arrowvxa22_x()%")
          .setProperty("y","yb")
          .setProperty("sizeX","vxb2")
          .setProperty("sizeY","0")
          .setProperty("lineColor","MAGENTA")
          .setProperty("fillColor","MAGENTA")
          .getObject()
    ;
    }
    {
    ControlText2D _dele_;

    _dele_ = new ControlText2D();
    // Caption pinned to the left bound xmin. Its height comes from a model method, so it follows
    // row placement chosen by the model.
    text1 = (org.opensourcephysics.drawing2d.ElementText) addElement(_dele_, "text1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","xmin")
          .setProperty("y","%_model._method_for_text1_y()%")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.text1.text", "\"elastic collision\""))
          .setProperty("elementposition","WEST")
          .getObject()
    ;
    }
    {
    ControlText2D _dele_;

    _dele_ = new ControlText2D();
    // Second caption, also at xmin, with its own model-computed height.
    text2 = (org.opensourcephysics.drawing2d.ElementText) addElement(_dele_, "text2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("x","xmin")
          .setProperty("y","%_model._method_for_text2_y()%")
          .setProperty("pixelSize","true")
          .setProperty("text",_simulation.translateString("View.text2.text", "\"in-elastic collision\""))
          .setProperty("elementposition","WEST")
          .getObject()
    ;
    }
    {
    ControlPanel _dele_;

    _dele_ = new ControlPanel();
    // Sits at the south edge of drawingFrame's border layout, below panel.
    panel2 = (javax.swing.JPanel) addElement(_dele_, "panel2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","south")
          .setProperty("parent","drawingFrame")
          .setProperty("layout","border")
          .getObject()
    ;
    }
    {
    ControlPanel _dele_;

    _dele_ = new ControlPanel();
    // A horizontal box on the east side of panel2 for the three buttons, with an etched border.
    buttonsPanel = (javax.swing.JPanel) addElement(_dele_, "buttonsPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","east")
          .setProperty("parent","panel2")
          .setProperty("layout","HBOX")
          .setProperty("borderType","LOWERED_ETCHED")
          .getObject()
    ;
    }
    {
    ControlButton _dele_;

    _dele_ = new ControlButton();
    // Runs the model's reset-button method; the image path is translatable.
    resetButton = (javax.swing.JButton) addElement(_dele_, "resetButton")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("image",_simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
          .setProperty("action","_model._method_for_resetButton_action()")
          .getObject()
    ;
    }
    {
    ControlButton _dele_;

    _dele_ = new ControlButton();
    // The model decides when the init button is enabled and what it does.
    buttoninit = (javax.swing.JButton) addElement(_dele_, "buttoninit")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("text",_simulation.translateString("View.buttoninit.text", "\"init\""))
          .setProperty("enabled","%_model._method_for_buttoninit_enabled()%")
          .setProperty("action","_model._method_for_buttoninit_action()")
          .getObject()
    ;
    }
    {
    ControlTwoStateButton _dele_;

    _dele_ = new ControlTwoStateButton();
    // The variable _isPaused, pushed by propagateValues, decides which pair applies: imageOn with
    // actionOn, or imageOff with actionOff.
    playPauseButton = (javax.swing.JButton) addElement(_dele_, "playPauseButton")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","_isPaused")
          .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
          .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
          .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
          .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
          .getObject()
    ;
    }
    {
    ControlPanel _dele_;

    _dele_ = new ControlPanel();
    // Centre of panel2, laying out the four sliders in one horizontal row.
    panel3 = (javax.swing.JPanel) addElement(_dele_, "panel3")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","panel2")
          .setProperty("layout","HBOX")
          .getObject()
    ;
    }
    {
    ControlSlider _dele_;

    _dele_ = new ControlSlider();
    // Dragging runs a model method, and a model method decides whether the slider can be used. The
    // value is written to v, and the v listener returns it to the model.
    sliderv = (javax.swing.JSlider) addElement(_dele_, "sliderv")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel3")
          .setProperty("variable","v")
          .setProperty("minimum","size")
          .setProperty("maximum","%_model._method_for_sliderv_maximum()%")
          .setProperty("format",_simulation.translateString("View.sliderv.format", "\"v=0.0\""))
          .setProperty("ticks","20")
          .setProperty("closest","true")
          .setProperty("enabled","%_model._method_for_sliderv_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderv_dragaction()")
          .getObject()
    ;
    }
    {
    ControlSlider _dele_;

    _dele_ = new ControlSlider();
    // Mass slider over 1.0 to 10.0 with 10 ticks, snapping to the closest tick. Its enabled state
    // and drag action come from the model.
    sliderm1 = (javax.swing.JSlider) addElement(_dele_, "sliderm1")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","north")
          .setProperty("parent","panel3")
          .setProperty("variable","m1")
          .setProperty("minimum","1.0")
          .setProperty("maximum","10.0")
          .setProperty("format",_simulation.translateString("View.sliderm1.format", "\"m1=0.0\""))
          .setProperty("ticks","10")
          .setProperty("closest","true")
          .setProperty("enabled","%_model._method_for_sliderm1_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderm1_dragaction()")
          .getObject()
    ;
    }
    {
    ControlSlider _dele_;

    _dele_ = new ControlSlider();
    // Same range and ticks as sliderm1 but bound to m2, with its own model methods for enabled and
    // drag.
    sliderm12 = (javax.swing.JSlider) addElement(_dele_, "sliderm12")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel3")
          .setProperty("variable","m2")
          .setProperty("minimum","1.0")
          .setProperty("maximum","10.0")
          .setProperty("format",_simulation.translateString("View.sliderm12.format", "\"m2=0.0\""))
          .setProperty("ticks","10")
          .setProperty("closest","true")
          .setProperty("enabled","%_model._method_for_sliderm12_enabled()%")
          .setProperty("dragaction","_model._method_for_sliderm12_dragaction()")
          .getObject()
    ;
    }
    {
    ControlSlider _dele_;

    _dele_ = new ControlSlider();
    // Spring-constant slider with no drag action. Its value reaches the model only through the k
    // listener and read(String).
    sliderk = (javax.swing.JSlider) addElement(_dele_, "sliderk")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel3")
          .setProperty("variable","k")
          .setProperty("minimum","10.0")
          .setProperty("maximum","100.0")
          .setProperty("format",_simulation.translateString("View.sliderk.format", "\"k=0.0\""))
          .setProperty("ticks","10")
          .setProperty("closest","true")
          .getObject()
    ;
    }

  }

}
