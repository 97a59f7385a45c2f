/*
 * Samples random 3D point clouds whose local density follows one of ten n, l, m probability
 * formulas, for display as shaded dots. Each sampling loop draws points uniformly in a cube and
 * turns a density formula into an integer valor. It keeps the point only when valor exceeds vmin,
 * then stores the scaled coordinates in xp, yp, zp and a grey colour from colores in colorp. All
 * loops share the instance fields i, x, y, z, r, teta, valor and lado, so two sampling calls must
 * never run at the same time. _resetModel must allocate the arrays and _initialization1 must fill
 * colores before any resampling through stateSelect or the press actions. Static members register
 * the resources, the help page and the launch flags.
 */
package users.cordoba.palop.qm_hydrogen3d_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model for the point-cloud view; the static part is shared by every launch path, and each
 * instance owns one simulation.
 */
public class qm_hydrogen3d extends Model  {

  /**
   * Created in the constructor, which then hands it the launch arguments.
   */
  public qm_hydrogen3dSimulation _simulation = null;
  /**
   * Press actions use this to move the state combo box to the state they have just sampled.
   */
  public qm_hydrogen3dView _view = null;
  public qm_hydrogen3d _model = this;
  /**
   * Maps an item name to its help pages, with at most one page per LocaleItem and description/url
   * pair as HtmlPageInfo equality allows.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  public static void _addHtmlPageInfo(String itemName, String languageCode, String description, String url) {
    // The set for a name is created lazily on first registration and then reused by later calls
    // for the same name.
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(itemName);
    if(pages==null) {
    	pages = new HashSet<HtmlPageInfo>();
    	__htmlPagesMap.put(itemName, pages);
    }
    // An unknown language code still leaves an empty set under the name, but no page is added, so
    // lookups for that name return null.
    LocaleItem localeItem = LocaleItem.getLocaleItem(languageCode);
    if(localeItem!=null)
    	pages.add(new HtmlPageInfo(localeItem,description,url));
  }

  /**
   * Returns the page whose locale equals the requested one. If none matches, it returns a page
   * marked as the default locale, or null when neither exists or the name was never registered.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String itemName,LocaleItem locale) {
	  Set<HtmlPageInfo> pages = __htmlPagesMap.get(itemName);
	  if(pages==null)
		  return null;
	  HtmlPageInfo defaultInfo=null;
	  // An exact match returns at once; a default is only remembered. HashSet order is
	  // unspecified, so with several default pages any one of them may win.
	  for(HtmlPageInfo pageInfo:pages) {
		  if(pageInfo.getLocaleItem().isDefaultItem())
			  defaultInfo = pageInfo;
		  if(pageInfo.getLocaleItem().equals(locale))
			  return pageInfo;
	  }
	  return defaultInfo;
  }

  /**
   * Instance entry point for the library, delegating to the shared static registry.
   */
  public HtmlPageInfo _getHtmlPageInfo(String itemName,LocaleItem locale) {
	  return _getHtmlPageClassInfo(itemName,locale);
  }

  public static String _getEjsModel () {
    return "/users/cordoba/palop/qm_hydrogen3d.xml"; 
  }

  public static String _getModelDirectory () {
    return "users/cordoba/palop/"; 
  }

  /**
   * Width and height in pixels used when the model is embedded as an applet.
   */
  public static Dimension _getEjsAppletDimension () {
    return new Dimension(400,472);
  }

 // Resources associated with the model

  public static Set<String> _getEjsResources() {
	// A fresh set is built on each call, so a caller may change it without affecting later calls.
	Set<String> resources = new HashSet<String>();

		resources.add("/users/cordoba/palop/hydrogen3d/hydrogen.jpg");
		resources.add("/users/cordoba/palop/hydrogen3d/hydrogen.html");

    return resources;
  }

