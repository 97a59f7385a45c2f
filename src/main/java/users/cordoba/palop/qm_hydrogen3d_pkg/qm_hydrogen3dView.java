/*
 * Connects a simulation model to a Swing and drawing-panel interface built from EJS control
 * elements, and keeps the model's fields and the interface variables in step. The constructor
 * links model and view, resets the model, builds every element on the event dispatch thread
 * through createControl, and then registers one listener per variable name. Values flow from the
 * model into the view in propagateValues and back into the model in read(String). Each variable
 * has a boolean flag that blockVariable clears and read(String) or reset sets again, and
 * propagateValues skips any variable whose flag is cleared. reset reapplies the fixed element
 * properties, sets every flag back to true and then delegates to the superclass.
 */
package users.cordoba.palop.qm_hydrogen3d_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Set;

/**
 * View of the hydrogen-state interface: a 3D frame with a point set, a combo box and radio
 * buttons, plus a second frame with a 2D diagram of curves, axis arrows, ten draggable rectangles
 * and text labels; it must be built with a simulation whose getModel() returns a qm_hydrogen3d.
 */
class qm_hydrogen3dView extends EjsControl implements View {

	/**
	 * Simulation that owns this view; propagateValues reads its playing and paused state and the
	 * constructor registers it as the "_simulation" target.
	 */
	private qm_hydrogen3dSimulation _simulation;
	/**
	 * Model whose public fields read(String) writes and propagateValues reads; it also receives a
	 * back-reference to this view in the constructor.
	 */
	private qm_hydrogen3d _model;

	/**
	 * Handles to the built elements, each taken from getObject() of its control in createControl;
	 * they stay null until createControl has run, and stay null for the remaining elements if
	 * createControl fails part way.
	 */
	public Component OrbitalFrame;
	public DrawingPanel3D drawingPanel3D;
	public Set orbitalPoints3D;
	public JPanel implementationPanel;
	public JRadioButton simpe3dRB;
	public JRadioButton java3dRB;
	public JPanel ControlPanel;
	public JComboBox stateComboBox;
	public JLabel label;
	public JRadioButton ShowEnergyLevel;
	public Component EnergyLevelFrame;
	public JPanel panel;
	public JPanel EnergyLevelDiagram;
	public DrawingPanel2D DrawingPanel;
	public InteractivePoligon Potencial;
	public InteractivePoligon Potncial_efectivo;
	public InteractiveArrow ejex;
	public InteractiveArrow ejey;
	/**
	 * Rectangles for the ten states offered by the combo box, one per n, l, m triple that their
	 * names spell out; each takes its x from an xl…m… variable and its y from a yn… variable.
	 */
	public InteractiveParticle n1l0m0;
	public InteractiveParticle n2l0m0;
	public InteractiveParticle n2l1m0;
	public InteractiveParticle n2l1m1;
	public InteractiveParticle n3l0m0;
	public InteractiveParticle n3l1m0;
	public InteractiveParticle n3l1m1;
	public InteractiveParticle n3l2m0;
	public InteractiveParticle n3l2m1;
	public InteractiveParticle n3l2m2;
	/**
	 * Fixed text labels in the 2D diagram; the element names do not match the text they show (n0
	 * shows "1", n1 shows "2", n2 shows "3"), so look an element up by its text.
	 */
	public InteractiveText l0;
	public InteractiveText n1;
	public InteractiveText n0;
	public InteractiveText n2;
	public InteractiveText mn3;
	public InteractiveText mn2;
	public InteractiveText mn1;
	public InteractiveText n;
	/**
	 * One flag per listened variable name: while a flag is false, propagateValues does not push
	 * that model field to the view; blockVariable clears a flag, and read(String) and reset set it
	 * back to true.
	 */
	private boolean __x_canBeChanged__ = true, __y_canBeChanged__ = true, __z_canBeChanged__ = true, __r_canBeChanged__ = true, __teta_canBeChanged__ = true, __npuntos_canBeChanged__ = true, __xp_canBeChanged__ = true, __yp_canBeChanged__ = true, __zp_canBeChanged__ = true, __colores_canBeChanged__ = true, __colorp_canBeChanged__ = true, __i_canBeChanged__ = true, __j_canBeChanged__ = true, __valor_canBeChanged__ = true, __lado_canBeChanged__ = true, __n_canBeChanged__ = true, __l_canBeChanged__ = true, __m_canBeChanged__ = true, __vmin_canBeChanged__ = true, __mode_canBeChanged__ = true, __energy_canBeChanged__ = true, __stateSelector_canBeChanged__ = true, __xl0m0_canBeChanged__ = true, __xl1m0_canBeChanged__ = true, __xl1m1_canBeChanged__ = true, __xl2m0_canBeChanged__ = true, __xl2m1_canBeChanged__ = true, __xl2m2_canBeChanged__ = true, __yn1_canBeChanged__ = true, __yn2_canBeChanged__ = true, __yn3_canBeChanged__ = true, __coloroff_canBeChanged__ = true, __coloron_canBeChanged__ = true, __cn1l0m0_canBeChanged__ = true, __cn2l0m0_canBeChanged__ = true, __cn2l1m0_canBeChanged__ = true, __cn2l1m1_canBeChanged__ = true, __cn3l0m0_canBeChanged__ = true, __cn3l1m0_canBeChanged__ = true, __cn3l1m1_canBeChanged__ = true, __cn3l2m0_canBeChanged__ = true, __cn3l2m1_canBeChanged__ = true, __cn3l2m2_canBeChanged__ = true;

