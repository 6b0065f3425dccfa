/*
 * A one-shot listener: on attach it removes itself, then asks for the insets again.
 */
package app.syleren;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Asks for the window insets to be dispatched again as soon as the view is attached (a view that
 * is not attached gets none), then stops listening.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        // Removed first, so a later reattach doesn't request insets again.
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
