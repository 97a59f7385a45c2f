// Stand-in for the display library's InteractiveText: a text at (x, y), by its SOUTH_WEST corner or its centre.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText implements DrawingPanel2D.Element {
  public double x, y;
  public String text = "";
  public Color color = Color.BLACK;
  public Font font;
  public boolean southWest;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    double left = panel.xToPix(x), bottom = panel.yToPix(y);
    if (!southWest) {
      left -= metrics.stringWidth(text) / 2.0;
      bottom += (metrics.getAscent() - metrics.getDescent()) / 2.0;
    }
    g.setColor(color);
    g.drawString(text, (float) left, (float) bottom);
  }
}
