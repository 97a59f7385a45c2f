// Stand-in for the simulation runtime's ControlRadioButton: radio buttons of one parent exclude each
// other; noUnselect keeps a selected one selected; the user's choice runs actionon or actionoff.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Sets only selected, text and noUnselect; the runtime's button also takes properties such as
 * enabled and tooltip, which this stub ignores.
 */
public class ControlRadioButton extends ControlElement {
  private final JRadioButton button = new JRadioButton();
  private boolean noUnselect;

  public ControlRadioButton() {
    button.addActionListener(event -> clicked());
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "selected": select(toBoolean(value)); break;
      case "text": button.setText(value.toString()); break;
      case "noUnselect": noUnselect = toBoolean(value); break;
      default:
    }
  }

  private void select(boolean selected) {
    button.setSelected(selected);
    if (!selected || button.getParent() == null) return;
    for (Component sibling : button.getParent().getComponents()) {
      if (sibling != button && sibling instanceof JRadioButton) ((JRadioButton) sibling).setSelected(false);
    }
  }

  private void clicked() {
    if (noUnselect && !button.isSelected()) {
      button.setSelected(true);
      return;
    }
    select(button.isSelected());
    write("selected", button.isSelected());
    act(button.isSelected() ? "actionon" : "actionoff");
  }
}
