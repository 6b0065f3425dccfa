/*
 * Holds a RequestSmsFragment reference, set once in the constructor and never reassigned.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsFragment;

public final class AdapterCallback {
    public final RequestSmsFragment fragment;

    public AdapterCallback(RequestSmsFragment requestSmsFragment) {
        this.fragment = requestSmsFragment;
    }
}