	/**
	 * Construction order matters: the model is linked and reset before any element exists,
	 * elements are built with simulation updates switched off, and listeners are added only once
	 * everything is built and updated.
	 */
	public qm_hydrogen3dView(qm_hydrogen3dSimulation _simulation, String _viewName, Frame _frame) {
		super(_simulation, _viewName, _frame);
		this._simulation = _simulation;
		// The cast requires the simulation's model to be a qm_hydrogen3d; any other model type
		// throws ClassCastException here, before anything is built.
		_model = (qm_hydrogen3d) _simulation.getModel();
		// Gives the model a reference back to this view before the model is reset, so model code
		// run from here on can reach the view.
		_model._view = this;
		// Registers the simulation and the model under the names "_simulation" and "_model"; the
		// action strings in createControl all start with "_model.", so they name methods on this
		// registered target.
		addTarget("_simulation", this._simulation);
		addTarget("_model", _model);
		// Resets the model before initialize and the first update, so the values pushed to the
		// view start from the model's reset state.
		_model._resetModel();
		initialize();
		// Simulation updates stay switched off from here until after the second update() below,
		// covering the whole build.
		this.setUpdateSimulation(false);
      try {
        // Uses the jnlp.codebase system property as the user codebase; when the property is
        // absent, System.getProperty returns null, new URL(null) throws MalformedURLException, the
        // empty catch swallows it and the codebase is left unchanged.
        this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
      }
      catch (Exception exc) {}
  		// First update(), run before any element has been created by createControl.
  		update();
		// Swing components must be created on the event dispatch thread; when already on it,
		// createControl runs directly, because SwingUtilities.invokeAndWait throws an Error when
		// called from that thread.
		if(SwingUtilities.isEventDispatchThread()) this.createControl();
		else   {
			// Off the dispatch thread, invokeAndWait blocks until createControl finishes; a
			// failure or interruption only prints a stack trace and construction goes on, leaving
			// any element fields not yet assigned as null.
			try {  SwingUtilities.invokeAndWait(new Runnable()  { public void run() { createControl(); }  }); }
			catch(InvocationTargetException exc) { exc.printStackTrace(); }
			catch(InterruptedException exc)      { exc.printStackTrace(); }
		}
		// Runs after createControl, so the elements that addElementsMenuEntries works with are
		// already in place.
		addElementsMenuEntries();
		// Second update(), now with every element built, is the last step before simulation
		// updates are switched back on.
		update();
		this.setUpdateSimulation(true);

		// Each name added here has a matching branch in read(String), blockVariable,
		// propagateValues and reset, plus its own flag; a new model variable needs all of these or
		// it will not be copied in one direction.
		addListener("x");
		addListener("y");
		addListener("z");
		addListener("r");
		addListener("teta");
		addListener("npuntos");
		addListener("xp");
		addListener("yp");
		addListener("zp");
		addListener("colores");
		addListener("colorp");
		addListener("i");
		addListener("j");
		addListener("valor");
		addListener("lado");
		addListener("n");
		addListener("l");
		addListener("m");
		addListener("vmin");
		addListener("mode");
		addListener("energy");
		addListener("stateSelector");
		addListener("xl0m0");
		addListener("xl1m0");
		addListener("xl1m1");
		addListener("xl2m0");
		addListener("xl2m1");
		addListener("xl2m2");
		addListener("yn1");
		addListener("yn2");
		addListener("yn3");
		addListener("coloroff");
		addListener("coloron");
		addListener("cn1l0m0");
		addListener("cn2l0m0");
		addListener("cn2l1m0");
		addListener("cn2l1m1");
		addListener("cn3l0m0");
		addListener("cn3l1m0");
		addListener("cn3l1m1");
		addListener("cn3l2m0");
		addListener("cn3l2m1");
		addListener("cn3l2m2");
	}

	/**
	 * The no-argument read copies nothing; model fields are only updated per variable through
	 * read(String).
	 */
	public void read() { }

