// Stand-in for the simulation runtime's ControlElement: an element of a view, set through string
// properties. A property's value binds it to a model variable ("xp", "%stateSelector%"), to a model
// method computed at each update ("%_model.m()%"), names an action ("_model.m()"), or is a constant.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.UIManager;

import org.colos.ejs.library.Simulation;

public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "actionon", "actionoff", "pressaction", "dragaction", "_ejs_SecondAction_");
  protected EjsControl control;
  String name;
  private String position;
  private final Map<String, String> links = new HashMap<String, String>();
  private final Map<String, String> methods = new HashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  /** True while the control sets a property: a widget's change then fires no action. */
  protected boolean applying;

  static {
    // The view's windows are laid out for Metal's plain fonts; this holds where no window was made before.
    UIManager.put("swing.boldMetal", Boolean.FALSE);
  }

  public abstract Object getObject();

  protected abstract void set(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("parent".equals(property)) control.getElement(value).add(this);
    else if ("position".equals(property)) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else {
      String bound = value.length() > 1 && value.startsWith("%") && value.endsWith("%") ? value.substring(1, value.length() - 1) : value;
      links.remove(property);
      methods.remove(property);
      if (bound.endsWith("()")) methods.put(property, bound);
      else if (control.isVariable(bound)) {
        links.put(property, bound);
        apply(property, control.getObject(bound));
      } else apply(property, value);
    }
    return this;
  }

  protected Component getComponent() { return (Component) getObject(); }

  /** Places a child element in this one. */
  protected void add(ControlElement child) {
    ((Container) getComponent()).add(child.getComponent(), child.position);
  }

  /** Computes the properties bound to model methods; an element with more to do at each update adds it. */
  protected void refresh() {
    for (Map.Entry<String, String> method : methods.entrySet()) apply(method.getKey(), control.call(method.getValue()));
  }

  void variableSet(String variable, Object value) {
    for (Map.Entry<String, String> link : links.entrySet()) {
      if (link.getValue().equals(variable)) apply(link.getKey(), value);
    }
  }

  private void apply(String property, Object value) {
    applying = true;
    try {
      set(property, value);
    } finally {
      applying = false;
    }
  }

  /** The user changed the property: its variable, if it has one, goes back to the model. */
  protected void write(String property, Object value) {
    String variable = links.get(property);
    if (variable != null) control.changed(variable, value);
  }

  /** Runs the action the property names, then the second action. */
  protected void act(String property) {
    if (!actions.containsKey(property)) return;
    control.call(actions.get(property));
    if (actions.containsKey("_ejs_SecondAction_")) control.call(actions.get("_ejs_SecondAction_"));
  }

  protected Simulation simulation() { return control.simulation; }

  /** The frame the view was given for this window, or null. */
  protected Frame replacementFrame() { return name.equals(control.replaceName) ? control.replaceFrame : null; }

  protected static Rectangle screenBounds() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen >= 0 && EjsControl.defaultScreen < screens.length ? EjsControl.defaultScreen : 0;
    return screens[screen].getDefaultConfiguration().getBounds();
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** "400,450" or "125,15,15,255". */
  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  /** A colour, a colour's name ("green", "WHITE") or "r,g,b[,a]". */
  protected static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    if (value.toString().indexOf(',') < 0) return (Color) constant(Color.class, value.toString());
    int[] rgba = toInts(value);
    return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
  }

  /** A public static field of a class, by name. */
  protected static Object constant(Class<?> type, String name) {
    try {
      return type.getField(name).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(name, exc);
    }
  }
}
