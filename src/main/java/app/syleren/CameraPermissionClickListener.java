/*
 * Forwards the screen's two buttons to the fragment's view model, choosing by kind: 0 works out
 * the permission status and passes it to onContinue, and every other kind calls onSkip.
 */
package app.syleren;

import android.Manifest;
import android.view.View;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera.CameraPermissionFragment;

/**
 * The buttons of the onboarding camera permission screen. 0: continue, which reports where the
 * permission stands (never asked counts as DENIED, not DENIED_PERMANENTLY); 1: skip to entering the
 * connection details by hand.
 */
public final class CameraPermissionClickListener implements View.OnClickListener {
    public final CameraPermissionFragment fragment;
    public final int kind;

    public CameraPermissionClickListener(CameraPermissionFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CameraPermissionViewModel viewModel = this.fragment.getPermissionViewModel();
        if (this.kind == 0) {
            // The flag is computed first and then handed to UiExtensions.checkPermission, together
            // with the fragment and the camera permission name.
            boolean neverAsked = viewModel.permissionStatus.checker.canRequestAgain();
            viewModel.onContinue(UiExtensions.checkPermission(this.fragment, Manifest.permission.CAMERA, neverAsked));
        } else {
            // Any kind other than 0, not only 1, ends up here.
            viewModel.onSkip();
        }
    }
}
