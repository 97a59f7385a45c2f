// Stand-in for the simulation runtime's ControlText: a text at (x, y), in its colour and font
// ("Name,STYLE,size").
package org.colos.ejs.library.control.displayejs;

import java.awt.Font;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  @Override
  public Object getObject() { return text; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": text.x = toDouble(value); break;
      case "y": text.y = toDouble(value); break;
      case "text": text.text = String.valueOf(value); break;
      case "color": text.color = toColor(value); break;
      case "elementposition": text.southWest = "SOUTH_WEST".equals(value); break;
      case "font":
        String[] font = value.toString().split(",");
        text.font = new Font(font[0], (Integer) constant(Font.class, font[1]), Integer.parseInt(font[2]));
        break;
      default: // enabled: a text takes no mouse here
    }
  }
}
