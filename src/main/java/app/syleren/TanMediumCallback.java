/*
 * Puts a tapped device straight into the view model's selectedDevice, replacing any earlier
 * choice; nothing is redrawn here, and TanMediumObserver copies the choice into the adapter on its
 * next refill.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium.SelectTanMediumFragment;

/** The choice of a device on the TAN medium list: the screen's model keeps it for confirm (ClickAction 5). */
public final class TanMediumCallback implements SelectionCallback {
    public final SelectTanMediumFragment fragment;

    public TanMediumCallback(SelectTanMediumFragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(AccountDto device) {
        Checks.checkNotNullParameter(device, "device");
        this.fragment.getViewModel().selectedDevice = device;
    }
}
