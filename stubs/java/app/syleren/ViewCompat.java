package app.syleren;

/*
 * Stand-in: androidx.transition internal role (ViewUtilsApi21, the base of ViewUtilsApi22) of
 * ViewTransformCompat that nothing in the app builds or calls; here so that class compiles.
 */
public abstract class ViewCompat extends ViewUtilsImpl {
}
