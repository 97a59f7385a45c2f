// Stand-in for the simulation runtime's ControlDrawingPanel3D: a 3D panel drawn by a plain projection
// from the camera's azimuth and altitude, alike for either implementation.
package org.colos.ejs.library.control.drawing3d;

import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Set;

public class ControlDrawingPanel3D extends ControlElement {
  private static final List<String> BOX = Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY", "minimumZ", "maximumZ");
  private final DrawingPanel3D panel = new DrawingPanel3D();
  private final double[] box = {-1, 1, -1, 1, -1, 1};

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    if (BOX.contains(property)) {
      box[BOX.indexOf(property)] = toDouble(value);
      panel.extent = Arrays.stream(box).map(Math::abs).max().getAsDouble();
    }
    switch (property) {
      case "cameraAzimuth": panel.azimuth = toDouble(value); break;
      case "cameraAltitude": panel.altitude = toDouble(value); break;
      case "decorationType": panel.axes = "CENTERED_AXES".equals(value); break;
      case "background": panel.setBackground(toColor(value)); break;
      default: // the projection, camera focus, rotation and distance, implementation, illumination and aspect
               // are those of the plain projection drawn here
    }
  }

  @Override
  protected void add(ControlElement child) { panel.sets.add((Set) child.getObject()); }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}
