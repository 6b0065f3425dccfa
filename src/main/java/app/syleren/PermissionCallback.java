/*
 * Routes an activity result to the screen that asked for it, and the kind picks both the screen's
 * type and its reaction. The result counts as granted only when it is Boolean.TRUE, so a null or
 * non-Boolean result acts as a refusal. Kinds 28 and 29 act only on a grant and drop a refusal
 * silently, while 27 and 30 act either way.
 */
package app.syleren;

import androidx.activity.result.ActivityResultCallback;

import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;

/**
 * The result of a permission request (or another activity result) of a screen, by kind. 28 and 29:
 * READ_PHONE_STATE on the relogin and login screens; granted, the password login that asked for it
 * goes on. 30: back from the password change (ChangePasswordActivity) on the login screen, which
 * picks its login mode again. Denied, the login attempt ends
 * there and the next tap on the login button asks again (the screen's dialog 900, with the
 * settings and retry buttons, needs its texts in the resources first). 27: CAMERA on the CAS
 * device onboarding's camera screen; its view model posts the next step as the screen's onCreate
 * routes the same states: granted, the QR code intro, refused, the onboarding's error screen. Kind
 * 26 is the camera request of another CAS device onboarding screen, whose owner adds it here.
 */
public final class PermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public PermissionCallback(int kind, Object target) {
        // target is cast to its kind's type only when a result arrives, so a mismatched pair fails
        // then with a ClassCastException, not here.
        Checks.checkNotNullParameter(target, "target");
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Boolean.TRUE.equals tolerates null: a null result gives false instead of a
        // NullPointerException.
        boolean granted = Boolean.TRUE.equals(result);
        switch (this.kind) {
            // The view model is fetched lazily through viewModel.getValue() and gets both
            // outcomes, so it chooses the next step itself.
            case 27:
                ((CameraViewModel) ((CasDeviceOnboardingCameraFragment) this.target).viewModel.getValue()).onPermissionResult(granted);
                return;
            case 28:
                if (granted) {
                    ((ReloginFragment) this.target).loginWithPassword();
                }
                return;
            case 29:
                if (granted) {
                    ((LoginFragment) this.target).loginWithPassword();
                }
                return;
            // The result's value is not read here; returning from the password change is enough to
            // pick the login mode again.
            case 30:
                ((LoginFragment) this.target).onSessionReady();
                return;
            default:
                // Any kind without a case throws at its first result rather than ignoring it.
                throw new IllegalStateException("No permission result handling for kind " + this.kind);
        }
    }
}
