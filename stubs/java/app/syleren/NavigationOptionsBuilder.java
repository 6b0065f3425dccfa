package app.syleren;

/*
 * Stand-in: androidx.navigation role (NavOptionsBuilder, whose values are Kotlin
 * properties there) of CompatUtils that nothing in the app builds or calls; here so that that class
 * compiles.
 */

public final class NavigationOptionsBuilder {
    public boolean singleTop;
    public boolean restoreState;
    /** The destination to pop up to, -1 for none. */
    public int popUpToId = -1;
    public boolean popUpToSaveState;
    public final AnimationSpec animations = new AnimationSpec();
}
