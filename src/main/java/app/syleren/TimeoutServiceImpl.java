package app.syleren;

import android.content.Intent;

import com.jaldavik.mobile.android.syleren.presentation.login.ReloginActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * listeners is a LinkedHashSet, so activities are visited in registration order and each appears
 * once.
 */
public final class TimeoutServiceImpl implements ClientInfo {
    public static final TimeoutServiceCompanion Companion = new TimeoutServiceCompanion();

    public final AuthGateway activity;
    public final LinkedHashSet listeners = new LinkedHashSet();
    public boolean visible;
    public boolean resumed;
    public long lastUpdate;
    public final ArrayList pendingQueue;
    public boolean reloginPending;
    public ReloginState reloginState;
    // The running idle-timeout coroutine (restarted by DispatchLambda's timeout case, which
    // cancels the old one first) and whether its countdown is armed.
    public kotlinx.coroutines.Job job;
    public boolean active;

    public TimeoutServiceImpl(AuthGateway activity) {
        this.activity = activity;
        this.lastUpdate = System.currentTimeMillis();
        this.pendingQueue = new ArrayList();
    }

    /**
     * reloginPending is cleared before launching, so one pending request opens at most one relogin
     * round. With no listeners the flag stays set for a later call. Every listener must be a
     * BaseNavActivity or the cast throws.
     */
    public final void notifyRelogin() {
        if (!this.listeners.isEmpty() && this.reloginPending) {
            this.reloginPending = false;
            // Only activities that are currently active open the relogin screen
            for (Object listener : this.listeners) {
                BaseNavActivity baseNavActivity = (BaseNavActivity) listener;
                if (baseNavActivity.active) {
                    Intent intent = new Intent(baseNavActivity, ReloginActivity.class);
                    baseNavActivity.getActivityResultLauncher().launch(intent);
                }
            }
        }
    }
}
