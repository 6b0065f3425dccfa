/*
 * Holds the app configuration and one LiveData exposed under two names.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of the version info screen ("what's new"): the app configuration that says whether
 * and for which version the info is offered, and the installed version it is compared with.
 */
public final class VersionInfoViewModel extends BaseViewModel {

    public final ClientConfig2 appConfig;

    /** The message resource shown as info on the host (observed through SwitchTask 21). */
    public final MutableLiveData versionInfo = new MutableLiveData();
    /**
     * This is the same object as versionInfo, so a value set through either name reaches the
     * observers of both.
     */
    public final MutableLiveData headerLiveData = this.versionInfo;

    public VersionInfoViewModel(ClientConfig2 appConfig) {
        Checks.checkNotNullParameter(appConfig, "appConfig");
        this.appConfig = appConfig;
    }

    /** The installed app's version code (AppConfig reads it from the package). */
    public final int getClientVersion() {
        // appConfig is cast to AppConfig, so any other ClientConfig2 implementation throws
        // ClassCastException here; the value returned is its mode field.
        return ((AppConfig) this.appConfig).mode;
    }
}
