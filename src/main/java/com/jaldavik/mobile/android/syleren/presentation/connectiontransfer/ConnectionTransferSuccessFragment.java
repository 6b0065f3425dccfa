/*
 * Success step of the connection transfer flow; closing it finishes the whole host activity.
 */
package com.jaldavik.mobile.android.syleren.presentation.connectiontransfer;

import app.syleren.SuccessFragmentBase;

/** Übertragungsverfahren Erfolgsphase. */
public final class ConnectionTransferSuccessFragment extends SuccessFragmentBase {

    @Override
    public final void onCloseClicked() {
        requireActivity().finish();
    }
}
