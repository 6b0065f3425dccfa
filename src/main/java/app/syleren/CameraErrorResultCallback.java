/*
 * Never reads the returned ActivityResult; the decision rests only on the camera permission as it
 * stands at the moment the user returns. Only when it is granted does the callback navigate,
 * carrying the connection id read from the fragment.
 */
package app.syleren;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraErrorFragment;

/**
 * The user comes back from the app's settings, opened from the camera error screen: once the
 * camera may be used, the onboarding goes on to the QR code intro; otherwise the screen stays.
 */
public final class CameraErrorResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CasDeviceOnboardingCameraErrorFragment fragment;

    public CameraErrorResultCallback(CasDeviceOnboardingCameraErrorFragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        CasDeviceOnboardingCameraErrorFragment fragment = this.fragment;
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The id comes from the value of the fragment's detailsViewModel cast to the screen's
        // navigation args; a value of another type fails with ClassCastException.
        long connectionId = ((CameraErrorFragmentArgs) fragment.detailsViewModel.getValue()).connectionId;
        // NavController.navigate throws IllegalArgumentException when the current destination has
        // no such action, for example after the screen was already left.
        NavHostFragment.findNavController(fragment).navigate(new CasCameraErrorToQrIntroAction(connectionId));
    }
}
