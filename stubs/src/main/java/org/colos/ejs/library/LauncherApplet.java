// Stand-in for the simulation runtime's LauncherApplet: the applet that holds a model, its simulation and
// its view, and shows the view's main window inside itself.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  static {
    // The view is laid out for Metal's plain fonts, which must be chosen before the applet is made.
    UIManager.put("swing.boldMetal", Boolean.FALSE);
  }

  /** The frame that holds this applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Shows the content of that window of the model's view inside the applet; the window then stays shut. */
  public void captureWindow(Model model, String windowName) {
    getContentPane().add(model._getView().getComponent(windowName), BorderLayout.CENTER);
    validate();
  }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }
}