	/**
	 * Copies the view's current value of the named variable into the matching model field and
	 * re-enables pushes for it by setting its flag to true; an unknown name changes nothing, and
	 * because the names differ, at most one branch matches.
	 */
	public void read(String _name) { 
		// The getter used for each name follows the model field's type: getDouble for doubles,
		// getInt for ints, getBoolean, getString or getObject for the rest.
		if("x".equals(_name)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
	if("y".equals(_name)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
	if("z".equals(_name)) { _model.z = getDouble("z"); __z_canBeChanged__ = true; }
	if("r".equals(_name)) { _model.r = getDouble("r"); __r_canBeChanged__ = true; }
	if("teta".equals(_name)) { _model.teta = getDouble("teta"); __teta_canBeChanged__ = true; }
	// npuntos is read as an int, while the point arrays xp, yp and zp below are copied element by
	// element.
	if("npuntos".equals(_name)) { _model.npuntos = getInt("npuntos"); __npuntos_canBeChanged__ = true; }
	// Array variables are copied into the model's existing array rather than replacing it; the
	// view's value must be a double[], otherwise the cast throws ClassCastException.
	if("xp".equals(_name)) { double[] array=(double[]) (getValue("xp").getObject()); int dim=array.length;
    // Copies only as many entries as both arrays hold: with a view array of 5 and a model xp of
    // length 3, dim becomes 3 and entries 3 and 4 are ignored; with a view array of 2, entries 2
    // onward of the model array keep their old values.
    if(dim > _model.xp.length) dim = _model.xp.length; for(int i=0; i<dim; i++) { _model.xp[i] = array[i]; } __xp_canBeChanged__ = true; }
	if("yp".equals(_name)) { double[] array=(double[]) (getValue("yp").getObject()); int dim=array.length;
    if(dim > _model.yp.length) dim = _model.yp.length; for(int i=0; i<dim; i++) { _model.yp[i] = array[i]; } __yp_canBeChanged__ = true; }
	if("zp".equals(_name)) { double[] array=(double[]) (getValue("zp").getObject()); int dim=array.length;
    if(dim > _model.zp.length) dim = _model.zp.length; for(int i=0; i<dim; i++) { _model.zp[i] = array[i]; } __zp_canBeChanged__ = true; }
	// colores and colorp are copied as Object[] with the same length clipping as the double
	// arrays, so the view value must be an Object array.
	if("colores".equals(_name)) { Object[] array=(Object[]) (getValue("colores").getObject()); int dim=array.length;
    if(dim > _model.colores.length) dim = _model.colores.length; for(int i=0; i<dim; i++) { _model.colores[i] = array[i]; } __colores_canBeChanged__ = true; }
	if("colorp".equals(_name)) { Object[] array=(Object[]) (getValue("colorp").getObject()); int dim=array.length;
    if(dim > _model.colorp.length) dim = _model.colorp.length; for(int i=0; i<dim; i++) { _model.colorp[i] = array[i]; } __colorp_canBeChanged__ = true; }
	if("i".equals(_name)) { _model.i = getInt("i"); __i_canBeChanged__ = true; }
	if("j".equals(_name)) { _model.j = getInt("j"); __j_canBeChanged__ = true; }
	if("valor".equals(_name)) { _model.valor = getInt("valor"); __valor_canBeChanged__ = true; }
	if("lado".equals(_name)) { _model.lado = getDouble("lado"); __lado_canBeChanged__ = true; }
	if("n".equals(_name)) { _model.n = getInt("n"); __n_canBeChanged__ = true; }
	// l is read with getDouble while n and m use getInt, matching the model fields' types; the
	// effective curve's expression in createControl also uses the name l.
	if("l".equals(_name)) { _model.l = getDouble("l"); __l_canBeChanged__ = true; }
	if("m".equals(_name)) { _model.m = getInt("m"); __m_canBeChanged__ = true; }
	if("vmin".equals(_name)) { _model.vmin = getInt("vmin"); __vmin_canBeChanged__ = true; }
	if("mode".equals(_name)) { _model.mode = getInt("mode"); __mode_canBeChanged__ = true; }
	// energy is the boolean that EnergyLevelFrame's visible property is bound to, so reading it
	// back keeps the model's copy in step with the frame.
	if("energy".equals(_name)) { _model.energy = getBoolean("energy"); __energy_canBeChanged__ = true; }
	// stateSelector is the variable bound to the combo box, so this copies the chosen option text
	// into the model.
	if("stateSelector".equals(_name)) { _model.stateSelector = getString("stateSelector"); __stateSelector_canBeChanged__ = true; }
	if("xl0m0".equals(_name)) { _model.xl0m0 = getDouble("xl0m0"); __xl0m0_canBeChanged__ = true; }
	if("xl1m0".equals(_name)) { _model.xl1m0 = getDouble("xl1m0"); __xl1m0_canBeChanged__ = true; }
	if("xl1m1".equals(_name)) { _model.xl1m1 = getDouble("xl1m1"); __xl1m1_canBeChanged__ = true; }
	if("xl2m0".equals(_name)) { _model.xl2m0 = getDouble("xl2m0"); __xl2m0_canBeChanged__ = true; }
	if("xl2m1".equals(_name)) { _model.xl2m1 = getDouble("xl2m1"); __xl2m1_canBeChanged__ = true; }
	if("xl2m2".equals(_name)) { _model.xl2m2 = getDouble("xl2m2"); __xl2m2_canBeChanged__ = true; }
	if("yn1".equals(_name)) { _model.yn1 = getDouble("yn1"); __yn1_canBeChanged__ = true; }
	if("yn2".equals(_name)) { _model.yn2 = getDouble("yn2"); __yn2_canBeChanged__ = true; }
	if("yn3".equals(_name)) { _model.yn3 = getDouble("yn3"); __yn3_canBeChanged__ = true; }
	// Colour variables are plain Objects, copied by reference with getObject.
	if("coloroff".equals(_name)) { _model.coloroff = getObject("coloroff"); __coloroff_canBeChanged__ = true; }
	if("coloron".equals(_name)) { _model.coloron = getObject("coloron"); __coloron_canBeChanged__ = true; }
	if("cn1l0m0".equals(_name)) { _model.cn1l0m0 = getObject("cn1l0m0"); __cn1l0m0_canBeChanged__ = true; }
	if("cn2l0m0".equals(_name)) { _model.cn2l0m0 = getObject("cn2l0m0"); __cn2l0m0_canBeChanged__ = true; }
	if("cn2l1m0".equals(_name)) { _model.cn2l1m0 = getObject("cn2l1m0"); __cn2l1m0_canBeChanged__ = true; }
	if("cn2l1m1".equals(_name)) { _model.cn2l1m1 = getObject("cn2l1m1"); __cn2l1m1_canBeChanged__ = true; }
	if("cn3l0m0".equals(_name)) { _model.cn3l0m0 = getObject("cn3l0m0"); __cn3l0m0_canBeChanged__ = true; }
	if("cn3l1m0".equals(_name)) { _model.cn3l1m0 = getObject("cn3l1m0"); __cn3l1m0_canBeChanged__ = true; }
	if("cn3l1m1".equals(_name)) { _model.cn3l1m1 = getObject("cn3l1m1"); __cn3l1m1_canBeChanged__ = true; }
	if("cn3l2m0".equals(_name)) { _model.cn3l2m0 = getObject("cn3l2m0"); __cn3l2m0_canBeChanged__ = true; }
	if("cn3l2m1".equals(_name)) { _model.cn3l2m1 = getObject("cn3l2m1"); __cn3l2m1_canBeChanged__ = true; }
	if("cn3l2m2".equals(_name)) { _model.cn3l2m2 = getObject("cn3l2m2"); __cn3l2m2_canBeChanged__ = true; }
	}

	/**
	 * Pushes model values into the view, skipping every variable whose flag is false, so a value
	 * being edited in the view is not overwritten until read(String) re-enables it.
	 */
	public void propagateValues() {
		// The playing and paused states are pushed on every call, with no flag to block them.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Scalars are pushed by value; a double such as x = 0.5 becomes the view's x = 0.5 on this
		// call.
		if(__x_canBeChanged__) { setValue("x", _model.x); }
		if(__y_canBeChanged__) { setValue("y", _model.y); }
		if(__z_canBeChanged__) { setValue("z", _model.z); }
		if(__r_canBeChanged__) { setValue("r", _model.r); }
		if(__teta_canBeChanged__) { setValue("teta", _model.teta); }
		if(__npuntos_canBeChanged__) { setValue("npuntos", _model.npuntos); }
		// Arrays are handed to setValue as the model's own array objects, the same arrays
		// read(String) writes into.
		if(__xp_canBeChanged__) { setValue("xp", _model.xp); }
		if(__yp_canBeChanged__) { setValue("yp", _model.yp); }
		if(__zp_canBeChanged__) { setValue("zp", _model.zp); }
		if(__colores_canBeChanged__) { setValue("colores", _model.colores); }
		if(__colorp_canBeChanged__) { setValue("colorp", _model.colorp); }
		if(__i_canBeChanged__) { setValue("i", _model.i); }
		if(__j_canBeChanged__) { setValue("j", _model.j); }
		if(__valor_canBeChanged__) { setValue("valor", _model.valor); }
		if(__lado_canBeChanged__) { setValue("lado", _model.lado); }
		if(__n_canBeChanged__) { setValue("n", _model.n); }
		if(__l_canBeChanged__) { setValue("l", _model.l); }
		if(__m_canBeChanged__) { setValue("m", _model.m); }
		if(__vmin_canBeChanged__) { setValue("vmin", _model.vmin); }
		if(__mode_canBeChanged__) { setValue("mode", _model.mode); }
		if(__energy_canBeChanged__) { setValue("energy", _model.energy); }
		if(__stateSelector_canBeChanged__) { setValue("stateSelector", _model.stateSelector); }
		if(__xl0m0_canBeChanged__) { setValue("xl0m0", _model.xl0m0); }
		if(__xl1m0_canBeChanged__) { setValue("xl1m0", _model.xl1m0); }
		if(__xl1m1_canBeChanged__) { setValue("xl1m1", _model.xl1m1); }
		if(__xl2m0_canBeChanged__) { setValue("xl2m0", _model.xl2m0); }
		if(__xl2m1_canBeChanged__) { setValue("xl2m1", _model.xl2m1); }
		if(__xl2m2_canBeChanged__) { setValue("xl2m2", _model.xl2m2); }
		if(__yn1_canBeChanged__) { setValue("yn1", _model.yn1); }
		if(__yn2_canBeChanged__) { setValue("yn2", _model.yn2); }
		if(__yn3_canBeChanged__) { setValue("yn3", _model.yn3); }
		if(__coloroff_canBeChanged__) { setValue("coloroff", _model.coloroff); }
		if(__coloron_canBeChanged__) { setValue("coloron", _model.coloron); }
		if(__cn1l0m0_canBeChanged__) { setValue("cn1l0m0", _model.cn1l0m0); }
		if(__cn2l0m0_canBeChanged__) { setValue("cn2l0m0", _model.cn2l0m0); }
		if(__cn2l1m0_canBeChanged__) { setValue("cn2l1m0", _model.cn2l1m0); }
		if(__cn2l1m1_canBeChanged__) { setValue("cn2l1m1", _model.cn2l1m1); }
		if(__cn3l0m0_canBeChanged__) { setValue("cn3l0m0", _model.cn3l0m0); }
		if(__cn3l1m0_canBeChanged__) { setValue("cn3l1m0", _model.cn3l1m0); }
		if(__cn3l1m1_canBeChanged__) { setValue("cn3l1m1", _model.cn3l1m1); }
		if(__cn3l2m0_canBeChanged__) { setValue("cn3l2m0", _model.cn3l2m0); }
		if(__cn3l2m1_canBeChanged__) { setValue("cn3l2m1", _model.cn3l2m1); }
		if(__cn3l2m2_canBeChanged__) { setValue("cn3l2m2", _model.cn3l2m2); }
	}

	/**
	 * Clears the flag of the named variable so propagateValues stops pushing it; only read(String)
	 * for that same name or reset sets it back, and an unknown name does nothing.
	 */
	public void blockVariable(String _name) {
		if("x".equals(_name)) __x_canBeChanged__ = false;
	if("y".equals(_name)) __y_canBeChanged__ = false;
	if("z".equals(_name)) __z_canBeChanged__ = false;
	if("r".equals(_name)) __r_canBeChanged__ = false;
	if("teta".equals(_name)) __teta_canBeChanged__ = false;
	if("npuntos".equals(_name)) __npuntos_canBeChanged__ = false;
	if("xp".equals(_name)) __xp_canBeChanged__ = false;
	if("yp".equals(_name)) __yp_canBeChanged__ = false;
	if("zp".equals(_name)) __zp_canBeChanged__ = false;
	if("colores".equals(_name)) __colores_canBeChanged__ = false;
	if("colorp".equals(_name)) __colorp_canBeChanged__ = false;
	if("i".equals(_name)) __i_canBeChanged__ = false;
	if("j".equals(_name)) __j_canBeChanged__ = false;
	if("valor".equals(_name)) __valor_canBeChanged__ = false;
	if("lado".equals(_name)) __lado_canBeChanged__ = false;
	if("n".equals(_name)) __n_canBeChanged__ = false;
	if("l".equals(_name)) __l_canBeChanged__ = false;
	if("m".equals(_name)) __m_canBeChanged__ = false;
	if("vmin".equals(_name)) __vmin_canBeChanged__ = false;
	if("mode".equals(_name)) __mode_canBeChanged__ = false;
	if("energy".equals(_name)) __energy_canBeChanged__ = false;
	if("stateSelector".equals(_name)) __stateSelector_canBeChanged__ = false;
	if("xl0m0".equals(_name)) __xl0m0_canBeChanged__ = false;
	if("xl1m0".equals(_name)) __xl1m0_canBeChanged__ = false;
	if("xl1m1".equals(_name)) __xl1m1_canBeChanged__ = false;
	if("xl2m0".equals(_name)) __xl2m0_canBeChanged__ = false;
	if("xl2m1".equals(_name)) __xl2m1_canBeChanged__ = false;
	if("xl2m2".equals(_name)) __xl2m2_canBeChanged__ = false;
	if("yn1".equals(_name)) __yn1_canBeChanged__ = false;
	if("yn2".equals(_name)) __yn2_canBeChanged__ = false;
	if("yn3".equals(_name)) __yn3_canBeChanged__ = false;
	if("coloroff".equals(_name)) __coloroff_canBeChanged__ = false;
	if("coloron".equals(_name)) __coloron_canBeChanged__ = false;
	if("cn1l0m0".equals(_name)) __cn1l0m0_canBeChanged__ = false;
	if("cn2l0m0".equals(_name)) __cn2l0m0_canBeChanged__ = false;
	if("cn2l1m0".equals(_name)) __cn2l1m0_canBeChanged__ = false;
	if("cn2l1m1".equals(_name)) __cn2l1m1_canBeChanged__ = false;
	if("cn3l0m0".equals(_name)) __cn3l0m0_canBeChanged__ = false;
	if("cn3l1m0".equals(_name)) __cn3l1m0_canBeChanged__ = false;
	if("cn3l1m1".equals(_name)) __cn3l1m1_canBeChanged__ = false;
	if("cn3l2m0".equals(_name)) __cn3l2m0_canBeChanged__ = false;
	if("cn3l2m1".equals(_name)) __cn3l2m1_canBeChanged__ = false;
	if("cn3l2m2".equals(_name)) __cn3l2m2_canBeChanged__ = false;
	}

	/**
	 * Builds every element in parent-before-child order, since each child names its parent by
	 * string: frames first, then their panels and drawing panels, then the elements drawn inside
	 * them.
	 */
	private void createControl() {
		// A frame with a reserved name, built first, kept hidden at 100 by 100 and not stored in
		// any field.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Main frame with a border layout: the 3D panel goes in its center, the implementation
		// radio buttons north and the state controls south.
		OrbitalFrame = (Component) addElement(new ControlFrame(),"OrbitalFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("waitForReset","true")
				.setProperty("title","3D Visualization")
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","10,41")
				.setProperty("size","400,450")
				.getObject();
		// 3D panel spanning -1.0 to 1.0 on every axis with perspective on and the camera at zero
		// azimuth and altitude; its implementation property is bound to the model variable mode
		// rather than to a fixed value.
		drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","OrbitalFrame")
				.setProperty("minimumX","-1.0")
				.setProperty("maximumX","1.0")
				.setProperty("minimumY","-1.0")
				.setProperty("maximumY","1.0")
				.setProperty("minimumZ","-1.0")
				.setProperty("maximumZ","1.0")
				.setProperty("projectionMode","PERSPECTIVE_ON")
				.setProperty("cameraAzimuth","0.0")
				.setProperty("cameraAltitude","0.0")
				.setProperty("cameraFocusX","0.0")
				.setProperty("cameraFocusY","0.0")
				.setProperty("cameraFocusZ","0.0")
				.setProperty("cameraRotation","0.0")
				.setProperty("cameraDistanceToScreen","10.0")
				.setProperty("implementation","mode")
				.setProperty("illumination","true")
				.setProperty("decorationType","CENTERED_AXES")
				.setProperty("squareAspect","true")
				.setProperty("background","125,15,15,255")
				.getObject();
		// Point set drawn in the 3D panel: its element count is bound to npuntos, the positions to
		// the arrays xp, yp and zp, and the fill colours to colorp, so npuntos should be kept in
		// step with the lengths of those arrays; the three sizes are computed by model methods
		// given between percent signs.
		orbitalPoints3D = (Set) addElement(new ControlShapeSet3D(),"orbitalPoints3D")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel3D")
				.setProperty("numberOfElements","npuntos")
				.setProperty("x","xp")
				.setProperty("y","yp")
				.setProperty("z","zp")
				.setProperty("sizeX","%_model._method_for_orbitalPoints3D_sizeX()%")
				.setProperty("sizeY","%_model._method_for_orbitalPoints3D_sizeY()%")
				.setProperty("sizeZ","%_model._method_for_orbitalPoints3D_sizeZ()%")
				.setProperty("lineColor","0,0,0,0")
				.setProperty("fillColor","colorp")
				.getObject();
		// Panel holding the two implementation radio buttons, centered in a flow layout with no
		// gaps.
		implementationPanel = (JPanel) addElement(new ControlPanel(),"implementationPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","OrbitalFrame")
				.setProperty("layout","FLOW:center,0,0")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// Starts selected; its actionon and that of java3dRB call model methods, which are the
		// only link shown between these buttons and the mode variable that the 3D panel's
		// implementation property follows.
		simpe3dRB = (JRadioButton) addElement(new ControlRadioButton(),"simpe3dRB")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","implementationPanel")
				.setProperty("selected","true")
				.setProperty("text","Simple 3D  ")
				.setProperty("noUnselect","true")
				.setProperty("actionon","_model._method_for_simpe3dRB_actionon()")
				.getObject();
		// Built without a selected property, so it starts unselected while simpe3dRB starts
		// selected.
		java3dRB = (JRadioButton) addElement(new ControlRadioButton(),"java3dRB")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","implementationPanel")
				.setProperty("text","Java 3D  ")
				.setProperty("noUnselect","true")
				.setProperty("actionon","_model._method_for_java3dRB_actionon()")
				.getObject();
		// Panel along the bottom of the main frame holding the combo box, a spacer label and the
		// energy-diagram toggle.
		ControlPanel = (JPanel) addElement(new ControlPanel(),"ControlPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","OrbitalFrame")
				.setProperty("layout","FLOW:center,0,0")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// Offers ten options separated by semicolons, one for each rectangle built in the energy
		// diagram, from "n=1, l=0, m=0" to "n=3, l=2, m=2"; the chosen text goes to stateSelector
		// and the action calls a model method.
		stateComboBox = (JComboBox) addElement(new ControlComboBox(),"stateComboBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ControlPanel")
				.setProperty("options","n=1, l=0, m=0;n=2, l=0, m=0;n=2, l=1, m=0;n=2, l=1, m=1;n=3, l=0, m=0;n=3, l=1, m=0;n=3, l=1, m=1;n=3, l=2, m=0;n=3, l=2, m=1;n=3, l=2, m=2")
				.setProperty("variable","%stateSelector%")
				.setProperty("action","_model._method_for_stateComboBox_action()")
				.setProperty("tooltip","Sets the state.")
				.getObject();
		// Label whose text is only spaces, used to widen the gap between the combo box and the
		// toggle in the flow layout.
		label = (JLabel) addElement(new ControlLabel(),"label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ControlPanel")
				.setProperty("text","            ")
				.getObject();
		// Starts unselected; switching on and off calls two model methods, and the energy frame's
		// visibility follows the model variable energy, not this button directly.
		ShowEnergyLevel = (JRadioButton) addElement(new ControlRadioButton(),"ShowEnergyLevel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ControlPanel")
				.setProperty("selected","false")
				.setProperty("text"," Show Energy Level Diagram  ")
				.setProperty("actionon","_model._method_for_ShowEnergyLevel_actionon()")
				.setProperty("actionoff","_model._method_for_ShowEnergyLevel_actionoff()")
				.getObject();
		// Second frame whose visible property is bound to energy, so it appears and disappears as
		// that model variable changes; it is fixed at 300 by 300 and cannot be resized.
		EnergyLevelFrame = (Component) addElement(new ControlFrame(),"EnergyLevelFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("waitForReset","true")
				.setProperty("title","Hydrogen orbitals")
				.setProperty("layout","vbox")
				.setProperty("visible","energy")
				.setProperty("location","471,277")
				.setProperty("size","300,300")
				.setProperty("resizable","false")
				.getObject();
		// Horizontal box inside the energy frame's vertical box that holds the diagram panel.
		panel = (JPanel) addElement(new ControlPanel(),"panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","EnergyLevelFrame")
				.setProperty("layout","hbox")
				.getObject();
		// Border-layout panel sized 300 by 300 that puts the 2D drawing panel in its center.
		EnergyLevelDiagram = (JPanel) addElement(new ControlPanel(),"EnergyLevelDiagram")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","panel")
				.setProperty("layout","border")
				.setProperty("size","300,300")
				.getObject();
		// 2D panel with autoscaling off, so its range stays fixed at x from -0.1 to 1.0 and y from
		// -1.0 to 0.2 whatever is drawn in it.
		DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","EnergyLevelDiagram")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-0.1")
				.setProperty("maximumX","1.0")
				.setProperty("minimumY","-1.0")
				.setProperty("maximumY","0.2")
				.setProperty("background","black")
				.getObject();
		// Samples y = -0.1/ro at 500 points with ro from 0.1 to 5.0 and x = ro: at ro = 0.1 it
		// gives y = -1.0, the panel's lower edge, and at ro = 1.0 it gives y = -0.1; points with
		// ro above 1.0 lie beyond maximumX. Mouse interaction is disabled.
		Potencial = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Potencial")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("points","500")
				.setProperty("min","0.1")
				.setProperty("max","5.0")
				.setProperty("variable","ro")
				.setProperty("functionx","ro")
				.setProperty("functiony","-0.1/ro")
				.setProperty("javaSyntax","true")
				.setProperty("color","cyan")
				.setProperty("stroke","1")
				.setProperty("enabled","false")
				.getObject();
		// Same sampling with 0.5*l*(l+1.0)/(ro*ro) added; with l = 0 it matches the curve above,
		// and with l = 1 at ro = 2.0 it gives -0.05 + 1.0/4.0 = 0.2, the panel's upper edge.
		Potncial_efectivo = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Potncial_efectivo")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("points","500")
				.setProperty("min","0.1")
				.setProperty("max","5.0")
				.setProperty("variable","ro")
				.setProperty("functionx","ro")
				.setProperty("functiony","-0.1/ro+0.5*l*(l+1.0)/(ro*ro)")
				.setProperty("javaSyntax","true")
				.setProperty("color","cyan")
				.setProperty("stroke","1")
				.setProperty("enabled","false")
				.getObject();
		// Horizontal arrow from (0, 0) with length 5 in x, drawn along y = 0.
		ejex = (InteractiveArrow) addElement(new ControlArrow(),"ejex")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","0.0")
				.setProperty("y","0.0")
				.setProperty("sizex","5")
				.setProperty("sizey","0")
				.setProperty("enabled","true")
				.setProperty("color","white")
				.getObject();
		// Vertical segment starting at (0, -1) with height 3, so it reaches y = 2, past the
		// panel's top at 0.2.
		ejey = (InteractiveArrow) addElement(new ControlArrow(),"ejey")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","0")
				.setProperty("y","-1")
				.setProperty("sizex","0")
				.setProperty("sizey","3")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","white")
				.getObject();
		// Each level rectangle is 0.1 wide and 0.01 tall, with both colours bound to its own cn…
		// variable; press and drag call model methods, and its position follows model variables,
		// so moving it is up to those methods.
		n1l0m0 = (InteractiveParticle) addElement(new ControlParticle(),"n1l0m0")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl0m0")
				.setProperty("y","yn1")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n1l0m0_pressaction()")
				.setProperty("dragaction","_model._method_for_n1l0m0_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn1l0m0")
				.setProperty("color","cn1l0m0")
				.getObject();
		// Shares xl0m0 with n1l0m0 and n3l0m0, so all l=0, m=0 rectangles line up in one column,
		// and shares yn2 with the other n=2 rectangles, so they sit in one row.
		n2l0m0 = (InteractiveParticle) addElement(new ControlParticle(),"n2l0m0")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl0m0")
				.setProperty("y","yn2")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n2l0m0_pressaction()")
				.setProperty("dragaction","_model._method_for_n2l0m0_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn2l0m0")
				.setProperty("color","cn2l0m0")
				.getObject();
		// Uses xl1m0 and, like n3l1m0, sits in the l=1, m=0 column of the diagram.
		n2l1m0 = (InteractiveParticle) addElement(new ControlParticle(),"n2l1m0")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl1m0")
				.setProperty("y","yn2")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n2l1m0_pressaction()")
				.setProperty("dragaction","_model._method_for_n2l1m0_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn2l1m0")
				.setProperty("color","cn2l1m0")
				.getObject();
		n2l1m1 = (InteractiveParticle) addElement(new ControlParticle(),"n2l1m1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl1m1")
				.setProperty("y","yn2")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n2l1m1_pressaction()")
				.setProperty("dragaction","_model._method_for_n2l1m1_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn2l1m1")
				.setProperty("color","cn2l1m1")
				.getObject();
		// Third rectangle on xl0m0, placed in the n=3 row through yn3.
		n3l0m0 = (InteractiveParticle) addElement(new ControlParticle(),"n3l0m0")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl0m0")
				.setProperty("y","yn3")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n3l0m0_pressaction()")
				.setProperty("dragaction","_model._method_for_n3l0m0_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn3l0m0")
				.setProperty("color","cn3l0m0")
				.getObject();
		n3l1m0 = (InteractiveParticle) addElement(new ControlParticle(),"n3l1m0")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl1m0")
				.setProperty("y","yn3")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n3l1m0_pressaction()")
				.setProperty("dragaction","_model._method_for_n3l1m0_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn3l1m0")
				.setProperty("color","cn3l1m0")
				.getObject();
		n3l1m1 = (InteractiveParticle) addElement(new ControlParticle(),"n3l1m1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl1m1")
				.setProperty("y","yn3")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n3l1m1_pressaction()")
				.setProperty("dragaction","_model._method_for_n3l1m1_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn3l1m1")
				.setProperty("color","cn3l1m1")
				.getObject();
		// The l=2 rectangles exist only in the n=3 row, with columns from xl2m0, xl2m1 and xl2m2.
		n3l2m0 = (InteractiveParticle) addElement(new ControlParticle(),"n3l2m0")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl2m0")
				.setProperty("y","yn3")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n3l2m0_pressaction()")
				.setProperty("dragaction","_model._method_for_n3l2m0_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn3l2m0")
				.setProperty("color","cn3l2m0")
				.getObject();
		n3l2m1 = (InteractiveParticle) addElement(new ControlParticle(),"n3l2m1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl2m1")
				.setProperty("y","yn3")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n3l2m1_pressaction()")
				.setProperty("dragaction","_model._method_for_n3l2m1_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn3l2m1")
				.setProperty("color","cn3l2m1")
				.getObject();
		n3l2m2 = (InteractiveParticle) addElement(new ControlParticle(),"n3l2m2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl2m2")
				.setProperty("y","yn3")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("pressaction","_model._method_for_n3l2m2_pressaction()")
				.setProperty("dragaction","_model._method_for_n3l2m2_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("secondaryColor","cn3l2m2")
				.setProperty("color","cn3l2m2")
				.getObject();
		// Column headings at fixed coordinates near the top of the diagram; the spaces inside the
		// text set how far apart the l=0, l=1 and l=2 headings appear.
		l0 = (InteractiveText) addElement(new ControlText(),"l0")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","0.06462585034013607")
				.setProperty("y","0.025")
				.setProperty("enabled","false")
				.setProperty("text","l=0        l=1                   l=2")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18")
				.getObject();
		// Row label showing "2" at a fixed y inside the diagram, not bound to yn2, so it does not
		// move if yn2 changes.
		n1 = (InteractiveText) addElement(new ControlText(),"n1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","-0.048")
				.setProperty("y","-0.2240601503759398")
				.setProperty("enabled","false")
				.setProperty("text","2")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18")
				.getObject();
		// Row label showing "1" near the bottom of the diagram at a fixed y, independent of yn1.
		n0 = (InteractiveText) addElement(new ControlText(),"n0")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","-0.048")
				.setProperty("y","-0.9052631578947368")
				.setProperty("enabled","false")
				.setProperty("text","1")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18")
				.getObject();
		n2 = (InteractiveText) addElement(new ControlText(),"n2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","-0.05136054421768708")
				.setProperty("y","-0.08872180451127815")
				.setProperty("enabled","false")
				.setProperty("text","3")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18")
				.getObject();
		// The m labels for the n=3 row are one string, so spaces inside the text, not separate
		// elements, set their horizontal spacing; the same holds for mn2 and mn1 below.
		mn3 = (InteractiveText) addElement(new ControlText(),"mn3")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","0.05340136054421768")
				.setProperty("y","-0.06165413533834585")
				.setProperty("enabled","false")
				.setProperty("text","m=0       m=0  m=1        m=0  m=1  m=2")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,14")
				.getObject();
		mn2 = (InteractiveText) addElement(new ControlText(),"mn2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","0.05340136054421768")
				.setProperty("y","-0.19248120300751875")
				.setProperty("enabled","false")
				.setProperty("text","m=0       m=0  m=1")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,14")
				.getObject();
		mn1 = (InteractiveText) addElement(new ControlText(),"mn1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","0.05340136054421768")
				.setProperty("y","-0.8646616541353382")
				.setProperty("enabled","false")
				.setProperty("text","m=0")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,14")
				.getObject();
		// Heading "n" placed just left of and above the row digits.
		n = (InteractiveText) addElement(new ControlText(),"n")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","-0.072")
				.setProperty("y","-0.007518796992481175")
				.setProperty("enabled","false")
				.setProperty("text","n")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18")
				.getObject();
	}

	/**
	 * Reapplies only the fixed property values given in createControl; parents, positions,
	 * variable bindings such as xp or energy, and action methods are not set again here.
	 */
	public void reset() {
		// The main frame is made visible again, while EnergyLevelFrame's visibility is left to its
		// binding to energy.
		getElement("OrbitalFrame")
				.setProperty("title","3D Visualization")
				.setProperty("visible","true");
		getElement("drawingPanel3D")
				.setProperty("minimumX","-1.0")
				.setProperty("maximumX","1.0")
				.setProperty("minimumY","-1.0")
				.setProperty("maximumY","1.0")
				.setProperty("minimumZ","-1.0")
				.setProperty("maximumZ","1.0")
				.setProperty("projectionMode","PERSPECTIVE_ON")
				.setProperty("cameraAzimuth","0.0")
				.setProperty("cameraAltitude","0.0")
				.setProperty("cameraFocusX","0.0")
				.setProperty("cameraFocusY","0.0")
				.setProperty("cameraFocusZ","0.0")
				.setProperty("cameraRotation","0.0")
				.setProperty("cameraDistanceToScreen","10.0")
				.setProperty("illumination","true")
				.setProperty("decorationType","CENTERED_AXES")
				.setProperty("squareAspect","true")
				.setProperty("background","125,15,15,255");
		// For the point set only lineColor is reapplied; count, positions, sizes and fill colours
		// stay bound to model variables and methods.
		getElement("orbitalPoints3D")
				.setProperty("lineColor","0,0,0,0");
		getElement("implementationPanel")
				.setProperty("borderType","LOWERED_ETCHED");
		getElement("simpe3dRB")
				.setProperty("selected","true")
				.setProperty("text","Simple 3D  ")
				.setProperty("noUnselect","true");
		getElement("java3dRB")
				.setProperty("text","Java 3D  ")
				.setProperty("noUnselect","true");
		getElement("ControlPanel")
				.setProperty("borderType","LOWERED_ETCHED");
		getElement("stateComboBox")
				.setProperty("options","n=1, l=0, m=0;n=2, l=0, m=0;n=2, l=1, m=0;n=2, l=1, m=1;n=3, l=0, m=0;n=3, l=1, m=0;n=3, l=1, m=1;n=3, l=2, m=0;n=3, l=2, m=1;n=3, l=2, m=2")
				.setProperty("tooltip","Sets the state.");
		getElement("label")
				.setProperty("text","            ");
		getElement("ShowEnergyLevel")
				.setProperty("selected","false")
				.setProperty("text"," Show Energy Level Diagram  ");
		getElement("EnergyLevelFrame")
				.setProperty("title","Hydrogen orbitals")
				.setProperty("resizable","false");
		// Looks up panel without setting any property on it.
		getElement("panel");
		getElement("EnergyLevelDiagram")
				.setProperty("size","300,300");
		getElement("DrawingPanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-0.1")
				.setProperty("maximumX","1.0")
				.setProperty("minimumY","-1.0")
				.setProperty("maximumY","0.2")
				.setProperty("background","black");
		getElement("Potencial")
				.setProperty("points","500")
				.setProperty("min","0.1")
				.setProperty("max","5.0")
				.setProperty("variable","ro")
				.setProperty("functionx","ro")
				.setProperty("functiony","-0.1/ro")
				.setProperty("javaSyntax","true")
				.setProperty("color","cyan")
				.setProperty("stroke","1")
				.setProperty("enabled","false");
		getElement("Potncial_efectivo")
				.setProperty("points","500")
				.setProperty("min","0.1")
				.setProperty("max","5.0")
				.setProperty("variable","ro")
				.setProperty("functionx","ro")
				.setProperty("functiony","-0.1/ro+0.5*l*(l+1.0)/(ro*ro)")
				.setProperty("javaSyntax","true")
				.setProperty("color","cyan")
				.setProperty("stroke","1")
				.setProperty("enabled","false");
		getElement("ejex")
				.setProperty("x","0.0")
				.setProperty("y","0.0")
				.setProperty("sizex","5")
				.setProperty("sizey","0")
				.setProperty("enabled","true")
				.setProperty("color","white");
		getElement("ejey")
				.setProperty("x","0")
				.setProperty("y","-1")
				.setProperty("sizex","0")
				.setProperty("sizey","3")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","white");
		// Each rectangle gets back its size, style, anchor and sensitivity; its position and
		// colours come from model variables and are not touched here.
		getElement("n1l0m0")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		getElement("n2l0m0")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		getElement("n2l1m0")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		getElement("n2l1m1")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		getElement("n3l0m0")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		getElement("n3l1m0")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		getElement("n3l1m1")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		getElement("n3l2m0")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		getElement("n3l2m1")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		getElement("n3l2m2")
				.setProperty("sizex","0.1")
				.setProperty("sizey","0.01")
				.setProperty("enabled","true")
				.setProperty("sensitivity","0")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","SOUTH_WEST");
		// Text labels get back their coordinates, text, colour and font.
		getElement("l0")
				.setProperty("x","0.06462585034013607")
				.setProperty("y","0.025")
				.setProperty("enabled","false")
				.setProperty("text","l=0        l=1                   l=2")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18");
		getElement("n1")
				.setProperty("x","-0.048")
				.setProperty("y","-0.2240601503759398")
				.setProperty("enabled","false")
				.setProperty("text","2")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18");
		getElement("n0")
				.setProperty("x","-0.048")
				.setProperty("y","-0.9052631578947368")
				.setProperty("enabled","false")
				.setProperty("text","1")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18");
		getElement("n2")
				.setProperty("x","-0.05136054421768708")
				.setProperty("y","-0.08872180451127815")
				.setProperty("enabled","false")
				.setProperty("text","3")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18");
		getElement("mn3")
				.setProperty("x","0.05340136054421768")
				.setProperty("y","-0.06165413533834585")
				.setProperty("enabled","false")
				.setProperty("text","m=0       m=0  m=1        m=0  m=1  m=2")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,14");
		getElement("mn2")
				.setProperty("x","0.05340136054421768")
				.setProperty("y","-0.19248120300751875")
				.setProperty("enabled","false")
				.setProperty("text","m=0       m=0  m=1")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,14");
		getElement("mn1")
				.setProperty("x","0.05340136054421768")
				.setProperty("y","-0.8646616541353382")
				.setProperty("enabled","false")
				.setProperty("text","m=0")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,14");
		// Unlike the other labels, text is not reapplied for n here; it keeps whatever text it
		// currently shows.
		getElement("n")
				.setProperty("x","-0.072")
				.setProperty("y","-0.007518796992481175")
				.setProperty("enabled","false")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","WHITE")
				.setProperty("font","Times New Roman,PLAIN,18");
		// Every flag is set back to true, so after a reset propagateValues pushes all model values
		// again, including any that blockVariable had held back.
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__z_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__teta_canBeChanged__ = true;
		__npuntos_canBeChanged__ = true;
		__xp_canBeChanged__ = true;
		__yp_canBeChanged__ = true;
		__zp_canBeChanged__ = true;
		__colores_canBeChanged__ = true;
		__colorp_canBeChanged__ = true;
		__i_canBeChanged__ = true;
		__j_canBeChanged__ = true;
		__valor_canBeChanged__ = true;
		__lado_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__l_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__vmin_canBeChanged__ = true;
		__mode_canBeChanged__ = true;
		__energy_canBeChanged__ = true;
		__stateSelector_canBeChanged__ = true;
		__xl0m0_canBeChanged__ = true;
		__xl1m0_canBeChanged__ = true;
		__xl1m1_canBeChanged__ = true;
		__xl2m0_canBeChanged__ = true;
		__xl2m1_canBeChanged__ = true;
		__xl2m2_canBeChanged__ = true;
		__yn1_canBeChanged__ = true;
		__yn2_canBeChanged__ = true;
		__yn3_canBeChanged__ = true;
		__coloroff_canBeChanged__ = true;
		__coloron_canBeChanged__ = true;
		__cn1l0m0_canBeChanged__ = true;
		__cn2l0m0_canBeChanged__ = true;
		__cn2l1m0_canBeChanged__ = true;
		__cn2l1m1_canBeChanged__ = true;
		__cn3l0m0_canBeChanged__ = true;
		__cn3l1m0_canBeChanged__ = true;
		__cn3l1m1_canBeChanged__ = true;
		__cn3l2m0_canBeChanged__ = true;
		__cn3l2m1_canBeChanged__ = true;
		__cn3l2m2_canBeChanged__ = true;
		// Delegates to the superclass reset only after the element properties and all flags have
		// been restored.
		super.reset();
	}

}
