// Stand-in for the runtime's connection to a Moodle server: it keeps the applet and the simulation that
// the applet's Moodle parameters name, and connects nowhere.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
