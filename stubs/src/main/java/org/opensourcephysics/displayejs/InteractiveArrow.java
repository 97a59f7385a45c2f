// Stand-in for the display library's InteractiveArrow: a line from (x, y) by (sizex, sizey), with a head
// at its end unless it is a plain segment.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow implements DrawingPanel2D.Element {
  public double x, y, sizex, sizey;
  public Color color = Color.BLACK;
  public boolean head = true;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    g.setColor(color);
    g.setStroke(new BasicStroke(1));
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    if (!head) return;
    double angle = Math.atan2(y1 - y0, x1 - x0);
    for (double side : new double[] {-0.4, 0.4}) {
      g.draw(new Line2D.Double(x1, y1, x1 - 10 * Math.cos(angle + side), y1 - 10 * Math.sin(angle + side)));
    }
  }
}
