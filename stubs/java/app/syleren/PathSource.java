// Stand-in: Lottie's PathContent (a content that gives a path) as the app's copies of Lottie
// contents (PathContent3, PolystarContent, PathContent), which nothing in the app builds or calls,
// implement it; here so that they compile.
package app.syleren;

import android.graphics.Path;

public interface PathSource {
    Path getPath();
}
