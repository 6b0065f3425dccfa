/*
 * One callback class serves several permission requests, chosen by the kind number fixed at
 * construction. onActivityResult switches on that kind and casts target to the screen type the
 * kind expects.
 */
package app.syleren;

import androidx.activity.result.ActivityResultCallback;

import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera.CameraPermissionFragment;

/**
 * The answer to a camera permission request of a scan screen, by kind. 0: the camera permission
 * screen of the onboarding; granted, the scan follows, refused, the screen shows its explanation
 * (read on the resume that follows the system dialog). 29: the connection-details scan; granted,
 * the camera starts (as it does on resume with the permission), refused, the screen stays as it
 * is and offers entering the details by hand.
 */
public final class CameraPermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public CameraPermissionCallback(int kind, Object target) {
        Checks.checkNotNullParameter(target, "target");
        this.kind = kind;
        this.target = target;
    }

    /** The camera permission screen of the onboarding (kind 0). */
    public CameraPermissionCallback(CameraPermissionFragment fragment) {
        // The kind-0 target must be a CameraPermissionFragment; pairing a kind with the wrong
        // target type fails with ClassCastException only in onActivityResult.
        this(0, fragment);
    }

    @Override
    public final void onActivityResult(Object result) {
        if (this.kind == 0) {
            CameraPermissionFragment screen = (CameraPermissionFragment) this.target;
            // Boolean.TRUE.equals treats a null or non-Boolean result as a refusal instead of
            // throwing.
            if (Boolean.TRUE.equals(result)) {
                NavHostFragment.findNavController(screen).navigate(R.id.pt_action_camera_permission_fragment_to_scan_connection_details_fragment);
            } else {
                screen.showContent = true;
            }
            return;
        }
        if (this.kind == 29) {
            if (Boolean.TRUE.equals(result)) {
                ((ScanConnectionDetailsFragment) this.target).startCamera();
            }
            return;
        }
        // Any kind other than 0 or 29 fails here, when a result arrives, not when the callback is
        // created.
        throw new IllegalStateException("No camera permission handling for kind " + this.kind);
    }
}
