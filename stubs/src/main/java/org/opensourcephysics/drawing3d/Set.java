// Stand-in for the display library's 3D Set: points drawn as dots of their fill colour (one colour, or an
// array of them) and line colour.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

public class Set {
  public int number;
  public double[] x = {}, y = {}, z = {};
  public double size;
  public Color lineColor;
  public Object fillColor;

  void draw(DrawingPanel3D panel, Graphics2D g) {
    double diameter = Math.max(2, size * panel.scale());
    for (int i = 0; i < Math.min(number, x.length); i++) {
      Point2D at = panel.project(x[i], y[i], z[i]);
      Ellipse2D dot = new Ellipse2D.Double(at.getX() - diameter / 2, at.getY() - diameter / 2, diameter, diameter);
      Object fill = fillColor instanceof Object[] ? ((Object[]) fillColor)[i] : fillColor;
      if (fill instanceof Color) {
        g.setColor((Color) fill);
        g.fill(dot);
      }
      if (lineColor != null && lineColor.getAlpha() > 0) {
        g.setColor(lineColor);
        g.draw(dot);
      }
    }
  }
}
