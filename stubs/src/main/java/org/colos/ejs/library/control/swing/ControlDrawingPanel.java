// Stand-in for the simulation runtime's ControlDrawingPanel: a 2D drawing panel with a fixed world box.
// A press on an enabled particle runs its press action; a drag moves it.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Keeps the world box as set and ignores autoscaleX and autoscaleY, which in the runtime's panel
 * fit the box to what it draws.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final List<ControlParticle> particles = new ArrayList<ControlParticle>();
  private ControlParticle grabbed;

  public ControlDrawingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        for (int i = particles.size() - 1; grabbed == null && i >= 0; i--) {
          if (particles.get(i).grab(panel, event.getX(), event.getY())) grabbed = particles.get(i);
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (grabbed != null) grabbed.drag(panel.pixToX(event.getX()), panel.pixToY(event.getY()));
      }

      @Override
      public void mouseReleased(MouseEvent event) { grabbed = null; }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.xmin = toDouble(value); break;
      case "maximumX": panel.xmax = toDouble(value); break;
      case "minimumY": panel.ymin = toDouble(value); break;
      case "maximumY": panel.ymax = toDouble(value); break;
      case "background": panel.setBackground(toColor(value)); break;
      default: // autoscaleX, autoscaleY: only the fixed world box is drawn here
    }
  }

  @Override
  protected void add(ControlElement child) {
    panel.elements.add((DrawingPanel2D.Element) child.getObject());
    if (child instanceof ControlParticle) particles.add((ControlParticle) child);
  }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}
