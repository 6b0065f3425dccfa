/*
 * Base of a class chain, one class per platform level, that a WindowInsetsCompat delegates its
 * reads to. This base answers every edge with Insets.NONE, and subclasses override the getters.
 * Equality and hashing go through getSystemWindowInsets, so they pick up each subclass's override.
 */
package app.syleren;

import android.view.View;

import androidx.core.graphics.Insets;

import java.util.Objects;

/**
 * The insets behind a WindowInsetsCompat that wraps no platform insets: every edge is 0. The SDK
 * level implementations below it read the platform insets instead.
 */
public class InsetsImpl {
    /** Insets with nothing on any edge, the default before API 30. */
    public static final WindowInsetsCompat DEFAULT = new WindowInsetsCompat();

    /**
     * The compat object this implementation serves, set once.
     */
    public final WindowInsetsCompat host;
    /** The insets of the root view, when the view they came from was attached. */
    public WindowInsetsCompat rootWindowInsets;
    /** The root view those insets belong to. */
    public View rootView;

    public InsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    /** The insets of the given type bits (WindowInsetsCompat.Type); none here, the platform levels read theirs. */
    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    /**
     * Only stores the view; nothing here reads its bounds.
     */
    public void copyRootViewBounds(View rootView) {
        this.rootView = rootView;
    }

    /** Equal when of the same implementation with the same system window insets. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so two levels reporting the same insets are still
        // unequal.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        // Only the system window insets take part, so implementations that differ in other insets
        // compare equal.
        return Objects.equals(getSystemWindowInsets(), ((InsetsImpl) obj).getSystemWindowInsets());
    }

    @Override
    public int hashCode() {
        return getSystemWindowInsets().hashCode();
    }
}
