// Stand-in: library internal role of Cb0 that nothing in the app builds or calls; here so that class compiles.
package sf;

import android.graphics.Matrix;
import android.graphics.Path;

/** Material's shape-path operation role: applies itself to a path under a transform; a is its scratch inverse. */
public abstract class Eb0 {
    public final Matrix a = new Matrix();

    public abstract void a(Matrix transform, Path path);
}
