/*
 * The public enabled flag starts false, so a freshly wrapped drawable draws nothing and ignores
 * hotspot, state and visibility calls until a caller sets the flag.
 */
package app.syleren;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Wrapped drawable that only draws and forwards hotspot, state and visibility changes while enabled.
 */
public final class GatedDrawable extends android.graphics.drawable.DrawableWrapper {
    /**
     * Changing this flag triggers no redraw or state refresh by itself; the change only takes
     * effect on the next draw, setState, setVisible or hotspot call.
     */
    public boolean enabled;

    public GatedDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        if (this.enabled) {
            super.draw(canvas);
        }
    }

    @Override // app.syleren.DelegatingDrawable, android.graphics.drawable.Drawable
    public final void setHotspot(float f, float f2) {
        if (this.enabled) {
            super.setHotspot(f, f2);
        }
    }

    @Override // app.syleren.DelegatingDrawable, android.graphics.drawable.Drawable
    public final void setHotspotBounds(int i, int i2, int i3, int i4) {
        if (this.enabled) {
            super.setHotspotBounds(i, i2, i3, i4);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean setState(int[] iArr) {
        // The state goes straight to the wrapped drawable through getDrawable(), bypassing the
        // wrapper's own setState; false while disabled tells the caller nothing changed.
        return this.enabled ? getDrawable().setState(iArr) : false;
    }

    @Override // app.syleren.DelegatingDrawable, android.graphics.drawable.Drawable
    public final boolean setVisible(boolean z, boolean z2) {
        // Returning false while disabled reports to the caller that the visibility did not change.
        return this.enabled ? super.setVisible(z, z2) : false;
    }
}
