// Stand-in for the display library's InteractivePoligon: a polyline through the points (x[i], y[i]).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon implements DrawingPanel2D.Element {
  public double[] x = {}, y = {};
  public Color color = Color.BLACK;
  public float stroke = 1;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D path = new Path2D.Double();
    for (int i = 0; i < x.length; i++) {
      if (i == 0) path.moveTo(panel.xToPix(x[i]), panel.yToPix(y[i]));
      else path.lineTo(panel.xToPix(x[i]), panel.yToPix(y[i]));
    }
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(path);
  }
}
