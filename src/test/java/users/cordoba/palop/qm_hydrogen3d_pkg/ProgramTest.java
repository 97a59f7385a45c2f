/*
 * Runs the program as main runs it, or as start() builds it, and checks the program as a whole.
 * The tests cover the main window's contents and bounds, the order of reset, initialize and update
 * while the model is built, and what choosing a state, the mode buttons and the diagram button do.
 * They also cover the look-and-feel and launcher options, what closing the main window does in
 * launcher and standalone modes, and enabling pages. DENSITY gives the reference density of each
 * state. The sampled cloud is checked against it for every point: each point must pass the model's
 * threshold and take the grey that matches its density.
 */
package users.cordoba.palop.qm_hydrogen3d_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

class ProgramTest extends GuiCase {

  /** |psi|^2 of each state, scaled as the model scales it, by r and teta. */
  interface Density {
    /**
     * c and s are the cosine and sine of the polar angle, z/r and sqrt(x²+y²)/r, as the cloud
     * check computes them.
     */
    double at(double r, double c, double s);
  }

  /**
   * A LinkedHashMap keeps the ten states in the order they are put, so the loops below visit them
   * in that order.
   */
  static final Map<String, Density> DENSITY = new LinkedHashMap<String, Density>();
  static {
    // At r = 0 this is 6000/π ≈ 1910, which is capped at the top grey 255. At r = 3 it is
    // 6000·e⁻⁶/π ≈ 4.73.
    DENSITY.put("n=1, l=0, m=0", (r, c, s) -> 6000 * Math.exp(-2 * r) / Math.PI);
    DENSITY.put("n=2, l=0, m=0", (r, c, s) -> 200000 * (2 - r) * (2 - r) * Math.exp(-r) / (32 * Math.PI));
    DENSITY.put("n=2, l=1, m=0", (r, c, s) -> 200000 * r * r * Math.exp(-r) * c * c / (32 * Math.PI));
    DENSITY.put("n=2, l=1, m=1", (r, c, s) -> 100000 * r * r * Math.exp(-r) * s * s / (64 * Math.PI));
    DENSITY.put("n=3, l=0, m=0", (r, c, s) -> 880000 * Math.pow(27 - 18 * r + 2 * r * r, 2) * Math.exp(-r / 1.5) / 61835.968200607895);
    DENSITY.put("n=3, l=1, m=0", (r, c, s) -> 500000 * Math.pow(6 * r - r * r, 2) * Math.exp(-r / 1.5) * c * c / 10305.994700101317);
    DENSITY.put("n=3, l=1, m=1", (r, c, s) -> 500000 * Math.pow(6 * r - r * r, 2) * Math.exp(-r / 1.5) * s * s / 20611.989400202634);
    DENSITY.put("n=3, l=2, m=0", (r, c, s) -> 500000 * Math.pow(r, 4) * Math.exp(-r / 1.5) * Math.pow(3 * c * c - 1, 2) / 123671.93640121579);
    DENSITY.put("n=3, l=2, m=1", (r, c, s) -> 1000000 * Math.pow(r, 4) * Math.exp(-r / 1.5) * c * c * s * s / 20611.989400202634);
    DENSITY.put("n=3, l=2, m=2", (r, c, s) -> 1000000 * Math.pow(r, 4) * Math.exp(-r / 1.5) * Math.pow(s, 4) / 82447.95760081054);
  }

  @Test
  void startShowsTheMainWindowWithTheGroundState() {
    qm_hydrogen3d.main(new String[0]);
    Frame frame = showing("3D Visualization").get(0);
    assertEquals(new Rectangle(10, 41, 400, 450), frame.getBounds());
    List<JRadioButton> radios = find(frame, JRadioButton.class);
    assertEquals(Arrays.asList("Simple 3D  ", "Java 3D  ", " Show Energy Level Diagram  "), radios.stream().map(JRadioButton::getText).toList());
    assertTrue(radios.get(0).isSelected() && radios.get(0).isShowing() && radios.get(2).isShowing());
    JComboBox<?> states = find(frame, JComboBox.class).get(0);
    assertEquals(10, states.getItemCount());
    assertEquals("n=1, l=0, m=0", states.getSelectedItem());
    assertEquals("            ", find(frame, JLabel.class).get(0).getText());
    DrawingPanel3D panel = find(frame, DrawingPanel3D.class).get(0);
    assertEquals(new Color(125, 15, 15), panel.getBackground());
    assertEquals(2000, panel.sets.get(0).number);
    // The fill colours of the point set form an array, and every entry must be a grey with equal
    // red, green and blue.
    for (Object grey : (Object[]) panel.sets.get(0).fillColor) {
      Color color = (Color) grey;
      assertTrue(color.getRed() == color.getGreen() && color.getGreen() == color.getBlue());
    }
  }

