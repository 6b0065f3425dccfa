/*
 * Holds the camera permission screen's two LiveData streams and the process-wide record of whether
 * the system dialog was requested. onContinue and onSkip post to these streams, and an observer on
 * the fragment acts on each value.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * The camera permission screen of the onboarding. permissionState carries where the permission
 * stands once the user asked to go on; navigationEvents carries the navigation action to take.
 */
public final class CameraPermissionViewModel extends ViewModel {
    public final RequestStatus permissionStatus = new RequestStatus();
    public final MutableLiveData permissionState = new MutableLiveData();
    public final MutableLiveData navigationEvents = new MutableLiveData();

    /** Continue: the screen reports where the permission stands, the observer acts on it. */
    public final void onContinue(PermissionState state) {
        Checks.checkNotNullParameter(state, "state");
        // setValue must run on the main thread, and each call delivers the state again even when
        // it equals the previous one.
        this.permissionState.setValue(state);
    }

    /** Skip: the connection details are entered by hand instead of scanned. */
    public final void onSkip() {
        this.navigationEvents.setValue(R.id.pt_action_camera_permission_fragment_to_enter_connection_details_fragment);
    }

    public static final class RequestStatus {
        public final RequestChecker checker = new RequestChecker();
    }

    /**
     * Whether the system dialog may still be shown for this screen: true until the app asked once.
     * Kept for the process, so that a second visit after a refusal shows the explanation first.
     */
    public static final class RequestChecker {
        /**
         * The flag is static, so every RequestChecker in the process shares it, and volatile, so a
         * write on one thread is seen by reads on another. Nothing here resets it once it is true.
         */
        private static volatile boolean asked;

        public boolean canRequestAgain() {
            return !asked;
        }

        public void markAsked() {
            asked = true;
        }
    }
}
