/*
 * Hosts the applet through AppletHost, as a browser would, and checks what only the applet path
 * does. The view's main window is shown inside the applet, applet parameters reach the simulation
 * as its locale and Moodle connection, _reset and _initialize run the model again, and closing the
 * host frame frees the model. The model pane also works when it is placed in the caller's own
 * frame. Each test builds a fresh applet, and GuiCase disposes every window afterwards.
 */
package users.cordoba.palop.qm_hydrogen3d_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import examples.AppletHost;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

class AppletTest extends GuiCase {
  /**
   * AppletHost splits each argument at its first '=', so these become six named parameters;
   * copying the first five drops username to test the case where one of the six is missing.
   */
  private static final String[] MOODLE = {"moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=en", "username=u"};

  @Test
  void theAppletShowsTheViewInsideItself() {
    qm_hydrogen3dApplet applet = AppletHost.host();
    qm_hydrogen3dView view = ((qm_hydrogen3d) applet._model)._view;
    // The captured window's drawing panel must sit under the applet and show there, while no
    // separate "3D Visualization" frame is showing.
    assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel3D, applet) && view.drawingPanel3D.isShowing());
    assertTrue(showing("3D Visualization").isEmpty());
    onEdt(() -> view.stateComboBox.setSelectedItem("n=2, l=1, m=0"));
    assertEquals(0.02, view.orbitalPoints3D.size, 1e-12);
    onEdt(view.java3dRB::doClick);
    assertEquals(1, view.getInt("mode"));
    onEdt(view.ShowEnergyLevel::doClick);
    assertTrue(view.EnergyLevelFrame.isShowing());
  }

  @Test
  void theLocaleParameterSetsTheLocale() {
    // The locale parameter passes through the stub's getParameter into the simulation's locale
    // item.
    assertEquals(LocaleItem.getLocaleItem("es"), AppletHost.host("locale=es")._simulation.getLocaleItem());
  }

  @Test
  void allSixMoodleParametersMakeAMoodleConnection() throws Exception {
    assertNotNull(moodle(AppletHost.host(MOODLE)));
    assertNull(moodle(AppletHost.host(Arrays.copyOf(MOODLE, 5))));
  }

  /**
   * The field is protected in Simulation, which lies in another package, so reflection with
   * setAccessible is the only way to read it from here.
   */
  private static Object moodle(qm_hydrogen3dApplet applet) throws Exception {
    java.lang.reflect.Field moodle = Simulation.class.getDeclaredField("moodle");
    moodle.setAccessible(true);
    return moodle.get(applet._simulation);
  }

  @Test
  void resetAndInitializeRunAgain() {
    qm_hydrogen3dApplet applet = AppletHost.host();
    qm_hydrogen3d model = (qm_hydrogen3d) applet._model;
    onEdt(() -> model._view.stateComboBox.setSelectedItem("n=3, l=0, m=0"));
    // The old array is kept so the test can check that _reset gives xp a new array rather than
    // refilling the same one.
    double[] points = model.xp;
    applet._reset();
    assertEquals(1, model.n);
    assertSame(model.coloron, model.cn1l0m0);
    assertNotSame(points, model.xp);
    onEdt(() -> model._view.stateComboBox.setSelectedItem("n=3, l=0, m=0"));
    // _initialize after choosing n=3 returns the colour to the ground state, and it must also
    // resample. Each point is checked against 1.87/15 because the model divides its coordinates by
    // 15.
    applet._initialize();
    assertSame(model.coloron, model.cn1l0m0);
    for (int i = 0; i < model.npuntos; i++) assertTrue(Math.hypot(model.xp[i], Math.hypot(model.yp[i], model.zp[i])) < 1.87 / 15);
  }

  @Test
  void closingTheHostFrameStopsTheSimulationButNotJava() {
    qm_hydrogen3dApplet applet = AppletHost.host();
    // The close goes through the host's window listener (stop, then destroy), and the host frame
    // only disposes itself, so the test JVM keeps running.
    close((Frame) SwingUtilities.getWindowAncestor(applet));
    assertNull(((qm_hydrogen3d) applet._model).xp);
  }

  @Test
  void theAppletStillChoosesStatesAfterItIsStoppedAndStartedAgain() {
    qm_hydrogen3dApplet applet = AppletHost.host();
    qm_hydrogen3d model = (qm_hydrogen3d) applet._model;
    // Stop and start run on the event thread, as a browser's calls would reach Swing code, before
    // the state combo box is used again.
    onEdt(applet::stop);
    onEdt(applet::start);
    onEdt(() -> model._view.stateComboBox.setSelectedItem("n=3, l=0, m=0"));
    assertSame(model.coloron, model.cn3l0m0);
    assertEquals(0.03, model._view.orbitalPoints3D.size, 1e-12);
  }

  @Test
  void theModelPaneWorksInsideTheCallersFrame() {
    JFrame frame = new JFrame("caller");
    // An empty argument list is passed in and the caller's frame is given, so the pane lives in
    // that frame and no main window of its own may show.
    JComponent pane = qm_hydrogen3d.getModelPane(new String[0], frame);
    frame.add(pane);
    frame.setSize(400, 450);
    frame.setVisible(true);
    assertTrue(showing("3D Visualization").isEmpty());
    DrawingPanel3D panel = find(pane, DrawingPanel3D.class).get(0);
    assertTrue(panel.isShowing());
    onEdt(() -> find(pane, JComboBox.class).get(0).setSelectedItem("n=3, l=0, m=0"));
    assertEquals(0.03, panel.sets.get(0).size, 1e-12);
  }
}
