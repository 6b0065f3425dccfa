package app.syleren;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/*
 * Stand-in: appcompat internal role (DrawableContainer.DrawableContainerState, the shared state of a
 * drawable container) of GridDrawableState that nothing in the app builds or calls; here so that class
 * compiles.
 */
public abstract class DrawableBase extends Drawable.ConstantState {
    /** The state this one copies, or null. */
    public final DrawableBase original;
    /** The container that owns this state. */
    public final DrawableConfig owner;
    /** The resources the state was made for, or null. */
    public final Resources resources;

    public DrawableBase(DrawableBase original, DrawableConfig owner, Resources resources) {
        this.original = original;
        this.owner = owner;
        this.resources = resources;
    }
}
