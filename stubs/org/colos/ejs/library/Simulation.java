// Stand-in for the simulation library (see README): joins a model to its view and runs it.
package org.colos.ejs.library;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static String pathToLibrary = null;

  protected TranslatorUtilClass translatorUtil = null;
  protected VideoUtilClass videoUtil = null;
  private AbstractModel model = null;
  private View view = null;
  private URL codebase = null;
  private boolean underEjs = false, autoplay = false;
  private int fps = 10, stepsPerDisplay = 1;
  private final ReentrantLock loopLock = new ReentrantLock();
  private volatile Thread loop = null;
  private final List<DescriptionPage> descriptionPages = new CopyOnWriteArrayList<DescriptionPage>();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  /** The options this program takes are read by its main. */
  public void processArguments(String[] args) { }

  /** No external view is embedded, so there is nothing to set up. */
  public void initEmersion() { }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  /** Sets the view's texts; the base view has none of its own. */
  protected void setViewLocale() { }

  /** Gives the default: no translations are shipped. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public void setFPS(int fps) { this.fps = fps; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /**
   * Starts a loop that, every 1000/FPS ms and with the loop lock held, steps the model
   * stepsPerDisplay times, updates it and then the view.
   */
  public void play() {
    if (loop != null) return;
    Thread thread = new Thread(this::runLoop, "Simulation loop");
    thread.setDaemon(true);
    loop = thread;
    thread.start();
  }

  private void runLoop() {
    Thread thread = Thread.currentThread();
    while (loop == thread) {
      long next = System.currentTimeMillis() + 1000 / fps;
      loopLock.lock();
      try {
        if (loop != thread) return;
        for (int i = 0; i < stepsPerDisplay; i++) model.step();
        model.update();
        view.update();
      } finally {
        loopLock.unlock();
      }
      long wait = next - System.currentTimeMillis();
      if (wait > 0) {
        try {
          Thread.sleep(wait);
        } catch (InterruptedException exc) {
          return;
        }
      }
    }
  }

  /** Ends the loop after its current frame; the model may call it from inside its update. */
  public void pause() {
    loop = null;
  }

  public boolean isPlaying() { return loop != null; }

  public boolean isPaused() { return loop == null; }

  /** Keeps the loop from taking a step until enableLoop. */
  public void disableLoop() { loopLock.lock(); }

  public void enableLoop() { loopLock.unlock(); }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    model.update();
    view.reset();
    view.update();
  }

  public void initialize() {
    model.initialize();
    model.update();
    view.initialize();
    view.update();
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  public void addDescriptionPage(String title, String file, int width, int height) {
    descriptionPages.add(new DescriptionPage(title, file, width, height));
  }

  public List<DescriptionPage> getDescriptionPages() { return descriptionPages; }

  /** The name of the view's main window. */
  public abstract String getMainWindow();

  /** A page that describes the simulation, opened in a window of its size. */
  public static class DescriptionPage {
    public final String title, file;
    public final int width, height;

    DescriptionPage(String title, String file, int width, int height) {
      this.title = title;
      this.file = file;
      this.width = width;
      this.height = height;
    }

    /** Opens the page, found through the resource search paths. */
    public JFrame open() throws IOException {
      URL url = ResourceLoader.getResource(file);
      if (url == null) throw new FileNotFoundException(file);
      InputStream in = url.openStream();
      try {
        JEditorPane page = new JEditorPane("text/html", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        page.setEditable(false);
        JFrame window = new JFrame(title);
        window.add(new JScrollPane(page));
        window.setSize(width, height);
        window.setVisible(true);
        return window;
      } finally {
        in.close();
      }
    }
  }
}
