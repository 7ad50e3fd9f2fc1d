// Stand-in for an applet host (see README): no browser or appletviewer runs applets here, so this
// loads the applet class named in args[0] into a frame, gives it a stub whose code base is the
// folder of its classes, calls init() and start(), and on closing the frame stop() and destroy().
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class AppletViewer {

  public static void main(String[] args) throws Exception {
    Class<?> type = Class.forName(args[0]);
    final Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
    final URL codeBase = type.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { applet.setSize(width, height); }
    });
    final JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.add(applet);
    frame.setSize(716, 538);
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
