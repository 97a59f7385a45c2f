/*
 * Checks the energy-level diagram window, which each test opens first by clicking ShowEnergyLevel.
 * Its DrawingPanel2D receives synthetic mouse events at world coordinates. The test reads back
 * what it paints by drawing the panel into an offscreen image and searching a world box for a
 * colour. The tests cover what the diagram draws, which state a click chooses, how a dragged level
 * behaves, that a closed window stays closed, and the effective-potential curve.
 */
package users.cordoba.palop.qm_hydrogen3d_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class DiagramTest extends GuiCase {
  private qm_hydrogen3d model;
  private qm_hydrogen3dView view;
  private DrawingPanel2D panel;

  @BeforeEach
  void openTheDiagram() {
    model = start();
    view = model._view;
    panel = view.DrawingPanel;
    onEdt(view.ShowEnergyLevel::doClick);
  }

  private void mouse(int id, double x, double y) {
    // A press carries no button-down modifier, while drags and releases carry BUTTON1_DOWN_MASK,
    // as real mouse input does. Running dispatchEvent through invokeAndWait means the panel's
    // handler has finished when this returns.
    onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), id == MouseEvent.MOUSE_PRESSED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
        (int) panel.xToPix(x), (int) panel.yToPix(y), 1, false, MouseEvent.BUTTON1)));
  }

  /** A press and release at the middle of a level. */
  private void click(InteractiveParticle level) {
    // The press and release land at the same point, the centre of the level's x..x+sizex and
    // y..y+sizey box, so no drag happens between them.
    mouse(MouseEvent.MOUSE_PRESSED, level.x + level.sizex / 2, level.y + level.sizey / 2);
    mouse(MouseEvent.MOUSE_RELEASED, level.x + level.sizex / 2, level.y + level.sizey / 2);
  }

  /** Whether that colour (or, at an edge, one close to it) is painted in the world box from (x0, y0) to (x1, y1). */
  private boolean painted(Color color, double x0, double y0, double x1, double y1) {
    // Painting into an image of the panel's current size lets the test read pixels without a
    // screen capture.
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> panel.paint(image.getGraphics()));
    // Screen y grows downward, so the row loop starts at the pixel of the top edge y1 and ends at
    // the pixel of the bottom edge y0.
    for (int x = (int) panel.xToPix(x0); x <= panel.xToPix(x1); x++) {
      for (int y = (int) panel.yToPix(y1); y <= panel.yToPix(y0); y++) {
        Color pixel = new Color(image.getRGB(x, y));
        // A pixel matches if the summed channel differences are under 100. For example, (0, 200,
        // 0) against (0, 255, 0) differs by 55 and counts, so anti-aliased edges still match.
        if (Math.abs(pixel.getRed() - color.getRed()) + Math.abs(pixel.getGreen() - color.getGreen()) + Math.abs(pixel.getBlue() - color.getBlue()) < 100) return true;
      }
    }
    return false;
  }

  @Test
  void theDiagramShowsPotentialsAxesLevelsAndLabels() {
    // Bright green (0,255,0) marks the chosen level: it is present at the ground level near y =
    // -0.9 and absent at the n=2 level near y = -0.22. Other levels are drawn darker green
    // (0,128,0).
    assertTrue(painted(Color.BLACK, 0.8, -0.7, 0.9, -0.6));
    assertFalse(painted(Color.CYAN, 0.8, -0.7, 0.9, -0.6));
    assertTrue(painted(Color.CYAN, 0.49, -0.21, 0.51, -0.19));
    assertTrue(painted(Color.WHITE, 0.3, -0.01, 0.32, 0.01));
    assertTrue(painted(Color.WHITE, -0.01, -0.5, 0.01, -0.48));
    assertTrue(painted(new Color(0, 255, 0), 0.06, -0.9, 0.14, -0.89));
    assertTrue(painted(new Color(0, 128, 0), 0.86, -0.1, 0.95, -0.09));
    assertFalse(painted(new Color(0, 255, 0), 0.06, -0.225, 0.14, -0.215));
    assertTrue(painted(Color.WHITE, 0.066, 0.03, 0.12, 0.08));
    assertTrue(painted(Color.WHITE, -0.045, -0.22, -0.03, -0.17));
  }

  @Test
  void clickingALevelChoosesItsState() {
    click(view.n3l1m1);
    assertEquals(3, model.n);
    assertSame(model.coloron, model.cn3l1m1);
    assertEquals("n=3, l=1, m=1", model.stateSelector);
    // The click sets stateSelector in the model, but the combo box follows only once
    // updateAfterModelAction pushes the model into the view.
    model._simulation.updateAfterModelAction();
    assertEquals("n=3, l=1, m=1", view.stateComboBox.getSelectedItem());
    assertTrue(painted(new Color(0, 255, 0), 0.39, -0.1, 0.47, -0.09));
  }

  @Test
  void aDraggedLevelStandsWhereItStoodWhenLetGo() {
    InteractiveParticle level = view.n2l1m0;
    // The press at (0.3, -0.22) falls inside the n=2, l=1, m=0 level. After the drag to (0.6,
    // -0.6) the state is chosen, but the level ends at its model position (0.25, -0.225), not
    // where it was released.
    mouse(MouseEvent.MOUSE_PRESSED, 0.3, -0.22);
    mouse(MouseEvent.MOUSE_DRAGGED, 0.5, -0.5);
    mouse(MouseEvent.MOUSE_DRAGGED, 0.6, -0.6);
    mouse(MouseEvent.MOUSE_RELEASED, 0.6, -0.6);
    assertSame(model.coloron, model.cn2l1m0);
    assertEquals(0.25, model.xl1m0);
    assertEquals(-0.225, model.yn2);
    assertArrayEquals(new double[] {0.25, -0.225}, new double[] {level.x, level.y});
  }

  @Test
  void closingTheDiagramWindowKeepsItClosedUntilTheButtonOpensIt() {
    // Closing the window must also clear the model's energy flag. Otherwise a later update would
    // show the window again, which the state change that follows checks for.
    Frame diagram = (Frame) view.EnergyLevelFrame;
    close(diagram);
    assertFalse(model.energy || diagram.isShowing());
    onEdt(() -> view.stateComboBox.setSelectedItem("n=2, l=0, m=0"));
    assertFalse(diagram.isShowing());
    // The button, still selected, goes off and then on again.
    onEdt(view.ShowEnergyLevel::doClick);
    onEdt(view.ShowEnergyLevel::doClick);
    assertTrue(diagram.isShowing());
  }

  @Test
  void aPressOutsideEveryLevelChangesNothing() {
    // The points are cloned because the assertion compares their values: an unchanged, unsampled
    // cloud shows that no state was chosen.
    double[] points = model.xp.clone();
    mouse(MouseEvent.MOUSE_PRESSED, 0.8, -0.5);
    assertArrayEquals(points, model.xp);
    assertSame(model.coloron, model.cn1l0m0);
    assertEquals("", model.stateSelector);
  }

  @Test
  void theEffectivePotentialFollowsL() {
    // With l = 1, each of the 500 curve points must equal -0.1/ro + 1/ro²; at ro = 1 that is -0.1
    // + 1 = 0.9. The plain potential shares the same ro values.
    model.l = 1;
    model._simulation.updateAfterModelAction();
    double[] ro = view.Potncial_efectivo.x, potential = view.Potncial_efectivo.y;
    assertEquals(500, ro.length);
    for (int i = 0; i < ro.length; i++) assertEquals(-0.1 / ro[i] + 1 / (ro[i] * ro[i]), potential[i], 1e-9);
    assertArrayEquals(ro, view.Potencial.x);
  }
}
