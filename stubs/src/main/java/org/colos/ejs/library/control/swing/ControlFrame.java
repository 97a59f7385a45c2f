// Stand-in for the simulation runtime's ControlFrame: a window of the view. Its content is the panel
// that its children go into. Given the view's replace frame, it takes that frame and leaves it alone;
// when its content is shown elsewhere (an applet), it never opens.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private static final List<String> WINDOW = Arrays.asList("title", "visible", "location", "size", "resizable", "exit", "waitForReset");
  private Frame frame;
  private JFrame own;
  private boolean visible, exit;

  @Override
  public Object getObject() { return frame(); }

  @Override
  protected Component getComponent() { return panel; }

  private Frame frame() {
    if (frame != null) return frame;
    frame = replacementFrame();
    if (frame == null) {
      frame = own = new JFrame();
      own.setContentPane(panel);
      own.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent event) { closed(); }
      });
    }
    return frame;
  }

  @Override
  protected void set(String property, Object value) {
    if (!WINDOW.contains(property)) super.set(property, value);
    else if (frame() == own) {
      switch (property) {
        case "title": own.setTitle(value.toString()); break;
        case "visible": visible = toBoolean(value); whenShown(this::show); break;
        case "location":
          int[] at = toInts(value);
          Rectangle screen = screenBounds();
          own.setLocation(screen.x + at[0], screen.y + at[1]);
          break;
        case "size": int[] size = toInts(value); own.setSize(size[0], size[1]); break;
        case "resizable": own.setResizable(toBoolean(value)); break;
        case "exit": exit = toBoolean(value); break;
        default: // waitForReset: every window waits until the model is built
      }
    }
  }

  private void show() {
    boolean show = visible && SwingUtilities.getWindowAncestor(panel) == own;
    if (own.isVisible() != show) own.setVisible(show);
  }

  /** The user closed the window: a bound visible goes false; an exit window ends the run, and the program. */
  private void closed() {
    visible = false;
    write("visible", false);
    if (!exit) return;
    simulation().onExit();
    if (!OSPRuntime.isLauncherMode()) System.exit(0);
  }
}
