/*
 * Runs when a relogin finishes: whatever value it receives, it makes the host activity observe the
 * device settings again and then returns Unit.
 */
package app.syleren;

import kotlin.Unit;

/**
 * Relogin done (kind 16, the relogin view model's resultEvent): the host activity checks the
 * device settings again, as the login screen's statusEvent does (LoginStateHandler kind 0).
 */
public final class ClientPreprocessorCallable implements ActionCallback {
    public final int kind;
    public final HostActivity activity;

    public ClientPreprocessorCallable(int kind, HostActivity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ((BaseNavActivity) this.activity).observeDeviceSettings();
        return Unit.INSTANCE;
    }
}
