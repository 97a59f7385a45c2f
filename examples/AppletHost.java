// Does an applet host's part for qm_hydrogen3dApplet, and no more: it gives the applet an AppletStub (code
// base: the folder of the built classes; parameters from name=value arguments), puts it in a frame of the
// applet's size, calls init() and start(), and stop() and destroy() when that frame is closed.
package examples;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import users.cordoba.palop.qm_hydrogen3d_pkg.qm_hydrogen3d;
import users.cordoba.palop.qm_hydrogen3d_pkg.qm_hydrogen3dApplet;

@SuppressWarnings({"deprecation", "removal"})
public class AppletHost {
  public static void main(String[] args) {
    ((JFrame) SwingUtilities.getWindowAncestor(host(args))).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  }

  public static qm_hydrogen3dApplet host(String... args) {
    Map<String, String> parameters = new HashMap<String, String>();
    // Each argument is split at its first '=', so a value may itself hold '='. An argument with no
    // '=' throws, and a repeated name keeps its last value.
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    // The code base is where the applet class was loaded from: a folder of classes or a jar.
    URL codeBase = qm_hydrogen3dApplet.class.getProtectionDomain().getCodeSource().getLocation();
    qm_hydrogen3dApplet applet = new qm_hydrogen3dApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame frame = new JFrame("qm_hydrogen3d applet");
    // Closing disposes only this frame, so a test can close it and go on; only main turns this
    // into ending Java.
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        // Listeners run before the close operation, so the applet is stopped and destroyed while
        // its frame still stands.
        applet.stop();
        applet.destroy();
      }
    });
    frame.add(applet);
    frame.setSize(qm_hydrogen3d._getEjsAppletDimension());
    // The applet is built and started before the frame shows.
    applet.init();
    applet.start();
    frame.setVisible(true);
    return applet;
  }
}
