/*
 * Shows the license page through WebContentFragment, taking its page file from a string resource
 * and answering false to isBackAllowed.
 */
package com.jaldavik.mobile.android.syleren.presentation.webview;

import com.jaldavik.mobile.android.bwpushtan.R;

import app.syleren.WebContentFragment;

public final class LicenseFragment extends WebContentFragment {

    @Override
    public final boolean isBackAllowed() {
        return false;
    }

    @Override
    public final String getPageFile() {
        return getString(R.string.pt_license_file);
    }
}
