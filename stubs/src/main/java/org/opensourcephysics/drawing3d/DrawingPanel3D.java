// Stand-in for the display library's 3D drawing panel. It is a plain renderer, not the 3D library: it
// projects the box -extent..extent onto the panel as seen from the camera's azimuth and altitude (both 0:
// looking along x, with y to the right and z up), draws the centred axes and then its sets' points.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  public double azimuth, altitude, extent = 1;
  public boolean axes;
  public final List<Set> sets = new ArrayList<Set>();

  double scale() { return Math.min(getWidth(), getHeight()) / 2.0 / extent; }

  Point2D project(double x, double y, double z) {
    double right = -x * Math.sin(azimuth) + y * Math.cos(azimuth);
    double up = -(x * Math.cos(azimuth) + y * Math.sin(azimuth)) * Math.sin(altitude) + z * Math.cos(altitude);
    return new Point2D.Double(getWidth() / 2.0 + right * scale(), getHeight() / 2.0 - up * scale());
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    if (axes) {
      g.setColor(Color.LIGHT_GRAY);
      g.draw(new Line2D.Double(project(-extent, 0, 0), project(extent, 0, 0)));
      g.draw(new Line2D.Double(project(0, -extent, 0), project(0, extent, 0)));
      g.draw(new Line2D.Double(project(0, 0, -extent), project(0, 0, extent)));
    }
    for (Set set : sets) set.draw(this, g);
    g.dispose();
  }
}
