/*
 * Gives the insets wrapper access to display cutouts. a() builds a jo0 from the platform insets
 * with the cutout consumed, and e() wraps the platform cutout when there is one. Equality compares
 * both the wrapped insets c and g, while the hash uses c alone.
 */
package app.syleren;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Insets wrapper that adds display cutout support.
 */
public class WindowInsetsCompatImpl28 extends WindowInsetsCompatImpl21 {
    public WindowInsetsCompatImpl28(jo0 host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public jo0 a() {
        // Returns new insets with the cutout consumed; this instance is not changed.
        return jo0.g(null, c.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat e() {
        DisplayCutout displayCutout = c.getDisplayCutout();
        // Null when the window has no cutout.
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        // Rejects any object that is not this class or a subclass of it, so a base-class wrapper
        // with the same insets never counts as equal.
        if (!(o instanceof WindowInsetsCompatImpl28)) {
            return false;
        }
        WindowInsetsCompatImpl20 other = (WindowInsetsCompatImpl28) o;
        WindowInsets c = other.c;
        // Equal only when both the insets and g are equal.
        return !Objects.equals(this.c, c) || !Objects.equals(g, other.g) ? false : z;
    }

    @Override
    public int hashCode() {
        // Hashing c alone still agrees with equals, because equal objects always have an equal c;
        // objects that differ only in g simply share a hash.
        return c.hashCode();
    }
}
