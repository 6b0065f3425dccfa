/*
 * Abstract drawable that is also a drawable callback, leaving onDrawableUpdated to subclasses.
 */
package app.syleren;

import android.graphics.drawable.Drawable;

public abstract class DrawableCallbackHolder extends Drawable implements Drawable.Callback, DrawableSource {
    public abstract void onDrawableUpdated(Drawable drawable);
}
