/*
 * Turns the answer to the notification permission request into a PermissionState posted to the
 * view model's rationaleEvents, where the screen's observers pick it up. A grant maps straight to
 * GRANTED; a refusal asks checkPermission for the current state so that a refusal for good can be
 * told apart from a plain refusal.
 */
package app.syleren;

import androidx.activity.result.ActivityResultCallback;

import com.jaldavik.mobile.android.syleren.presentation.apponboarding.notification.NotificationPermissionFragment;

/**
 * The answer to a runtime permission request of a screen, by kind. 10: the notification permission
 * of the app onboarding: granted, the step moves on; refused, the screen gets the permission's
 * state (refused for good or not) through the view model's rationaleEvents.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;
    public final String permission;

    public PermissionResultCallback(Object target, int kind, String permission) {
        Checks.checkNotNullParameter(target, "target");
        this.target = target;
        this.kind = kind;
        this.permission = permission;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Only kind 10 is handled; any other kind throws at the first result.
        if (this.kind != 10) {
            throw new IllegalStateException("No permission handling for kind " + this.kind);
        }
        NotificationPermissionFragment fragment = (NotificationPermissionFragment) this.target;
        NotificationPermissionViewModel viewModel = fragment.getViewModel();
        // A null or non-Boolean result takes the refusal path, as a false would.
        PermissionState state = Boolean.TRUE.equals(result)
                ? PermissionState.GRANTED
                : UiExtensions.checkPermission(fragment, this.permission, false);
        BaseViewModel.postLiveData(viewModel.rationaleEvents, state);
    }
}
