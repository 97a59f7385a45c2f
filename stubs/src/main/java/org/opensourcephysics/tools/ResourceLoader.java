// Stand-in for the display library's ResourceLoader: a resource is found on the class path as named, else
// under each search path (on the class path, at a URL, or as a file).
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  public static URL getResource(String name) {
    URL url = find(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i) + name.replaceFirst("^/", ""));
    return url;
  }

  private static URL find(String path) {
    URL url = ResourceLoader.class.getResource("/" + path.replaceFirst("^/", ""));
    if (url != null) return url;
    try {
      url = new URL(path);
      url.openStream().close();
      return url;
    } catch (IOException exc) {
      File file = new File(path);
      try {
        return file.isFile() ? file.toURI().toURL() : null;
      } catch (IOException notFile) {
        return null;
      }
    }
  }
}
