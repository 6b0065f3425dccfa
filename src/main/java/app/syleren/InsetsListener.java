/*
 * Platform insets listener that converts incoming insets to WindowInsetsCompat and forwards them
 * to a compat callback. Before API 30 it also dispatches the insets the legacy way and compares
 * them with the last insets, so a repeat only runs the callback. Otherwise it records the insets,
 * runs the callback and, below API 30, requests insets again for the view.
 */
package app.syleren;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyWindowInsetsListener insetsCallback;
    public WindowInsetsCompat lastInsets;

    public InsetsListener(View view, OnApplyWindowInsetsListener callback) {
        this.view = view;
        this.insetsCallback = callback;
        // Starts null, so the first dispatch never counts as a repeat.
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        int apiLevel = Build.VERSION.SDK_INT;
        OnApplyWindowInsetsListener callback = this.insetsCallback;
        if (apiLevel < 30) {
            ViewCompatHelper.dispatchLegacyInsets(insets, this.view);
            // An unchanged value skips both storing it and the requestInsets call below.
            if (compat.equals(this.lastInsets)) {
                return callback.onApplyWindowInsets(v, compat).toWindowInsets();
            }
        }

        this.lastInsets = compat;
        WindowInsetsCompat applied = callback.onApplyWindowInsets(v, compat);
        if (apiLevel >= 30) {
            return applied.toWindowInsets();
        }
        // Only reached below API 30, after the callback has already run.
        WeakHashMap registry = ViewTags.registry;
        InsetsCompat.requestInsets(v);
        return applied.toWindowInsets();
    }
}
