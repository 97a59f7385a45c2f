/*
 * Builds the simulation for the hydrogen model and links model, view and simulation both ways. The
 * constructor sets 25 frames per second and the model's steps per display, resets, adds a
 * description page and applies a locale. setViewLocale writes fixed text onto named view elements
 * before the base locale handling runs. Two window names are reported, with "OrbitalFrame" as the
 * main one. initMoodle opens a Moodle connection only when all six applet parameters are present.
 */
package users.cordoba.palop.qm_hydrogen3d_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to run the simulations
 */
class qm_hydrogen3dSimulation extends Simulation {
  /**
   * Kept so setViewLocale can reach elements by name without going through the model.
   */
  private qm_hydrogen3dView mMainView;

  public qm_hydrogen3dSimulation(qm_hydrogen3d _model,final String _viewName, final Frame _frame, URL _codeBase, boolean isCompiled) {
    videoUtil = new VideoUtilClass();
    // Reading a system property can throw, for example a SecurityException in a restricted applet,
    // so any exception falls back to not running under EJS.
    try { setUnderEjs(("true".equals(System.getProperty("osp_ejs")))); } catch (Exception ex) { setUnderEjs(false); };
    this.setCodebase(_codeBase);
    // Create the model structure
    this.setModel(_model);
    // --------------------------------------------
    // Create the views
    // --------------------------------------------    
    _model._simulation = this;
    // The same view object is stored in the model and in mMainView; setView then registers it with
    // the base simulation.
    mMainView = _model._view = new qm_hydrogen3dView(this,_viewName, _frame);
    this.setView(_model._view);
    if (_model._isApplet()) {
      // The captured window name matches the one returned by getMainWindow.
      _model._getApplet().captureWindow(_model, "OrbitalFrame");
    }    
    this.setFPS(25);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches turn autoplay off and reset; they differ only in order. When compiled,
    // autoplay is off before the reset runs.
    if (isCompiled) {
      this.setAutoplay(false);
      this.reset();
    } else {
      this.reset();
      this.setAutoplay(false);
    }
    // Declare Descriptions
    this.addDescriptionPage("Description for Hydrogen Atom Probability Densitites", 679,297,true);
    this.recreateDescriptionPanel();
    // Apply the applet's locale parameter, if any
    if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) {
      this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else {
      this.setLocaleItem(this.getLocaleItem(),false);
    }
  }
  
  /**
   * Returns a list with the names of the windows that can be switched off
   */
  @Override
  public List<String> getWindowsList() {
    // A fresh list is built on each call; the names must match the frame element names used in
    // setViewLocale.
    List<String> list = new ArrayList<String>();
    list.add("OrbitalFrame");
    list.add("EnergyLevelFrame");
  return list;
  }
  
  /**
   * Returns the name of the view that can be closed together (e.g., in an applet)
   */
  @Override
  public String getMainWindow() { return "OrbitalFrame"; }
  
  
  /**
   * Sets the locale strings of elements in the view
   */  
  @Override
  protected void setViewLocale() {
    mMainView.getConfigurableElement("OrbitalFrame").setProperty("title", "3D Visualization").setProperty("size", "400,450");
    mMainView.getConfigurableElement("drawingPanel3D");
    mMainView.getConfigurableElement("orbitalPoints3D");
    mMainView.getConfigurableElement("implementationPanel");
    mMainView.getConfigurableElement("simpe3dRB").setProperty("text", "Simple 3D  ");
    mMainView.getConfigurableElement("java3dRB").setProperty("text", "Java 3D  ");
    mMainView.getConfigurableElement("ControlPanel");
    // Options are split by semicolons: ten states, in the same order as the ten n?l?m? elements
    // listed below.
    mMainView.getConfigurableElement("stateComboBox").setProperty("options", "n=1, l=0, m=0;n=2, l=0, m=0;n=2, l=1, m=0;n=2, l=1, m=1;n=3, l=0, m=0;n=3, l=1, m=0;n=3, l=1, m=1;n=3, l=2, m=0;n=3, l=2, m=1;n=3, l=2, m=2").setProperty("tooltip", "Sets the state.");
    mMainView.getConfigurableElement("label").setProperty("text", "            ");
    mMainView.getConfigurableElement("ShowEnergyLevel").setProperty("text", " Show Energy Level Diagram  ");
    mMainView.getConfigurableElement("EnergyLevelFrame").setProperty("title", "Hydrogen orbitals").setProperty("size", "300,300");
    mMainView.getConfigurableElement("panel");
    mMainView.getConfigurableElement("EnergyLevelDiagram").setProperty("size", "300,300");
    mMainView.getConfigurableElement("DrawingPanel");
    mMainView.getConfigurableElement("Potencial");
    mMainView.getConfigurableElement("Potncial_efectivo");
    mMainView.getConfigurableElement("ejex");
    mMainView.getConfigurableElement("ejey");
    mMainView.getConfigurableElement("n1l0m0");
    mMainView.getConfigurableElement("n2l0m0");
    mMainView.getConfigurableElement("n2l1m0");
    mMainView.getConfigurableElement("n2l1m1");
    mMainView.getConfigurableElement("n3l0m0");
    mMainView.getConfigurableElement("n3l1m0");
    mMainView.getConfigurableElement("n3l1m1");
    mMainView.getConfigurableElement("n3l2m0");
    mMainView.getConfigurableElement("n3l2m1");
    mMainView.getConfigurableElement("n3l2m2");
    // The column alignment of these labels depends only on the spaces inside the strings.
    mMainView.getConfigurableElement("l0").setProperty("text", "l=0        l=1                   l=2");
    // The element names are offset by one from the text they show: n0 shows "1", n1 "2", n2 "3".
    mMainView.getConfigurableElement("n1").setProperty("text", "2");
    mMainView.getConfigurableElement("n0").setProperty("text", "1");
    mMainView.getConfigurableElement("n2").setProperty("text", "3");
    mMainView.getConfigurableElement("mn3").setProperty("text", "m=0       m=0  m=1        m=0  m=1  m=2");
    mMainView.getConfigurableElement("mn2").setProperty("text", "m=0       m=0  m=1");
    mMainView.getConfigurableElement("mn1").setProperty("text", "m=0");
    mMainView.getConfigurableElement("n");
    // The base call comes after the element-specific strings are set.
    super.setViewLocale();
  }
  
  
  /**
   * Initializes the API for Moodle
   */
  @Override
  public LauncherApplet initMoodle() {
    // The base method may return null when not running as an applet; the null check covers that
    // case.
    LauncherApplet applet = super.initMoodle();
    if (applet!=null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null && 
            applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null && 
            applet.getParameter("language")!=null && applet.getParameter("username")!=null) {
        // Only created when all six parameters are present; otherwise moodle is left as it was.
        moodle = new MoodleConnection(applet,this);
    }
    return applet;
  }

}
