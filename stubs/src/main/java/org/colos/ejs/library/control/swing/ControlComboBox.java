// Stand-in for the simulation runtime's ControlComboBox: its options come as "a;b;c", its choice is bound
// to a variable, and a choice (the user's, or the model's own setSelectedItem) runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlComboBox extends ControlElement {
  private final JComboBox<String> box = new JComboBox<String>();

  public ControlComboBox() {
    box.addActionListener(event -> {
      if (applying) return;
      write("variable", box.getSelectedItem());
      act("action");
    });
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "options":
        box.removeAllItems();
        for (String option : value.toString().split(";")) box.addItem(option);
        break;
      case "variable": box.setSelectedItem(value); break;
      case "tooltip": box.setToolTipText(value.toString()); break;
      default:
    }
  }
}
