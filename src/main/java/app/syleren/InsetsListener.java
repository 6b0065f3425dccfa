package app.syleren;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback insetsCallback;
    public CompatInsets lastInsets;

    public InsetsListener(View view, InsetsCallback callback) {
        this.view = view;
        this.insetsCallback = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        CompatInsets compat = CompatInsets.of(v, insets);
        int apiLevel = Build.VERSION.SDK_INT;
        InsetsCallback callback = this.insetsCallback;
        // Before API 30, insets first go through the legacy dispatch. An unchanged value still
        // reaches the callback but is not stored again.
        if (apiLevel < 30) {
            ViewCompatHelper.dispatchLegacyInsets(insets, this.view);
            if (compat.equals(this.lastInsets)) {
                return callback.onApplyInsets(v, compat).toPlatformInsets();
            }
        }

        this.lastInsets = compat;
        CompatInsets applied = callback.onApplyInsets(v, compat);
        if (apiLevel >= 30) {
            return applied.toPlatformInsets();
        }
        WeakHashMap registry = ViewTags.registry;
        // Reached only below API 30 with a new value. Insets are requested again after the
        // callback has run.
        InsetsCompat.requestApplyInsets(v);
        return applied.toPlatformInsets();
    }
}
