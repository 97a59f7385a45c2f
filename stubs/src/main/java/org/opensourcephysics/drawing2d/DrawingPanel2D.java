// Stand-in for the display library's 2D drawing panel: it maps the world box xmin..xmax by ymin..ymax onto
// its pixels, y up, paints its background and then its elements in the order they were added.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** What the panel draws. */
  public interface Element {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public final List<Element> elements = new ArrayList<Element>();

  public double xToPix(double x) { return (x - xmin) / (xmax - xmin) * getWidth(); }

  public double yToPix(double y) { return (ymax - y) / (ymax - ymin) * getHeight(); }

  public double pixToX(int x) { return xmin + x * (xmax - xmin) / getWidth(); }

  public double pixToY(int y) { return ymax - y * (ymax - ymin) / getHeight(); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(this, g);
    g.dispose();
  }
}
