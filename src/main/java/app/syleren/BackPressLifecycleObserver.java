/*
 * Binds a ListItem of back-press callbacks to a Lifecycle. The constructor subscribes to the
 * lifecycle. Each ON_START adds the item to the host's items and wraps that pairing in a
 * RegistrationCancellable, which is kept in both the item's cancellables and activeRegistration;
 * it then refreshes the host's enabled callbacks and installs a change callback. ON_STOP cancels
 * the current registration. ON_DESTROY runs cancel(), which unsubscribes, removes this observer
 * from the item's cancellables and cancels any registration.
 */
package app.syleren;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.syleren.StringTable;

public final class BackPressLifecycleObserver implements LifecycleEventObserver, Cancellable {
    public RegistrationCancellable activeRegistration;
    public final ListItem callbacks;
    public final Lifecycle lifecycle;
    public final CallbackHost mOnBackPressedDispatcher;

    public BackPressLifecycleObserver(CallbackHost mDispatcher, Lifecycle lifecycle1, ListItem callbacks) {
        String paramName = StringTable.get(1758);
        Checks.checkParamNotNull(callbacks, paramName);

        this.mOnBackPressedDispatcher = mDispatcher;
        this.lifecycle = lifecycle1;
        this.callbacks = callbacks;
        // Registered last so every field is set before the lifecycle can call onStateChanged,
        // which it may do at once if the owner is already started.
        lifecycle1.addObserver(this);
    }

    @Override
    public final void cancel() {
        this.lifecycle.removeObserver(this);
        this.callbacks.getClass();
        this.callbacks.cancellables.remove(this);
        RegistrationCancellable registrationCancellable = this.activeRegistration;
        if (registrationCancellable != null) {
            registrationCancellable.cancel();
        }
        // Cleared so a second cancel() does not cancel the same registration again.
        this.activeRegistration = null;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            CallbackHost onBackPressedDispatcher = this.mOnBackPressedDispatcher;
            onBackPressedDispatcher.getClass();
            ListItem onBackPressedCallback = this.callbacks;
            Checks.checkParamNotNull(onBackPressedCallback, "onBackPressedCallback");
            onBackPressedDispatcher.items.add(onBackPressedCallback);
            RegistrationCancellable cancellable = new RegistrationCancellable(onBackPressedDispatcher, onBackPressedCallback);
            onBackPressedCallback.cancellables.add(cancellable);
            onBackPressedDispatcher.updateEnabledCallbacks();
            onBackPressedCallback.changeCallback = new EnabledCallbackAdapter(1, onBackPressedDispatcher)::invoke;
            this.activeRegistration = cancellable;
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            RegistrationCancellable cancellable2 = this.activeRegistration;
            if (cancellable2 != null) {
                cancellable2.cancel();
                // activeRegistration is left set here; the next ON_START replaces it with a new
                // registration.
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }
}
