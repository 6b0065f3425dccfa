/*
 * Gives WebContentFragment the name of the page to load, read from a string resource on each call,
 * so the page can change without a code change; loading and display stay in the base class.
 */
package com.jaldavik.mobile.android.syleren.presentation.imprint;

import com.jaldavik.mobile.android.bwpushtan.R;

import app.syleren.WebContentFragment;

/**
 * The imprint screen (settings, legal group): the imprint page among the app's assets, its file
 * name read from a string resource. It may show while the database is still locked:
 * BaseSheetFragment.isBackAllowed is false here, so onStart reports the session ready at once.
 */
public final class ImprintFragment extends WebContentFragment {

    @Override
    public final String getPageFile() {
        return getString(R.string.pt_imprint_file);
    }
}
