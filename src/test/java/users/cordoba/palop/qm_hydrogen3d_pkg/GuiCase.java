/*
 * start builds the model in the same two steps main takes, and onEdt runs GUI actions on the event
 * thread and turns their failures into test failures. close sends the event a user's click on the
 * close box sends, so the window's listeners and default close operation run. showing and find
 * look up frames by title and components by type.
 */
package users.cordoba.palop.qm_hydrogen3d_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** What the GUI tests share: the model built as main builds it, and the windows closed after each test. */
abstract class GuiCase {

  @AfterEach
  void closeWindows() {
    // Window.getWindows also returns hidden windows. Disposing all of them keeps one test's frames
    // out of the next test's showing() results.
    for (Window window : Window.getWindows()) window.dispose();
  }

  static qm_hydrogen3d start(String... args) {
    // Options such as the look and feel are read here, before the model is built; ProgramTest
    // calls it alone to check them.
    qm_hydrogen3d._common_initialization(args);
    return new qm_hydrogen3d(args);
  }

  static void onEdt(Runnable action) {
    try {
      // invokeAndWait wraps an exception from the action in InvocationTargetException and may
      // throw InterruptedException; both become an AssertionError so the test fails with the
      // cause.
      SwingUtilities.invokeAndWait(action);
    } catch (Exception exc) {
      throw new AssertionError(exc);
    }
  }

  static void close(Window window) {
    onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
  }

  /** The showing frames of that title. */
  static List<Frame> showing(String title) {
    List<Frame> frames = new ArrayList<Frame>();
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing() && title.equals(frame.getTitle())) frames.add(frame);
    }
    return frames;
  }

  /**
   * The search is depth-first, with a component listed before its children, so get(0) is the first
   * match in that order.
   */
  static <T> List<T> find(Component component, Class<T> type) {
    List<T> found = new ArrayList<T>();
    if (type.isInstance(component)) found.add(type.cast(component));
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) found.addAll(find(child, type));
    }
    return found;
  }
}
