/*
 * Records that the camera permission was requested and posts the next navigation direction for one
 * connection. The direction carries connectionId, so the next screen works on the same connection.
 * The request flag lives in a single in-memory CameraPermissionSettings that every view model
 * shares.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The camera permission step of the CAS device onboarding for one connection. The screen reads
 * whether the app asked for the permission before (a refusal without rationale is permanent only
 * after a request), and follows the directions posted to navigationEvents.
 */
public final class CameraViewModel extends ViewModel {
    public final long connectionId;
    public final SettingsRepository settingsRepository = new SettingsRepository();
    public final MutableLiveData navigationEvents = new MutableLiveData();

    public CameraViewModel(long connectionId) {
        this.connectionId = connectionId;
    }

    /** The answer to the system dialog: granted goes on to the QR code intro, refused to the error screen. */
    public final void onPermissionResult(boolean granted) {
        // The flag is set on both outcomes and before the direction is posted, so a screen
        // reacting to the direction already sees the request as made.
        this.settingsRepository.settings.setCameraPermissionRequested(true);
        Credential direction = granted
                ? new PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment(this.connectionId)
                : new CasOnboardingErrorAction(this.connectionId);
        this.navigationEvents.setValue(direction);
    }

    public static final class SettingsRepository {
        public final CameraPermissionSettings settings = CameraPermissionSettings.INSTANCE;
    }

    /** Whether the camera permission was asked for, kept for the process. */
    public static final class CameraPermissionSettings {
        public static final CameraPermissionSettings INSTANCE = new CameraPermissionSettings();
        /**
         * The field is volatile, so a write from the result callback is visible to later reads on
         * other threads. It starts false, and nothing here sets it back.
         */
        private volatile boolean cameraPermissionRequested;

        public boolean isCameraPermissionRequested() {
            return this.cameraPermissionRequested;
        }

        public void setCameraPermissionRequested(boolean requested) {
            this.cameraPermissionRequested = requested;
        }
    }
}
