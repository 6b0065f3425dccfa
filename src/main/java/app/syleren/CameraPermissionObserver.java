/*
 * Turns the camera permission screen's LiveData values into actions on its fragment. Kind 0 reads
 * a PermissionState and then navigates to the scan, asks the system for the camera permission, or
 * opens the app's system settings. Any other kind navigates by the posted action id. The observer
 * holds the fragment for its whole life, and the fragment supplies the NavController, the view
 * model's request checker, the permission launcher and the context.
 */
package app.syleren;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera.CameraPermissionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live values of the onboarding camera permission screen. 0: the permission state after
 * continue: granted goes on to the scan, denied asks the system, denied for good opens the app's
 * settings (the system no longer shows its dialog). 1: a navigation action id to follow.
 */
public final class CameraPermissionObserver implements Function1 {
    public final CameraPermissionFragment fragment;
    public final int kind;

    public CameraPermissionObserver(CameraPermissionFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value does nothing and still returns Unit.
        if (value == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            switch ((PermissionState) value) {
                case GRANTED:
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.pt_action_camera_permission_fragment_to_scan_connection_details_fragment);
                    break;
                case DENIED:
                    // This is marked before the launch, so the checker reports that no further
                    // request is possible once the system dialog has been asked for in this
                    // process.
                    this.fragment.getPermissionViewModel().permissionStatus.checker.markAsked();
                    this.fragment.permissionLauncher.launch(Manifest.permission.CAMERA);
                    break;
                // Every state other than GRANTED and DENIED lands here. The package URI names this
                // app's own package, so the settings page that opens is this app's details page.
                default:
                    Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null));
                    this.fragment.startActivity(settings);
                    break;
            }
        } else {
            // For any kind other than 0, the value must be an Integer action id, or the cast
            // throws.
            NavHostFragment.findNavController(this.fragment).navigate((Integer) value);
        }
        return Unit.INSTANCE;
    }
}
