// Stand-in for the simulation runtime's ControlAnalyticCurve: a curve (functionx, functiony) of a variable
// from min to max, evaluated with exp4j at each update. Any other name in a function is the model
// variable of that name.
package org.colos.ejs.library.control.displayejs;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlElement {
  private static final Pattern NAME = Pattern.compile("\\b[A-Za-z_]\\w*\\b(?!\\s*\\()");
  private final InteractivePoligon curve = new InteractivePoligon();
  private int points;
  private double min, max;
  private String variable, functionx, functiony;

  @Override
  public Object getObject() { return curve; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "points": points = (int) toDouble(value); break;
      case "min": min = toDouble(value); break;
      case "max": max = toDouble(value); break;
      case "variable": variable = value.toString(); break;
      case "functionx": functionx = value.toString(); break;
      case "functiony": functiony = value.toString(); break;
      case "color": curve.color = toColor(value); break;
      case "stroke": curve.stroke = (float) toDouble(value); break;
      default: // javaSyntax: exp4j reads these functions as they are; enabled: a curve takes no mouse here
    }
  }

  @Override
  protected void refresh() {
    super.refresh();
    Expression fx = expression(functionx), fy = expression(functiony);
    double[] x = new double[points], y = new double[points];
    for (int i = 0; i < points; i++) {
      double t = min + i * (max - min) / (points - 1);
      x[i] = fx.setVariable(variable, t).evaluate();
      y[i] = fy.setVariable(variable, t).evaluate();
    }
    curve.x = x;
    curve.y = y;
  }

  private Expression expression(String function) {
    Set<String> names = new HashSet<String>();
    names.add(variable);
    for (Matcher name = NAME.matcher(function); name.find(); ) names.add(name.group());
    Expression expression = new ExpressionBuilder(function).variables(names).build();
    for (String name : names) {
      if (!name.equals(variable)) expression.setVariable(name, control.getDouble(name));
    }
    return expression;
  }
}
