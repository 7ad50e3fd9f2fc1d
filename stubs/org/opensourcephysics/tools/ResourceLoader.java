// Stand-in for the simulation library (see README): finds resources in the paths it is given, on
// the class path or at a URL.
package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static synchronized void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The first of the search paths that holds the resource name, or null. */
  public static synchronized URL getResource(String name) {
    for (String path : searchPaths) {
      if (!path.contains(":/")) {
        URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
        if (url != null) return url;
        continue;
      }
      try {
        URL url = new URL(path + name);
        url.openStream().close();
        return url;
      } catch (IOException exc) {
        // not at this path
      }
    }
    return null;
  }
}
