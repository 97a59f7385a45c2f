/*
 * Checks the "Description" window that Simulation.recreateDescriptionPanel builds, at the size the
 * model passes to addDescriptionPage. It also checks that every resource the model lists can be
 * loaded. Separate tests cover how _getHtmlPageClassInfo chooses a page by its name and locale.
 */
package users.cordoba.palop.qm_hydrogen3d_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import javax.swing.JEditorPane;

import examples.AppletHost;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

class DescriptionTest extends GuiCase {

  /** The text of the description window's page. */
  static String descriptionText() {
    // get(0) throws, and so fails the test, if no frame of that title is showing yet.
    Frame description = showing("Description").get(0);
    assertEquals(new Dimension(679, 297), description.getSize());
    return find(description, JEditorPane.class).get(0).getText();
  }

  @Test
  void startShowsTheDescriptionWithItsImage() {
    start();
    String page = descriptionText();
    assertTrue(page.contains("cloud of 2000"));
    assertTrue(page.contains("hydrogen.jpg"));
    // A missing resource fails with its own name as the message.
    for (String resource : qm_hydrogen3d._getEjsResources()) assertNotNull(qm_hydrogen3d.class.getResource(resource), resource);
  }

  @Test
  void theAppletInSpanishShowsTheDefaultPage() {
    // The Spanish locale is expected to give the same English text, so a locale with no page of
    // its own falls back to the default page.
    AppletHost.host("locale=es");
    assertTrue(descriptionText().contains("cloud of 2000"));
  }

  @Test
  void aPageIsTakenForTheExactLocaleElseTheDefault() {
    // Page has default, es and zz entries; No language has only zz, so the default locale finds no
    // page for it; an unregistered name gives null.
    qm_hydrogen3d._addHtmlPageInfo("Page", "_default_", "Default", "/default.html");
    qm_hydrogen3d._addHtmlPageInfo("Page", "es", "Spanish", "/es.html");
    qm_hydrogen3d._addHtmlPageInfo("Page", "zz", "None", "/zz.html");
    qm_hydrogen3d._addHtmlPageInfo("No language", "zz", "None", "/zz.html");
    assertEquals("/es.html", qm_hydrogen3d._getHtmlPageClassInfo("Page", LocaleItem.getLocaleItem("es")).getLink());
    assertEquals("/default.html", qm_hydrogen3d._getHtmlPageClassInfo("Page", LocaleItem.getLocaleItem("fr")).getLink());
    assertNull(qm_hydrogen3d._getHtmlPageClassInfo("No language", LocaleItem.getLocaleItem("_default_")));
    assertNull(qm_hydrogen3d._getHtmlPageClassInfo("Unknown", LocaleItem.getLocaleItem("_default_")));
  }
}