  /**
   * Always returns true. The flags are read before the library path and the page info
   * are registered.
   */
  public static boolean _common_initialization(String[] _theArguments) {
    // Only a look and feel given on the command line is applied; the decoration flag alone changes
    // nothing.
    String _lookAndFeel = null;
    boolean _decorateWindows = true; // true
    if(_theArguments!=null) {
      for (int i = 0; i < _theArguments.length; i++) {
        // "-_lookAndFeel" takes the next argument as its value by advancing i, so that value is
        // not parsed as a flag itself.
        if (_theArguments[i].equals("-_lookAndFeel")) _lookAndFeel = _theArguments[++i];
          else if (_theArguments[i].equals("-_decorateWindows")) _decorateWindows = true;
          else if (_theArguments[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
      }
    }
    // Applied before any window is built, so every frame uses the chosen look and decoration.
    if (_lookAndFeel != null) OSPRuntime.setLookAndFeel (_decorateWindows,_lookAndFeel);
    // Lets relative resources such as the help page and image be resolved under the model
    // directory.
    ResourceLoader.addSearchPath("users/cordoba/palop/");
    boolean _isApplet = false;
    try {
      // Launcher mode is only on when the property is exactly "true"; errors reading the property,
      // such as security exceptions, are ignored.
      if(Boolean.TRUE.toString().equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch(Exception _exc) {}
    try {
      // The mere presence of the "osp_ejs" property selects the applet branch; both branches set
      // the same library path, so the flag only decides whether the later call repeats it.
      if ((System.getProperty("osp_ejs") != null)) {
        _isApplet = true;
        Simulation.setPathToLibrary("/Users/ejsuser/Documents/EJS_5.0 beta/bin/config/");
      }
    } catch (Exception _jsexc) {_isApplet = false;}
    try {
      // A missing or non-numeric "screen" property makes parseInt throw, and the catch keeps the
      // default screen.
      int _screen = Integer.parseInt(System.getProperty("screen")); // Controls in which screen the main window should appear
      EjsControl.setDefaultScreen(_screen);
    } catch (Exception _screx) {}
    if (!_isApplet) Simulation.setPathToLibrary("/Users/ejsuser/Documents/EJS_5.0 beta/bin/config/");
    // The description for Hydrogen Atom Probability Densitites
    _addHtmlPageInfo("Description for Hydrogen Atom Probability Densitites","_default_","Description for Hydrogen Atom Probability Densitites","/users/cordoba/palop/hydrogen3d/hydrogen.html");
    return true;
  }

  public static void main(String[] _theArguments) {
    if (!_common_initialization(_theArguments)) {
        if (OSPRuntime.isLauncherMode()) return;
        System.exit(-1);
    }
    // Builds a model that starts running at once, with the arguments passed through to the
    // simulation.
    new qm_hydrogen3d(_theArguments);
  }

  public static JComponent getModelPane (String[] _theArguments,JFrame _frame) {
    if (!_common_initialization(_theArguments)) return null;
    // Builds a model named "OrbitalFrame" inside the caller's frame and returns only that view
    // element, so another window can embed the display.
    return (JComponent) (new qm_hydrogen3d("OrbitalFrame",_frame,null, null,_theArguments,true)._getView().getComponent("OrbitalFrame"));
  }

  /**
   * The no-argument form neither starts the simulation nor passes any arguments.
   */
  public qm_hydrogen3d() { this(null,null,null,null,null,false); }

  public qm_hydrogen3d(String[] _theArguments) { this(null,null,null,null,_theArguments,true); }

  public qm_hydrogen3d(String _name, Frame _frame, URL _source, LauncherApplet _applet, String[] _arguments, boolean _start) {
    // Windows stay hidden while the simulation builds the view and processes arguments, then are
    // allowed to show again.
    ControlWindow.setKeepHidden(true);
    __theArguments = _arguments;
    __theApplet = _applet;
    // Only a DecimalFormat instance has decimal symbols, hence the type check before the cast.
    NumberFormat _nf = NumberFormat.getInstance();
    if(_nf instanceof DecimalFormat) {
      ((DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // The simulation receives this model and builds the view, so _view depends on this step.
    _simulation = new qm_hydrogen3dSimulation(this,_name,_frame,_source,_start);
    _simulation.processArguments(_arguments);
    ControlWindow.setKeepHidden(false);
  }

//---------------------------------------------------------
// METHODS
//---------------------------------------------------------

	@Override
  public String _getClassEjsModel () { return _getEjsModel(); }

	@Override
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	@Override
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  public View _getView() { return _view; }

  public Simulation _getSimulation () { return _simulation; }

  /**
   * One model step is taken per display refresh; _stepModel itself only clears the break flag.
   */
  public int _getPreferredStepsPerDisplay () { return 1; }

  /**
   * Resets the model: sets all variables to their initial value.
   */
  public void _resetModel() {
    // A reset re-enables both pages even if _setPageEnabled turned them off earlier.
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
    x = 0.0; /* 0 */
    y = 0.0; /* 0 */
    z = 0.0; /* 0 */
    r = 0.0; /* 0 */
    teta = 0.0; /* 0 */
    // npuntos is set before the arrays below because it gives their length; changing the point
    // count needs a new allocation before any sampling.
    npuntos = 2000; /* 2000 */
    xp = new double[npuntos];
    yp = new double[npuntos];
    zp = new double[npuntos];
    // 256 slots match the clamped valor range 0 to 255 used as an index.
    colores = new Object[256];
    colorp = new Object[npuntos];
    i = 0; /* 0 */
    lado = 15; /* 15 */
    n = 1; /* 1 */
    l = 0; /* 0 */
    m = 0; /* 0 */
    // Acceptance threshold: only draws with valor of at least vmin+1, here 46, are kept, so
    // raising it thins the cloud to its densest parts and rejects more draws.
    vmin = 45; /* 45 */
    mode = 0; /* 0 */
    energy = false; /* false */
    // Default positions of the state buttons; every drag action restores exactly these values.
    xl0m0 = 0.05; /* 0.05 */
    xl1m0 = 0.25; /* 0.25 */
    xl1m1 = 0.38; /* 0.38 */
    xl2m0 = 0.6; /* 0.6 */
    xl2m1 = 0.73; /* 0.73 */
    xl2m2 = 0.86; /* 0.86 */
    yn1 = -0.9; /* -0.9 */
    yn2 = -0.225; /* -0.225 */
    yn3 = -0.1; /* -0.1 */
  }

  /**
   * Initializes the differential equation solvers
   */
  public void _initializeSolvers () {}

  /**
   * Runs the initialization pages and then initializes the solvers.
   */
  public void _initializeModel() {
    // If the initialization page sets the break flag, solver initialization is skipped.
    __shouldBreak = false;
    // Execute the initialization pages
    if(_isEnabled_initialization1) _initialization1();
    if(__shouldBreak) return;
    // The solver is initialized at the end
    _initializeSolvers();
  }

  public void _automaticResetSolvers () {}

  /**
   * Resets the differential equation solvers.
   */
  public void _resetSolvers () {}

  public void _stepModel() {
    __shouldBreak = false;
  }

  public void _updateModel() {
    __shouldBreak = false;
    // Execute the pages
    if(_isEnabled_constraints1) _constraints1();
    if(__shouldBreak) return;
  }

  public void _freeMemory() {
    // The simulation is marked ended before its arrays are dropped.
    getSimulation().setEnded();
    // After this, any sampling loop would throw NullPointerException until _resetModel allocates
    // the arrays again.
    xp = null; /* null */
    yp = null; /* null */
    zp = null; /* null */
    colores = null; /* null */
    colorp = null; /* null */
    System.gc();
  }

  public double x = 0.0; /* 0 */
  public double y = 0.0; /* 0 */
  public double z = 0.0; /* 0 */
  public double r = 0.0; /* 0 */
  public double teta = 0.0; /* 0 */
  public int npuntos = 2000; /* 2000 */
  /**
   * Accepted x coordinates divided by lado; yp and zp hold y and z the same way, each of length
   * npuntos.
   */
  public double[] xp; /* null */
  public double[] yp; /* null */
  public double[] zp; /* null */
  /**
   * Shared palette of 256 grey colours; colorp entries point into it rather than holding their own
   * colours.
   */
  public Object[] colores; /* null */
  public Object[] colorp; /* null */
  /**
   * Loop index shared by every sampling loop; the rejection step moves it back so a slot is
   * redrawn.
   */
  public int i = 0; /* 0 */
  public int j;
  /**
   * Integer density of the last draw, capped at 255 before it indexes colores.
   */
  public int valor;
  /**
   * Half-width of the sampling cube and divisor for the stored coordinates. The n=3 loops read it
   * without setting it, and every loop that sets it ends at 15, so those loops use a cube of plus
   * or minus 15.
   */
  public double lado = 15; /* 15 */
  public int n = 1; /* 1 */
  public double l = 0; /* 0 */
  public int m = 0; /* 0 */
  public int vmin = 45; /* 45 */
  /**
   * Set to 0 or 1 by the two radio-button actions.
   */
  public int mode = 0; /* 0 */
  public boolean energy = false; /* false */
  /**
   * Must equal one of the ten branch labels in stateSelect exactly; the empty default matches
   * none, so a call then changes nothing.
   */
  public String stateSelector = "";
  /**
   * Button positions that a drag moves; the x values give columns and the yn values give rows for
   * each shell.
   */
  public double xl0m0 = 0.05; /* 0.05 */
  public double xl1m0 = 0.25; /* 0.25 */
  public double xl1m1 = 0.38; /* 0.38 */
  public double xl2m0 = 0.6; /* 0.6 */
  public double xl2m1 = 0.73; /* 0.73 */
  public double xl2m2 = 0.86; /* 0.86 */
  public double yn1 = -0.9; /* -0.9 */
  public double yn2 = -0.225; /* -0.225 */
  public double yn3 = -0.1; /* -0.1 */
  /**
   * Both stay null until _initialization1, so state flags set earlier would hold null.
   */
  public Object coloroff = null;
  public Object coloron = null;
  /**
   * One flag per state button; each sampling call sets exactly one of them to coloron and the rest
   * to coloroff.
   */
  public Object cn1l0m0 = null;
  public Object cn2l0m0 = null;
  public Object cn2l1m0 = null;
  public Object cn2l1m1 = null;
  public Object cn3l0m0 = null;
  public Object cn3l1m0 = null;
  public Object cn3l1m1 = null;
  public Object cn3l2m0 = null;
  public Object cn3l2m1 = null;
  public Object cn3l2m2 = null;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;

  static {
    __translatorUtil = new TranslatorUtil();
  }

  /**
   * Both checks are evaluated, so a name matching either literal toggles that page; the names must
   * match character for character.
   */
  public void _setPageEnabled(String _pageName, boolean _enabled) {
    boolean _pageFound = false;
    if ("P?gina Inicio".equals(_pageName)) { _pageFound = true; _isEnabled_initialization1 = _enabled; }
    if ("FixRel Page".equals(_pageName)) { _pageFound = true; _isEnabled_constraints1 = _enabled; }
    // An unknown name only prints a warning and leaves both flags unchanged.
    if (!_pageFound) System.out.println ("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  /**
   * Runs after _resetModel has allocated the arrays, because it writes into colores and colorp.
   */
  public void _initialization1() {
    // Grey levels whose opacity grows with the index
    i = 0;
    while(i<256){
        // Index 0 is fully transparent white and 255 is opaque black, so denser points come out
        // darker and more solid.
        colores[i]=new Color(255-i,255-i,255-i,i);
        i++;}
    // Random points are redrawn until their density exceeds vmin
    i = 0;
    while(i<npuntos){
        // Points are drawn in a cube of plus or minus 3. lado is then set to 15 before scaling, so
        // the cloud is stored within about plus or minus 0.2.
        lado = 3;
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        // teta is the polar angle from the z axis; this radial formula does not use it.
        teta=Math.acos(z/r);
        // Density 6000·e^(-2r)/π: at r=1 it gives (int)258.5=258, which is capped at 255. The
        // cutoff 46 is reached near r≈1.86, so farther draws are rejected.
        valor=(int)(6000*Math.exp(-2*r)/(Math.PI));
        // Decrementing here cancels the increment below, so the same slot is redrawn until a point
        // is accepted.
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  lado = 15;
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	// Dim and bright green used to mark the state buttons; the first cloud is always the n=1
  	// state.
  	coloroff = new Color(0,128,0);
  	coloron = new Color(0,255,0);
  	cn1l0m0 = coloron;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloroff;
  }

  public void _constraints1() {}

  /**
   * Resamples the cloud for the state named by stateSelector and lights its button flag. It
   * follows the same draw, reject, clamp and scale loop as _initialization1 with a different
   * density formula per branch.
   */
  public void stateSelect() {
    if (stateSelector.equals("n=1, l=0, m=0")) {
      i = 0;
      // Same cube of plus or minus 3 and same formula as _initialization1; this branch also resets
      // l to 0.
      while(i<npuntos){
          lado = 3;
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          valor=(int)(6000*Math.exp(-2*r)/(Math.PI));
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  lado = 15;
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	l=0;
    	n=1;
    	cn1l0m0 = coloron;
    	cn2l0m0 = coloroff;
    	cn2l1m0 = coloroff;
    	cn2l1m1 = coloroff;
    	cn3l0m0 = coloroff;
    	cn3l1m0 = coloroff;
    	cn3l1m1 = coloroff;
    	cn3l2m0 = coloroff;
    	cn3l2m1 = coloroff;
    	cn3l2m2 = coloroff;
    }
    else if (stateSelector.equals("n=2, l=0, m=0")) {
      i = 0;
      while(i<npuntos){
      	// A cube of plus or minus 10 scaled by 15 stores points within about plus or minus 0.67.
      	lado=10;
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          // (2-r)^2 vanishes at r=2, giving an empty shell. At r=4: 200000·4·e^(-4)/(32π) ≈ 145,
          // which is accepted with a mid-grey colour.
          valor=(int)(200000*(2-r)*(2-r)*Math.exp(-r)/(32*Math.PI));
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  lado = 15;
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	n=2;
    	cn1l0m0 = coloroff;
    	cn2l0m0 = coloron;
    	cn2l1m0 = coloroff;
    	cn2l1m1 = coloroff;
    	cn3l0m0 = coloroff;
    	cn3l1m0 = coloroff;
    	cn3l1m1 = coloroff;
    	cn3l2m0 = coloroff;
    	cn3l2m1 = coloroff;
    	cn3l2m2 = coloroff;
    }
    else if (stateSelector.equals("n=2, l=1, m=0")) {
      i = 0;
      while(i<npuntos){
      	lado=10;
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          // The cos²(teta) factor is zero in the xy plane, so points cluster in two lobes along z.
          valor=(int)(200000*r*r*Math.exp(-r)*Math.cos(teta)*Math.cos(teta)/(32*Math.PI));
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  lado = 15;
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	n=2;
    	cn1l0m0 = coloroff;
    	cn2l0m0 = coloroff;
    	cn2l1m0 = coloron;
    	cn2l1m1 = coloroff;
    	cn3l0m0 = coloroff;
    	cn3l1m0 = coloroff;
    	cn3l1m1 = coloroff;
    	cn3l2m0 = coloroff;
    	cn3l2m1 = coloroff;
    	cn3l2m2 = coloroff;
    }
    else if (stateSelector.equals("n=2, l=1, m=1")) {
      i = 0;
      while(i<npuntos){
      	lado=10;
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          // The sin²(teta) factor is zero along the z axis, so points form a ring around it.
          valor=(int)(100000*r*r*Math.exp(-r)*Math.sin(teta)*Math.sin(teta)/(64*Math.PI));
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  lado = 15;
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	n=2;
    	cn1l0m0 = coloroff;
    	cn2l0m0 = coloroff;
    	cn2l1m0 = coloroff;
    	cn2l1m1 = coloron;
    	cn3l0m0 = coloroff;
    	cn3l1m0 = coloroff;
    	cn3l1m1 = coloroff;
    	cn3l2m0 = coloroff;
    	cn3l2m1 = coloroff;
    	cn3l2m2 = coloroff;
    }
    else if (stateSelector.equals("n=3, l=0, m=0")) {
      i = 0;
      while(i<npuntos){
          // lado is not set in the n=3 branches, so they rely on the 15 left by earlier loops;
          // coordinates then span plus or minus 1 after division.
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          // The quadratic 27-18r+2r² is zero at r≈1.90 and r≈7.10, which gives two empty shells.
          // At r=0 valor is about 10374 and is capped at 255.
          valor=(int)(880000*(27-18*r+2*r*r)*(27-18*r+2*r*r)*Math.exp(-r/1.5)/61835.968200607895);
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	n=3;
    	cn1l0m0 = coloroff;
    	cn2l0m0 = coloroff;
    	cn2l1m0 = coloroff;
    	cn2l1m1 = coloroff;
    	cn3l0m0 = coloron;
    	cn3l1m0 = coloroff;
    	cn3l1m1 = coloroff;
    	cn3l2m0 = coloroff;
    	cn3l2m1 = coloroff;
    	cn3l2m2 = coloroff;
    }
    else if (stateSelector.equals("n=3, l=1, m=0")) {
      i = 0;
      while(i<npuntos){
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          // (6r-r²) is zero at r=6 and cos²(teta) is zero in the xy plane, so the lobes along z
          // are split by a shell.
          valor=(int)(500000*(6*r-r*r)*(6*r-r*r)*Math.exp(-r/1.5)*Math.cos(teta)*Math.cos(teta)/10305.994700101317);
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	n=3;
    	cn1l0m0 = coloroff;
    	cn2l0m0 = coloroff;
    	cn2l1m0 = coloroff;
    	cn2l1m1 = coloroff;
    	cn3l0m0 = coloroff;
    	cn3l1m0 = coloron;
    	cn3l1m1 = coloroff;
    	cn3l2m0 = coloroff;
    	cn3l2m1 = coloroff;
    	cn3l2m2 = coloroff;
    }
    else if (stateSelector.equals("n=3, l=1, m=1")) {
      i = 0;
      while(i<npuntos){
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          // Same radial factor as the previous branch with sin²(teta), so the points ring the z
          // axis instead.
          valor=(int)(500000*(6*r-r*r)*(6*r-r*r)*Math.exp(-r/1.5)*Math.sin(teta)*Math.sin(teta)/20611.989400202634);
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	n=3;
    	cn1l0m0 = coloroff;
    	cn2l0m0 = coloroff;
    	cn2l1m0 = coloroff;
    	cn2l1m1 = coloroff;
    	cn3l0m0 = coloroff;
    	cn3l1m0 = coloroff;
    	cn3l1m1 = coloron;
    	cn3l2m0 = coloroff;
    	cn3l2m1 = coloroff;
    	cn3l2m2 = coloroff;
    }
    else if (stateSelector.equals("n=3, l=2, m=0")) {
      i = 0;
      while(i<npuntos){
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          // (3cos²(teta)-1) is zero where cos(teta)=±1/√3, which leaves two empty cones around the
          // z axis.
          valor=(int)(500000*r*r*r*r*Math.exp(-r/1.5)*(3*Math.cos(teta)*Math.cos(teta)-1)*(3*Math.cos(teta)*Math.cos(teta)-1)/123671.93640121579);
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	n=3;
    	cn1l0m0 = coloroff;
    	cn2l0m0 = coloroff;
    	cn2l1m0 = coloroff;
    	cn2l1m1 = coloroff;
    	cn3l0m0 = coloroff;
    	cn3l1m0 = coloroff;
    	cn3l1m1 = coloroff;
    	cn3l2m0 = coloron;
    	cn3l2m1 = coloroff;
    	cn3l2m2 = coloroff;
    }
    else if (stateSelector.equals("n=3, l=2, m=1")) {
      i = 0;
      while(i<npuntos){
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          // The product cos²·sin² is zero both along the z axis and in the xy plane.
          valor=(int)(1000000 * r*r*r*r*Math.exp(-r/1.5)*Math.cos(teta)*Math.cos(teta)*Math.sin(teta)*Math.sin(teta)/20611.989400202634);
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	n=3;
    	cn1l0m0 = coloroff;
    	cn2l0m0 = coloroff;
    	cn2l1m0 = coloroff;
    	cn2l1m1 = coloroff;
    	cn3l0m0 = coloroff;
    	cn3l1m0 = coloroff;
    	cn3l1m1 = coloroff;
    	cn3l2m0 = coloroff;
    	cn3l2m1 = coloron;
    	cn3l2m2 = coloroff;
    }
    else if (stateSelector.equals("n=3, l=2, m=2")) {
      i = 0;
      while(i<npuntos){
          x=2*lado*Math.random()-lado;
          y=2*lado*Math.random()-lado;
          z=2*lado*Math.random()-lado;
          r=Math.sqrt(x*x+y*y+z*z);
          teta=Math.acos(z/r);
          // sin⁴(teta) flattens the cloud toward the xy plane more strongly than sin² does.
          valor=(int)(1000000 * r*r*r*r*Math.exp(-r/1.5)*Math.sin(teta)*Math.sin(teta)*Math.sin(teta)*Math.sin(teta)/82447.95760081054);
          if(valor<(vmin+1)) i--;
        	else{valor=(valor>255)?255:valor;
      	  colorp[i]=colores[valor];
      	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
          i++;}
    	n=3;
    	cn1l0m0 = coloroff;
    	cn2l0m0 = coloroff;
    	cn2l1m0 = coloroff;
    	cn2l1m1 = coloroff;
    	cn3l0m0 = coloroff;
    	cn3l1m0 = coloroff;
    	cn3l1m1 = coloroff;
    	cn3l2m0 = coloroff;
    	cn3l2m1 = coloroff;
    	cn3l2m2 = coloron;
    }
  }

  /**
   * Dot size grows with the shell, giving 0.01, 0.02 and 0.03, because the n=3 clouds spread over
   * plus or minus 1 versus plus or minus 0.2 for n=1.
   */
  public double _method_for_orbitalPoints3D_sizeX() {
    return 0.01*n;
  }

  public double _method_for_orbitalPoints3D_sizeY() {
    return 0.01*n;
  }

  public double _method_for_orbitalPoints3D_sizeZ() {
    return 0.01*n;
  }

  public void _method_for_simpe3dRB_actionon() {
    mode = 0;
  }

  public void _method_for_java3dRB_actionon() {
    mode = 1;
  }

  /**
   * The combo box selection is read through stateSelector, which stateSelect matches against its
   * branch labels.
   */
  public void _method_for_stateComboBox_action() {
    stateSelect();
  }

  public void _method_for_ShowEnergyLevel_actionon() {
    energy = true;
  }

  public void _method_for_ShowEnergyLevel_actionoff() {
    energy = false;
  }

  /**
   * Button version of the n=1 branch of stateSelect. It also syncs the combo box, so the cloud,
   * flags and selector show the same state.
   */
  public void _method_for_n1l0m0_pressaction() {
    i = 0;
    while(i<npuntos){
        lado = 3;
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(6000*Math.exp(-2*r)/(Math.PI));
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  lado = 15;
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	l=0;
  	n=1;
  	cn1l0m0 = coloron;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloroff;
  	// Sets the combo box to the label that stateSelect matches for this same state.
  	_view.stateComboBox.setSelectedItem("n=1, l=0, m=0");
  }

  /**
   * Snaps every state button back to its default position, so a drag never leaves a button moved.
   */
  public void _method_for_n1l0m0_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

  /**
   * Same sampling as the n=2, l=0 branch of stateSelect, then the combo box is synced.
   */
  public void _method_for_n2l0m0_pressaction() {
    i = 0;
    while(i<npuntos){
    	lado=10;
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(200000*(2-r)*(2-r)*Math.exp(-r)/(32*Math.PI));
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  lado = 15;
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	n=2;
  	cn1l0m0 = coloroff;
  	cn2l0m0 = coloron;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloroff;
  	_view.stateComboBox.setSelectedItem("n=2, l=0, m=0");
  }

  /**
   * Restores all button positions, the same values as in _resetModel.
   */
  public void _method_for_n2l0m0_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

  /**
   * Same sampling as the n=2, l=1, m=0 branch, with its nodal xy plane.
   */
  public void _method_for_n2l1m0_pressaction() {
    i = 0;
    while(i<npuntos){
    	lado=10;
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(200000*r*r*Math.exp(-r)*Math.cos(teta)*Math.cos(teta)/(32*Math.PI));
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  lado = 15;
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	n=2;
  	cn1l0m0 = coloroff;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloron;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloroff;
  	_view.stateComboBox.setSelectedItem("n=2, l=1, m=0");
  }

  /**
   * Restores all button positions after a drag.
   */
  public void _method_for_n2l1m0_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

  /**
   * Same sampling as the n=2, l=1, m=1 branch, giving a ring around z.
   */
  public void _method_for_n2l1m1_pressaction() {
    i = 0;
    while(i<npuntos){
    	lado=10;
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(100000*r*r*Math.exp(-r)*Math.sin(teta)*Math.sin(teta)/(64*Math.PI));
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  lado = 15;
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	n=2;
  	cn1l0m0 = coloroff;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloron;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloroff;
  	_view.stateComboBox.setSelectedItem("n=2, l=1, m=1");
  }

  /**
   * Restores all button positions after a drag.
   */
  public void _method_for_n2l1m1_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

  /**
   * Same sampling as the n=3, l=0 branch; it uses the current lado like the other n=3 loops.
   */
  public void _method_for_n3l0m0_pressaction() {
    i = 0;
    while(i<npuntos){
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(880000*(27-18*r+2*r*r)*(27-18*r+2*r*r)*Math.exp(-r/1.5)/61835.968200607895);
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	n=3;
  	cn1l0m0 = coloroff;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloron;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloroff;
  	_view.stateComboBox.setSelectedItem("n=3, l=0, m=0");
  }

  /**
   * Restores all button positions after a drag.
   */
  public void _method_for_n3l0m0_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

  /**
   * Same sampling as the n=3, l=1, m=0 branch.
   */
  public void _method_for_n3l1m0_pressaction() {
    i = 0;
    while(i<npuntos){
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(500000*(6*r-r*r)*(6*r-r*r)*Math.exp(-r/1.5)*Math.cos(teta)*Math.cos(teta)/10305.994700101317);
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	n=3;
  	cn1l0m0 = coloroff;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloron;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloroff;
  	_view.stateComboBox.setSelectedItem("n=3, l=1, m=0");
  }

  /**
   * Restores all button positions after a drag.
   */
  public void _method_for_n3l1m0_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

  /**
   * Same sampling as the n=3, l=1, m=1 branch.
   */
  public void _method_for_n3l1m1_pressaction() {
    i = 0;
    while(i<npuntos){
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(500000*(6*r-r*r)*(6*r-r*r)*Math.exp(-r/1.5)*Math.sin(teta)*Math.sin(teta)/20611.989400202634);
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	n=3;
  	cn1l0m0 = coloroff;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloron;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloroff;
  	_view.stateComboBox.setSelectedItem("n=3, l=1, m=1");
  }

  /**
   * Restores all button positions after a drag.
   */
  public void _method_for_n3l1m1_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

  /**
   * Same sampling as the n=3, l=2, m=0 branch, with its two empty cones.
   */
  public void _method_for_n3l2m0_pressaction() {
    i = 0;
    while(i<npuntos){
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(500000*r*r*r*r*Math.exp(-r/1.5)*(3*Math.cos(teta)*Math.cos(teta)-1)*(3*Math.cos(teta)*Math.cos(teta)-1)/123671.93640121579);
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	n=3;
  	cn1l0m0 = coloroff;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloron;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloroff;
  	_view.stateComboBox.setSelectedItem("n=3, l=2, m=0");
  }

  /**
   * Restores all button positions after a drag.
   */
  public void _method_for_n3l2m0_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

  /**
   * Same sampling as the n=3, l=2, m=1 branch.
   */
  public void _method_for_n3l2m1_pressaction() {
    i = 0;
    while(i<npuntos){
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(1000000 * r*r*r*r*Math.exp(-r/1.5)*Math.cos(teta)*Math.cos(teta)*Math.sin(teta)*Math.sin(teta)/20611.989400202634);
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	n=3;
  	cn1l0m0 = coloroff;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloron;
  	cn3l2m2 = coloroff;
  	_view.stateComboBox.setSelectedItem("n=3, l=2, m=1");
  }

  /**
   * Restores all button positions after a drag.
   */
  public void _method_for_n3l2m1_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

  /**
   * Same sampling as the n=3, l=2, m=2 branch, with the points pressed toward the xy plane.
   */
  public void _method_for_n3l2m2_pressaction() {
    i = 0;
    while(i<npuntos){
        x=2*lado*Math.random()-lado;
        y=2*lado*Math.random()-lado;
        z=2*lado*Math.random()-lado;
        r=Math.sqrt(x*x+y*y+z*z);
        teta=Math.acos(z/r);
        valor=(int)(1000000 * r*r*r*r*Math.exp(-r/1.5)*Math.sin(teta)*Math.sin(teta)*Math.sin(teta)*Math.sin(teta)/82447.95760081054);
        if(valor<(vmin+1)) i--;
      	else{valor=(valor>255)?255:valor;
    	  colorp[i]=colores[valor];
    	  xp[i]=x/lado;yp[i]=y/lado;zp[i]=z/lado;}
        i++;}
  	n=3;
  	cn1l0m0 = coloroff;
  	cn2l0m0 = coloroff;
  	cn2l1m0 = coloroff;
  	cn2l1m1 = coloroff;
  	cn3l0m0 = coloroff;
  	cn3l1m0 = coloroff;
  	cn3l1m1 = coloroff;
  	cn3l2m0 = coloroff;
  	cn3l2m1 = coloroff;
  	cn3l2m2 = coloron;
  	_view.stateComboBox.setSelectedItem("n=3, l=2, m=2");
  }

  /**
   * Restores all button positions after a drag.
   */
  public void _method_for_n3l2m2_dragaction() {
    xl0m0 = 0.05;
  	xl1m0 = 0.25;
  	xl1m1 = 0.38;
  	xl2m0 = 0.6;
  	xl2m1 = 0.73;
  	xl2m2 = 0.86;
  	yn1 = -0.9;
  	yn2 = -0.225;
  	yn3 = -0.1;
  }

}
