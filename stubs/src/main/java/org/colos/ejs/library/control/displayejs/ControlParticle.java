// Stand-in for the simulation runtime's ControlParticle: a rectangle at (x, y) by (sizex, sizey). A press
// inside it, while it is enabled, runs its press action; a drag moves it, writes its x and y back and
// runs its drag action.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  @Override
  public Object getObject() { return particle; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": particle.x = toDouble(value); break;
      case "y": particle.y = toDouble(value); break;
      case "sizex": particle.sizex = toDouble(value); break;
      case "sizey": particle.sizey = toDouble(value); break;
      case "enabled": particle.enabled = toBoolean(value); break;
      case "color": particle.color = toColor(value); break;
      case "secondaryColor": particle.secondaryColor = toColor(value); break;
      case "elementposition": particle.southWest = "SOUTH_WEST".equals(value); break;
      default: // style: a RECTANGLE is what is drawn; sensitivity: the rectangle itself takes the mouse
    }
  }

  /** A press at that pixel: inside the enabled particle, it runs the press action and grabs it. */
  public boolean grab(DrawingPanel2D panel, int x, int y) {
    if (!particle.enabled || !particle.bounds(panel).intersects(x, y, 1, 1)) return false;
    act("pressaction");
    return true;
  }

  public void drag(double x, double y) {
    particle.x = x;
    particle.y = y;
    write("x", x);
    write("y", y);
    act("dragaction");
  }
}
