/*
 * Connects the collision model to its view and the EJS simulation runtime. The constructor
 * installs the translation and video helpers, registers the model and a newly built view, takes
 * the frame rate and steps per display, and resets the simulation with autoplay off. It then adds
 * a description page. setViewLocale pushes translated titles, labels, images and slider formats
 * onto named view elements before the base class runs its own locale handling. The window name
 * drawingFrame is used both for applet capture and as the main window, and it is the only entry in
 * the linkable window list.
 */
package users.ntnu.fkh.inelasticcollision_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class inelasticcollisionSimulation extends Simulation {

	static {
		// Runs once when the class loads, so the full data tool is installed before any simulation
		// instance is built.
		ToolForData.setTool(new ToolForDataFull());
	}
	
	public inelasticcollisionSimulation(inelasticcollision _model, String _windows, Frame _frame, URL _codebase,boolean closeable) {
		
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		
		try {
			// EJS mode is on only when the osp_ejs property is exactly "true"; an exception while
			// reading the property falls back to false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		}	catch (Exception e) {
			setUnderEjs(false);
		}
		
		setCodebase(_codebase);
		
		setModel(_model);
		// The model's back-reference is set before the view is created and before reset runs, so
		// both see this simulation.
		_model._simulation = this;
		
		/** The view */
		_model._view = new inelasticcollisionView(this,_windows,_frame);
		setView(_model._view);
		// In an applet, the window named drawingFrame is captured by the applet; that name must
		// match getMainWindow and the view element.
		if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"drawingFrame");
    }

		setFPS(20);
		// The model returns 1, so each displayed frame follows one solver step; at 20 frames per
		// second with dt 0.05, that gives about one simulated second per real second.
		setStepsPerDisplay(_model._getStepsPerDisplay());

		// Both branches reset with autoplay off; only the order of the two calls differs.
		if (closeable) { setAutoplay(false); reset(); }
		else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Intro Page", "inelasticcollision_Intro 1.html", 566, 388);

	}

	/**
	 * Returns a list of names of windows that may be linked
	 */
	public List<String> getWindowsList() { 
		List<String> list = new ArrayList<String>(); 
		list.add("drawingFrame"); 
		return list; 
	}

	/**
	 * Returns the name of the _main window or visualization
	 */
	public String getMainWindow() { 
		return "drawingFrame"; 
	}

	
  protected void setViewLocale() {

	// Keys follow View.<element>.<property>, and the second argument gives the value in the quoted
	// form the view expects.
	getView().getElement("drawingFrame") .setProperty("title", translateString("View.drawingFrame.title", "\"Frame\"")) .setProperty("size", translateString("View.drawingFrame.size", "\"716,538\""));
	getView().getElement("panel");
	getView().getElement("panel4");
	getView().getElement("plottingPanel") .setProperty("title", translateString("View.plottingPanel.title", "\"elastic collison\"")) .setProperty("titleX", translateString("View.plottingPanel.titleX", "\"t(s)\""));
	getView().getElement("tracea1");
	getView().getElement("tracea2");
	getView().getElement("tracee1");
	getView().getElement("textva1") .setProperty("text", translateString("View.textva1.text", "\"v1\""));
	getView().getElement("textva12") .setProperty("text", translateString("View.textva12.text", "\"v2\""));
	getView().getElement("textvak12") .setProperty("text", translateString("View.textvak12.text", "\"0.5*(m_{1}*v_{1}^{2}+m_{2}*v_{2}^{2})\""));
	getView().getElement("plottingPanel2") .setProperty("title", translateString("View.plottingPanel2.title", "\"in-elastic collision\"")) .setProperty("titleX", translateString("View.plottingPanel2.titleX", "\"t(s)\""));
	getView().getElement("traceb1");
	getView().getElement("traceb2");
	getView().getElement("tracee2");
	getView().getElement("drawingPanel");
	getView().getElement("shapeb2");
	getView().getElement("shapea2");
	getView().getElement("springa");
	getView().getElement("springa2");
	getView().getElement("shapeb1");
	getView().getElement("shapea1");
	getView().getElement("arrowa");
	getView().getElement("arrowa2");
	getView().getElement("arrowvxa2");
	getView().getElement("arrowvxa22");
	getView().getElement("text1") .setProperty("text", translateString("View.text1.text", "\"elastic collision\""));
	getView().getElement("text2") .setProperty("text", translateString("View.text2.text", "\"in-elastic collision\""));
	getView().getElement("panel2");
	getView().getElement("buttonsPanel");
	getView().getElement("resetButton") .setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
	getView().getElement("buttoninit") .setProperty("text", translateString("View.buttoninit.text", "\"init\""));
	getView().getElement("playPauseButton") .setProperty("imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")) .setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
	getView().getElement("panel3");
	getView().getElement("sliderv") .setProperty("format", translateString("View.sliderv.format", "\"v=0.0\""));
	getView().getElement("sliderm1") .setProperty("format", translateString("View.sliderm1.format", "\"m1=0.0\""));
	getView().getElement("sliderm12") .setProperty("format", translateString("View.sliderm12.format", "\"m2=0.0\""));
	getView().getElement("sliderk") .setProperty("format", translateString("View.sliderk.format", "\"k=0.0\""));

		// Called last, after all element properties above have been set.
		super.setViewLocale();
	}
	
}
