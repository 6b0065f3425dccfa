/*
 * Holds four untyped objects and an int, all set once in the constructor, and callers cast each
 * field to the view type they expect. Only the root has a typed getter here.
 */
package app.syleren;

import android.view.View;

/**
 * Binding of a root and three views in constructor order (the black list entry: its container
 * and the bank and contract holder texts); kind tells the layouts apart.
 */
public final class GenericBinding {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public GenericBinding(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /** The root view of the bound layout. */
    public View getRootLayout() {
        // Throws ClassCastException when primary is not a View; a null primary comes back as null.
        return (View) this.primary;
    }
}
