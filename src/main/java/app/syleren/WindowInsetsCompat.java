/*
 * Wraps platform WindowInsets in an implementation chosen by SDK level (30, 29, 28 or older) and
 * exposes the system window inset edges, equality and conversion back to the platform object.
 * toWindowInsetsCompat also attaches the root view's insets and bounds when the view is attached.
 * insetInsets shrinks an Insets value edge by edge without going below zero.
 */
package app.syleren;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat DEFAULT;
    /**
     * Every constructor sets this; equals, hashCode and each edge getter delegate to it.
     */
    public final InsetsImpl impl;

    public WindowInsetsCompat() {
        this.impl = new InsetsImpl(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        // The newest matching level wins; for example, SDK 29 gets InsetsImpl29 and SDK 27 gets
        // the legacy implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new InsetsImpl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new InsetsImpl28(this, windowInsets);
        } else {
            this.impl = new InsetsImplLegacy(this, windowInsets);
        }
    }

    public static Insets insetInsets(Insets insets, int i, int i2, int i3, int i4) {
        // Each edge is reduced and clamped at 0; for example, left 10 minus 15 gives 0 and top 20
        // minus 5 gives 15.
        int max = Math.max(0, insets.left - i);
        int max2 = Math.max(0, insets.top - i2);
        int max3 = Math.max(0, insets.right - i3);
        int max4 = Math.max(0, insets.bottom - i4);
        // Returns the same object only when every clamped result equals its original edge.
        return (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom) ? insets : Insets.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets windowInsets) {
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // Root insets and bounds can only be read from an attached view, so a detached or null
        // view leaves them unset.
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets rootPlatformInsets = view.getRootWindowInsets();
            // getRootWindowInsets may return null, in which case a null root is passed on.
            WindowInsetsCompat rootInsets = rootPlatformInsets == null ? null : new WindowInsetsCompat(rootPlatformInsets);
            InsetsImpl insetsImpl = windowInsetsCompat.impl;
            insetsImpl.setRootWindowInsets(rootInsets);
            insetsImpl.copyRootViewBounds(view.getRootView());
        }
        return windowInsetsCompat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        return Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    public final int getBottom() {
        return this.impl.getSystemWindowInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSystemWindowInsets().left;
    }

    public final int getRight() {
        return this.impl.getSystemWindowInsets().right;
    }

    public final int getTop() {
        return this.impl.getSystemWindowInsets().top;
    }

    public final int hashCode() {
        InsetsImpl insetsImpl = this.impl;
        if (insetsImpl == null) {
            return 0;
        }
        return insetsImpl.hashCode();
    }

    public final WindowInsets toWindowInsets() {
        InsetsImpl insetsImpl = this.impl;
        // Only platform-backed implementations carry a WindowInsets; any other implementation
        // yields null.
        if (insetsImpl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) insetsImpl).platformInsets;
        }
        return null;
    }

    static {
        // API 30 and above take the API 30 default, and lower levels take the base default.
        DEFAULT = Build.VERSION.SDK_INT >= 30 ? InsetsImpl30.DEFAULT_API30 : InsetsImpl.DEFAULT;
    }
}
