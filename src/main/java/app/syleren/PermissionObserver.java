/*
 * Reacts to the notification permission screen's live values by kind, returning Unit as a
 * Function1. Kind 0 ignores the value and either launches the system request or moves on; every
 * other kind reads the value as a PermissionState. Both paths leave the screen through moveOn,
 * which sends the activity's NavController to the view model's auto-navigation target.
 */
package app.syleren;

import androidx.navigation.NavController;

import com.jaldavik.mobile.android.syleren.presentation.apponboarding.notification.NotificationPermissionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live values of the notification permission screen, by kind. 0: continue was tapped: the
 * system is asked (the flag that it was asked is stored first); without a runtime permission the
 * step moves on. 1: the state after a refusal: refused for good moves on as the screen does at its
 * start; a plain refusal keeps the screen, whose continue asks again.
 */
public final class PermissionObserver implements Function1 {
    public final NotificationPermissionFragment fragment;
    public final int kind;

    public PermissionObserver(NotificationPermissionFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            // A null launcher means there is no runtime permission to ask for, so the step moves
            // on at once.
            if (this.fragment.permissionLauncher != null) {
                // Stored first, so the asked flag is already true by the time the answer arrives.
                this.fragment.getViewModel().permissionStore.preferences.setPermissionAsked(true);
                this.fragment.permissionLauncher.launch(this.fragment.permission);
            } else {
                moveOn();
            }
        } else if (value == PermissionState.DENIED_PERMANENTLY || value == PermissionState.GRANTED) {
            moveOn();
        }
        return Unit.INSTANCE;
    }

    private void moveOn() {
        // requireActivity throws when the fragment is detached, and the cast expects a
        // BaseNavActivity host.
        NavController navController = ((BaseNavActivity) this.fragment.requireActivity()).getNavController();
        navController.navigate(NotificationPermissionViewModel.resolveAutoNavigation());
    }
}
