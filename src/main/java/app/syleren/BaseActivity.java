/*
 * An abstract Activity base that owns a LifecycleTracker, installs a lifecycle fragment when
 * created, and sends key events to the window's decor view before falling back to the activity's
 * own handling.
 */
package app.syleren;


import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseActivity extends Activity implements LifecycleOwner, KeyDispatcher {
    public final LifecycleTracker lifecycleRegistry;

    /**
     * The tracker is built in the constructor, so it exists before onCreate or any other lifecycle
     * callback runs.
     */
    public BaseActivity() {
        this.lifecycleRegistry = new LifecycleTracker(this);
    }

    @Override
    public final boolean dispatchKey(final KeyEvent keyEvent) {
        // Goes straight to Activity.dispatchKeyEvent and skips the decor-view pass in the override
        // below, so a caller holding this as a KeyDispatcher gets only the platform handling.
        Checks.checkParamNotNull(keyEvent, app.guard.N.a(2819));
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        Checks.checkParamNotNull(keyEvent, "event");
        final View decorView = this.getWindow().getDecorView();
        Checks.checkNotNullNamed(decorView, "window.decorView");
        // The decor view gets the event first; if it consumes the event, the activity path is not
        // tried.
        if (KeyEventUtils.dispatchToView(decorView, keyEvent)) {
            return true;
        }
        return KeyEventUtils.dispatchToActivity(this, decorView, this,
                keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(final KeyEvent keyEvent) {
        Checks.checkParamNotNull(keyEvent, "event");
        final View decorView = this.getWindow().getDecorView();
        Checks.checkNotNullNamed(decorView, "window.decorView");
        // Shortcut events follow the same order but fall back to the platform shortcut handling
        // directly.
        return KeyEventUtils.dispatchToView(decorView, keyEvent) || super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Reading the static field makes sure the fragment class is initialised first.
        int fragmentId = LifecycleFragment.REPORT_ID;
        ActivityConstants.installLifecycleFragment(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        Checks.checkParamNotNull(bundle, "outState");
        // The tracker is moved to CREATED before the platform saves instance state.
        this.lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
