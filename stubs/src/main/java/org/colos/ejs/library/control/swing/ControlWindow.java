// Stand-in for the simulation runtime's ControlWindow: what the view's windows share. While the model is
// built they are kept hidden; what would show then shows when that ends.
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

public abstract class ControlWindow extends ControlPanel {
  private static boolean keepHidden;
  private static final List<Runnable> waiting = new ArrayList<Runnable>();

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    List<Runnable> ready = new ArrayList<Runnable>(waiting);
    waiting.clear();
    ready.forEach(Runnable::run);
  }

  /** Shows a window now, or once windows may appear. */
  public static void whenShown(Runnable show) {
    if (keepHidden) waiting.add(show);
    else show.run();
  }
}
