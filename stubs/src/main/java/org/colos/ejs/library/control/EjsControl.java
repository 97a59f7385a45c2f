// Stand-in for the simulation runtime's EjsControl: it holds a view's elements and the values of the model
// variables they are bound to, runs the actions their properties name, and hands a user's change back to
// the view's read(name).
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  static int defaultScreen;
  final Simulation simulation;
  final String replaceName;
  final Frame replaceFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;

  /** With a replace name, the window of that name takes replaceFrame as its window. */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  /** The screen in which the windows are placed. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Forgets the variables' values: the next update sets them all afresh. */
  public void initialize() { values.clear(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  // Resources are found through ResourceLoader, and this stand-in has no elements menu.
  public void setUserCodebase(URL codebase) {}

  public void addElementsMenuEntries() {}

  public void addListener(String variable) { listeners.add(variable); }

  /** Sets every variable from the model, then every computed property. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** The view's: it sets each model variable with setValue. */
  public void propagateValues() {}

  /** The view's: it copies the value of a variable that an element changed into the model. */
  public void read(String variable) {}

  /** The view sets its constant properties again; the control keeps nothing else to reset. */
  public void reset() {}

  public void setValue(String variable, Object value) {
    values.put(variable, value);
    for (ControlElement element : elements.values()) element.variableSet(variable, value);
  }

  public Value getValue(String variable) { return new Value(values.get(variable)); }

  public Object getObject(String variable) { return values.get(variable); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }

  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  public String getString(String variable) { return (String) values.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  /** The element's component; for a window, its content. */
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  boolean isVariable(String name) { return values.containsKey(name); }

  /** An element changed a variable: the view reads it, while updates are on. */
  void changed(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation && listeners.contains(variable)) read(variable);
  }

  /** Calls "target.method()", or "method()" on the simulation. */
  Object call(String method) {
    int dot = method.indexOf('.');
    Object target = targets.get(dot < 0 ? "_simulation" : method.substring(0, dot));
    try {
      return target.getClass().getMethod(method.substring(dot + 1, method.indexOf('('))).invoke(target);
    } catch (InvocationTargetException exc) {
      throw exc.getCause() instanceof RuntimeException ? (RuntimeException) exc.getCause() : new RuntimeException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(method, exc);
    }
  }

  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }
}