  @Test
  void windowsStayHiddenUntilTheModelIsBuiltAndResetThenInitializesAndUpdates() {
    List<String> calls = new ArrayList<String>();
    // This subclass records each lifecycle call and whether the main window is already showing at
    // that moment. _view is checked for null because the first calls come before the view exists.
    new qm_hydrogen3d(new String[0]) {
      @Override
      public void _resetModel() { record("reset"); super._resetModel(); }

      @Override
      public void _initializeModel() { record("initialize"); super._initializeModel(); }

      @Override
      public void _updateModel() { record("update"); super._updateModel(); }

      private void record(String call) {
        calls.add(call + (_view != null && _view.OrbitalFrame != null && _view.OrbitalFrame.isShowing() ? " shown" : ""));
      }
    };
    // Two resets, then one initialize and one update, with none of them marked shown, mean the
    // main window appears only after the first update has begun.
    assertEquals(Arrays.asList("reset", "reset", "initialize", "update"), calls);
    assertEquals(1, showing("3D Visualization").size());
  }

  @Test
  void choosingAStateRedrawsTheCloudForIt() {
    qm_hydrogen3d model = start();
    onEdt(() -> model._view.stateComboBox.setSelectedItem("n=3, l=2, m=2"));
    assertEquals("n=3, l=2, m=2", model.stateSelector);
    assertEquals(3, model.n);
    // The view's point set uses the model's own xp array, so the model and the view are the same
    // array, not a copy.
    assertSame(model.xp, model._view.orbitalPoints3D.x);
    assertEquals(0.03, model._view.orbitalPoints3D.size, 1e-12);
    // Because the model divides by 15, a coordinate beyond 0.2 is beyond 3 in model units, showing
    // the n=3 cloud spreading wider than the ground state's.
    assertTrue(Arrays.stream(model.xp).anyMatch(x -> Math.abs(x) > 0.2));
  }

  @Test
  void implementationButtonsExcludeEachOtherAndSetTheMode() {
    qm_hydrogen3d model = start();
    qm_hydrogen3dView view = model._view;
    onEdt(view.java3dRB::doClick);
    assertTrue(view.java3dRB.isSelected() && !view.simpe3dRB.isSelected());
    assertEquals(1, model.mode);
    assertEquals(1, view.getInt("mode"));
    // Clicking the selected button again leaves it selected and the mode at 1; only the other
    // button changes the mode.
    onEdt(view.java3dRB::doClick);
    assertTrue(view.java3dRB.isSelected());
    assertEquals(1, model.mode);
    onEdt(view.simpe3dRB::doClick);
    assertTrue(view.simpe3dRB.isSelected() && !view.java3dRB.isSelected());
    assertEquals(0, view.getInt("mode"));
  }

  @Test
  void showEnergyLevelDiagramOpensAndClosesItsWindow() {
    qm_hydrogen3d model = start();
    Frame diagram = (Frame) model._view.EnergyLevelFrame;
    onEdt(model._view.ShowEnergyLevel::doClick);
    assertTrue(model.energy && diagram.isShowing());
    assertEquals("Hydrogen orbitals", diagram.getTitle());
    assertEquals(new Rectangle(471, 277, 300, 300), diagram.getBounds());
    onEdt(model._view.ShowEnergyLevel::doClick);
    assertFalse(model.energy || diagram.isShowing());
  }

