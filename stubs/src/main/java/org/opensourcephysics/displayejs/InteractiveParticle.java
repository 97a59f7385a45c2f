// Stand-in for the display library's InteractiveParticle, as a rectangle: sizex by sizey, with (x, y) at its
// SOUTH_WEST corner or its centre, filled with color and edged with secondaryColor.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements DrawingPanel2D.Element {
  public double x, y, sizex, sizey;
  public Color color, secondaryColor;
  public boolean enabled, southWest;

  /** Where the rectangle lies on the panel, in pixels. */
  public Rectangle2D bounds(DrawingPanel2D panel) {
    double left = panel.xToPix(x), bottom = panel.yToPix(y);
    double width = panel.xToPix(x + sizex) - left, height = bottom - panel.yToPix(y + sizey);
    if (!southWest) {
      left -= width / 2;
      bottom += height / 2;
    }
    return new Rectangle2D.Double(left, bottom - height, width, height);
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Rectangle2D bounds = bounds(panel);
    if (color != null) {
      g.setColor(color);
      g.fill(bounds);
    }
    if (secondaryColor != null) {
      g.setColor(secondaryColor);
      g.setStroke(new BasicStroke(1));
      g.draw(bounds);
    }
  }
}
