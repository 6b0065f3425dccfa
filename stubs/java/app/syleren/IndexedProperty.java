package app.syleren;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/*
 * Stand-in: androidx.transition internal role (ViewUtils' view properties: kind 6 the transition alpha,
 * kind 7 the clip bounds) of ViewPropertyCompat that nothing in the app builds or calls; here so that
 * class compiles.
 */
public final class IndexedProperty extends Property<Object, Object> {
    public final int kind;

    public IndexedProperty(int kind, Class<?> type, String name) {
        super((Class<Object>) type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object object) {
        View view = (View) object;
        if (this.kind == 6) {
            return view.getTransitionAlpha();
        }
        return view.getClipBounds();
    }

    @Override
    public void set(Object object, Object value) {
        View view = (View) object;
        if (this.kind == 6) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
