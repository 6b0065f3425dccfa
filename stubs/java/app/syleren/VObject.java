package app.syleren;

/**
 * Stand-in: androidx.vectordrawable's VectorDrawableCompat.VObject (private there), the base of the
 * path copy VPath that nothing in the app builds or calls; no member of it is used; here so that VPath
 * compiles.
 */
public abstract class VObject {
}
