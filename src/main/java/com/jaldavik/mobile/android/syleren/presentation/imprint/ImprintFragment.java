package com.jaldavik.mobile.android.syleren.presentation.imprint;

import app.syleren.BaseSheetFragment;

/**
 * The imprint screen (settings, legal group). It may show while the database is still locked:
 * BaseSheetFragment.isBackAllowed is false here, so onStart reports the session ready at once.
 */
public final class ImprintFragment extends BaseSheetFragment {
}
