/*
 * Opens a help destination on click, looking up the fragment's nav controller each time and
 * choosing the destination by the kind fixed at construction. Only kind 0 opens the tour; every
 * other kind opens the version info.
 */
package app.syleren;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpFragment;

/**
 * The help screen's entries: 0 the feature tour (in the help graph, which starts with the help
 * screen; the tour's close goes back up to it), 1 the version info (opened from help, so it does
 * not lead on to the TAN list: an empty Bundle, which VersionInfoArgs reads as not from launch;
 * the screen requires arguments).
 */
public final class HelpEntryClickListener implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int kind;

    public HelpEntryClickListener(HelpFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // Navigates by destination id and passes no arguments.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.pt_feature_tour_fragment);
        } else {
            // A fresh empty Bundle is made for each click, so no argument from an earlier
            // navigation carries over.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.pt_version_fragment, new Bundle());
        }
    }
}
