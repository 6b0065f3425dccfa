/*
 * Wires the permission screen's events. permissionRequests and requestPermissionEvent are one
 * LiveData under two names, so a post through either reaches every observer of both.
 * rationaleEvents is a separate stream for the system dialog's answer. The way out of the step
 * does not depend on any instance state, so it is built by a static method.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * View model of the notification permission step of the app onboarding: permissionStore keeps
 * whether the app asked before (a refusal without rationale is permanent only after a request);
 * the continue button posts to requestPermissionEvent, which the screen observes as
 * permissionRequests, and the answer to the system dialog comes back as rationaleEvents.
 */
public final class NotificationPermissionViewModel extends BaseViewModel {
    public final ConfigStore permissionStore;
    public final ClientInfo jobTracker;
    /** A Unit for each tap on continue: the screen asks the system for the permission. */
    public final MutableLiveData permissionRequests = new MutableLiveData();
    /**
     * This is the same object as permissionRequests, not a copy. Java runs field initializers in
     * declaration order, so if this line were moved above that field, this field would be left
     * null.
     */
    public final MutableLiveData requestPermissionEvent = this.permissionRequests;
    /** The PermissionState after a refusal in the system dialog. */
    public final MutableLiveData rationaleEvents = new MutableLiveData();

    public NotificationPermissionViewModel(ConfigStore permissionStore, ClientInfo jobTracker) {
        super(null, 20);
        Checks.checkNotNullParameter(permissionStore, "permissionStore");
        Checks.checkNotNullParameter(jobTracker, "jobTracker");
        this.permissionStore = permissionStore;
        this.jobTracker = jobTracker;
    }

    /**
     * The step after this one, which the screen takes by itself once nothing is left to ask
     * (granted, refused for good, or no runtime permission below API level 33): the password
     * intro. The step is the app onboarding graph's start, and the intro is the start of the
     * password steps (intro, create, confirm, biometric, success).
     */
    public static NavigationAction resolveAutoNavigation() {
        // Static because the target never depends on the permission state. A new action object is
        // made on each call.
        return new NavigationAction(R.id.pt_action_notification_permission_fragment_to_password_intro_fragment);
    }
}
