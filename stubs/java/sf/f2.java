package sf;

import androidx.arch.core.util.Function;

/*
 * Stand-in: CameraX/AndroidX internal role of sf/SharedCallback that nothing in the app builds or calls; here so that class compiles.
 * The function that SharedCallback is (androidx.arch.core.util.Function: apply).
 */
public interface f2 extends Function {
}
