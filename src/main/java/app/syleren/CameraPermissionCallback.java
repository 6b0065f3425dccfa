package app.syleren;

import androidx.activity.result.ActivityResultCallback;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment;

/**
 * The answer to a camera permission request of a scan screen, by kind. 29: the connection-details
 * scan; granted, the camera starts (as it does on resume with the permission), refused, the screen
 * stays as it is and offers entering the details by hand.
 */
public final class CameraPermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public CameraPermissionCallback(int kind, Object target) {
        Checks.checkNotNullParameter(target, "target");
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (this.kind == 29) {
            if (Boolean.TRUE.equals(result)) {
                ((ScanConnectionDetailsFragment) this.target).startCamera();
            }
            return;
        }
        throw new IllegalStateException("No camera permission handling for kind " + this.kind);
    }
}
