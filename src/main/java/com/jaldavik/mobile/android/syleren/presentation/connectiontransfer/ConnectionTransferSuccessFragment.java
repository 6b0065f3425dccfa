package com.jaldavik.mobile.android.syleren.presentation.connectiontransfer;

import app.syleren.BaseSuccessFragment;

/** Übertragungsverfahren Erfolgsphase. */
public final class ConnectionTransferSuccessFragment extends BaseSuccessFragment {

    @Override
    public final void onCloseRequested() {
        // Finishing the activity ends the flow and clears the transport.
        requireActivity().finish();
    }
}
