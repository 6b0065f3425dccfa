/*
 * The slider calls this once a slide reaches its end. It fetches the fragment's view model on each
 * call and calls authorize; TransferAuthObserver manages the slider's locked and completed state.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;

/** The "allow" slider of the authorization screen: a full slide starts the authorization. */
public final class TransferAuthSlideListener implements SlideToActListener {
    public final ConnectionTransferAuthFragment fragment;

    public TransferAuthSlideListener(ConnectionTransferAuthFragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public final void onSlideToAct(SlideToActView slideToActView) {
        this.fragment.getViewModel().authorize();
    }
}
