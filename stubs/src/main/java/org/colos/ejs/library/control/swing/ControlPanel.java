// Stand-in for the simulation runtime's ControlPanel: a JPanel of the view, with its layout, border and size.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Sets only layout, borderType, size and background; the runtime's panel also takes properties
 * such as visible and tooltip, which this stub ignores.
 */
public class ControlPanel extends ControlElement {
  protected final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(layout(value.toString())); break;
      case "borderType": panel.setBorder(BorderFactory.createEtchedBorder((Integer) constant(EtchedBorder.class, value.toString().replace("_ETCHED", "")))); break;
      case "size": int[] size = toInts(value); panel.setPreferredSize(new Dimension(size[0], size[1])); break;
      case "background": panel.setBackground(toColor(value)); break;
      default:
    }
  }

  /** "border", "vbox", "hbox" or "FLOW:alignment,hgap,vgap". */
  private LayoutManager layout(String layout) {
    if (layout.startsWith("FLOW:")) {
      String[] flow = layout.substring(5).split(",");
      return new FlowLayout((Integer) constant(FlowLayout.class, flow[0].toUpperCase()), Integer.parseInt(flow[1]), Integer.parseInt(flow[2]));
    }
    if (layout.endsWith("box")) return new BoxLayout(panel, layout.equals("vbox") ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS);
    return new BorderLayout();
  }
}
