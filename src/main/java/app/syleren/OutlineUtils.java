/*
 * Static helper that hands a Path to an Android Outline's setPath.
 */
package app.syleren;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineUtils {

  public static void setOutlinePath(Outline outline, Path path) {
    outline.setPath(path);
  }
}
