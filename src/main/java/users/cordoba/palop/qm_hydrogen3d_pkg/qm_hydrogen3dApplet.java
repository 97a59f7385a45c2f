/*
 * Starts the hydrogen-orbital model as an applet: three optional OSP tools are switched off once
 * per class load, then init registers resource search paths and a description page, builds the
 * model in the parent frame when there is one, and keeps its simulation and view. Reset,
 * initialize and destroy pass straight to the model.
 */
package users.cordoba.palop.qm_hydrogen3d_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class qm_hydrogen3dApplet extends LauncherApplet {

  static {
    // A static block runs once when the class loads, so these flags are set before any init call.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {
    super.init();

    ResourceLoader.addAppletSearchPath("/users/cordoba/palop/");
    ResourceLoader.addSearchPath(this.getCodeBase() + "users/cordoba/palop/");
    ResourceLoader.addSearchPath("users/cordoba/palop/");

    qm_hydrogen3d._addHtmlPageInfo("Description for Hydrogen Atom Probability Densitites", "_default_",
        "Description for Hydrogen Atom Probability Densitites", "/users/cordoba/palop/hydrogen3d/hydrogen.html");

    // With a parent frame the model gets the frame and the "OrbitalFrame" name; otherwise both are
    // null.
    if (this.getParentFrame() != null) {
      this._model = new qm_hydrogen3d("OrbitalFrame", this.getParentFrame(), this.getCodeBase(), this, null, true);
      this._simulation = this._model._getSimulation();
      this._view = this._model._getView();
    } else {
      this._model = new qm_hydrogen3d(null, null, this.getCodeBase(), this, null, true);
      this._simulation = this._model._getSimulation();
      this._view = this._model._getView();
    }
    // This must come after _simulation is assigned above, or the call would find no simulation.
    this._simulation.initMoodle();
  }

  @Override
  public void _reset() {
    this._model._reset();
  }

  @Override
  public void _initialize() {
    this._model._initialize();
  }

  @Override
  public void destroy() {
    this._model.getSimulation().onExit();
  }

}