  @Test
  void optionsSetTheLookAndFeelAndLauncherMode() throws Exception {
    // The property must be set before _common_initialization reads it. The finally block restores
    // each JVM-wide setting (property, launcher mode, decoration and look and feel) so later tests
    // start from Metal without decoration.
    System.setProperty("org.osp.launcher", "true");
    try {
      qm_hydrogen3d._common_initialization(new String[] {"-_doNotDecorateWindows", "-_lookAndFeel", "Nimbus"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // -_doNotDecorateWindows keeps the default frame decoration off; the second call, without
      // that option, turns it on.
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(OSPRuntime.isLauncherMode());
      qm_hydrogen3d._common_initialization(new String[] {"-_lookAndFeel", "Metal"});
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
      JFrame.setDefaultLookAndFeelDecorated(false);
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
  }

  @Test
  void closingTheMainWindowInLauncherModeEndsTheSimulationOnly() {
    // In launcher mode, closing the main window frees the model (xp becomes null) and ends the
    // simulation. updateAfterModelAction then returns at once, so even energy = true cannot show
    // the diagram.
    OSPRuntime.setLauncherMode(true);
    try {
      qm_hydrogen3d model = start();
      close((Frame) model._view.OrbitalFrame);
      assertNull(model.xp);
      model.energy = true;
      model._simulation.updateAfterModelAction();
      assertFalse(model._view.EnergyLevelFrame.isShowing());
    } finally {
      OSPRuntime.setLauncherMode(false);
    }
  }

  @Test
  void closingTheMainWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Closing the main window ends its JVM, so it runs in a child process with the same java and
    // class path. Exit value 0 shows the close itself ended the program, since CloseMain exits
    // with 3 if it is still alive after 30 seconds.
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), CloseMain.class.getName()).inheritIO().start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, program.exitValue());
  }

  /** Starts the program as main does and closes its main window as a user would. */
  static class CloseMain {
    public static void main(String[] args) throws Exception {
      qm_hydrogen3d.main(args);
      // invokeLater queues the lookup behind the events main has already posted, so the window is
      // there to be found.
      EventQueue.invokeLater(() -> {
        Frame frame = showing("3D Visualization").get(0);
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      });
      Thread.sleep(30000);
      System.exit(3);
    }
  }

  @Test
  void aDisabledInitializationPageIsSkippedUntilTheNextReset() {
    qm_hydrogen3d model = start();
    double[] sampled = model.xp.clone();
    // Disabling the page makes _initialize skip resampling, so xp keeps its values; _reset then
    // samples a cloud again, not 2000 zeros.
    model._setPageEnabled("P?gina Inicio", false);
    model._initialize();
    assertArrayEquals(sampled, model.xp);
    model._reset();
    assertFalse(Arrays.equals(new double[2000], model.xp));
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is swapped for a buffer, and restored in finally, to capture the warning for a
    // page name that is not found.
    System.setOut(new PrintStream(printed));
    try {
      model._setPageEnabled("Pagina Inicio", true);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: Pagina Inicio", printed.toString().trim());
  }

  @Test
  void everySampledPointPassesTheThresholdAndTakesTheGreyOfItsDensity() {
    qm_hydrogen3d model = start();
    // A point's grey index is its position in colores, which indexOf gives from the colour object.
    List<Object> greys = Arrays.asList(model.colores);
    DENSITY.forEach((state, density) -> {
      model.stateSelector = state;
      model.stateSelect();
      for (int i = 0; i < model.npuntos; i++) {
        // Multiplying by 15 undoes the model's scaling, so r, c and s are in the units DENSITY
        // uses.
        double x = model.xp[i] * 15, y = model.yp[i] * 15, z = model.zp[i] * 15, r = Math.sqrt(x * x + y * y + z * z);
        double value = density.at(r, z / r, Math.sqrt(x * x + y * y) / r);
        assertTrue(value > model.vmin + 1 - 1e-6, state);
        // The grey index must equal the density capped at 255, within 1.0001. For a density of
        // 4.73 that allows an index of 4 or 5.
        assertEquals(Math.min(255, value), greys.indexOf(model.colorp[i]), 1.0001, state);
      }
    });
  }

  @Test
  void afterAnyStateChangeExactlyOneStateColourIsOn() throws Exception {
    qm_hydrogen3d model = start();
    for (String state : DENSITY.keySet()) {
      // Removing '=', ',' and spaces turns "n=3, l=1, m=0" into n3l1m0, the stem of both the
      // colour field and the press-action method.
      String level = state.replaceAll("[=, ]", "");
      onEdt(() -> model._view.stateComboBox.setSelectedItem(state));
      assertOnlyOn(model, level);
      onEdt(() -> model._view.stateComboBox.setSelectedItem("n=1, l=0, m=0"));
      // The combo box first returns to the ground state, so the press action, invoked by
      // reflection as a diagram click would call it, has to switch the colour on by itself.
      model.getClass().getMethod("_method_for_" + level + "_pressaction").invoke(model);
      assertOnlyOn(model, level);
    }
  }

  private static void assertOnlyOn(qm_hydrogen3d model, String level) throws Exception {
    for (String state : DENSITY.keySet()) {
      String name = state.replaceAll("[=, ]", "");
      // getField finds only public fields. Exactly one colour field must be the very object that
      // coloron refers to.
      assertEquals(name.equals(level), qm_hydrogen3d.class.getField("c" + name).get(model) == model.coloron, name);
    }
  }
}
