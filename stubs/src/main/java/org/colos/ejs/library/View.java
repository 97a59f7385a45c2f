// Stand-in for the simulation runtime's View: what the simulation and a caller of the model ask of a view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  void reset();

  void update();

  Component getComponent(String name);
}
