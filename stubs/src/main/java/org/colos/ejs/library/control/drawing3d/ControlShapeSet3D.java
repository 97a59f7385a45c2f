// Stand-in for the simulation runtime's ControlShapeSet3D: a set of shapes at the points (x[i], y[i], z[i]),
// each drawn as a dot of its fill colour.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Set;

public class ControlShapeSet3D extends ControlElement {
  private final Set set = new Set();

  @Override
  public Object getObject() { return set; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "numberOfElements": set.number = (int) toDouble(value); break;
      case "x": set.x = (double[]) value; break;
      case "y": set.y = (double[]) value; break;
      case "z": set.z = (double[]) value; break;
      case "sizeX": set.size = toDouble(value); break;
      case "lineColor": set.lineColor = toColor(value); break;
      case "fillColor": set.fillColor = value instanceof String ? toColor(value) : value; break;
      default: // sizeY, sizeZ: a dot takes its size along x
    }
  }
}
