// Stand-in for the display library's OSPRuntime: the program-wide flags and the look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  // Whether the library's translator, data and export tools load; this stand-in has none of them.
  public static boolean loadTranslatorTool = true, loadDataTool = true, loadExportTool = true;
  private static boolean launcherMode;

  /** Sets the look and feel by its name ("Metal", "Nimbus", ...) or class name, with decorated windows or not. */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) name = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(name);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
    }
  }

  /** In launcher mode, closing a program's main window ends its run but not the Java program. */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
