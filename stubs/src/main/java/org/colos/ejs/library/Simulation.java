// Stand-in for the simulation runtime's Simulation: it resets and updates a model and its view, keeps the
// locale, builds the description window and ends the run.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.text.html.HTMLDocument;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
  protected VideoUtilClass videoUtil;
  protected MoodleConnection moodle;
  private Model model;
  private View view;
  private boolean ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String, Boolean> pages = new LinkedHashMap<String, Boolean>();
  private int descriptionWidth, descriptionHeight;
  private JFrame description;

  // The runtime's own configuration, the authoring tool and the code base are not used by this stand-in:
  // the pages are found through ResourceLoader.
  public static void setPathToLibrary(String path) {}

  public void setUnderEjs(boolean underEjs) {}

  public void setCodebase(URL codebase) {}

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  // The model has no evolution and nothing here starts a run: these settings of a run change nothing.
  public void setFPS(int fps) {}

  public void setStepsPerDisplay(int steps) {}

  public void setAutoplay(boolean autoplay) {}

  /**
   * This stub never returns true, unlike the runtime's Simulation, which reports whether its run
   * is playing.
   */
  public boolean isPlaying() { return false; }

  public boolean isPaused() { return !isPlaying(); }

  /** The options this program takes are read by the model's _common_initialization before it is built. */
  public void processArguments(String[] arguments) {}

  public void reset() {
    model._resetModel();
    view.reset();
    model._initializeModel();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    if (ended) return;
    model._updateModel();
    view.update();
  }

  public void onExit() {
    if (!ended) model._freeMemory();
  }

  public void setEnded() { ended = true; }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void setLocaleItem(LocaleItem item, boolean translate) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Shows the description pages again, for the current locale. */
  protected void setViewLocale() {
    if (description != null) recreateDescriptionPanel();
  }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    pages.put(name, visible);
    descriptionWidth = width;
    descriptionHeight = height;
  }

  /** Builds the "Description" window with a tab for each page that the model has for the current locale. */
  public void recreateDescriptionPanel() {
    JTabbedPane tabs = new JTabbedPane();
    boolean visible = false;
    for (Map.Entry<String, Boolean> page : pages.entrySet()) {
      HtmlPageInfo info = model._getHtmlPageInfo(page.getKey(), localeItem);
      URL url = info == null ? null : ResourceLoader.getResource(info.getLink());
      if (url == null) continue;
      try {
        // Read at once, not in the background, so that the page is whole when the window shows.
        JEditorPane html = new JEditorPane("text/html", "");
        HTMLDocument document = (HTMLDocument) html.getDocument();
        document.setBase(url);
        html.read(url.openStream(), document);
        html.setEditable(false);
        tabs.addTab(info.getTitle(), new JScrollPane(html));
        visible |= page.getValue();
      } catch (java.io.IOException exc) {
        exc.printStackTrace();
      }
    }
    if (description == null) {
      description = new JFrame("Description");
      description.setSize(descriptionWidth, descriptionHeight);
      description.setLocation(420, 41);
    }
    description.setContentPane(tabs);
    description.validate();
    if (visible) ControlWindow.whenShown(() -> description.setVisible(true));
  }
}
