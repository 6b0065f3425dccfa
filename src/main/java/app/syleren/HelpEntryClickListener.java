package app.syleren;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpActivity;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpFragment;

/**
 * The help screen's entries: 0 the feature tour (HelpActivity, whose graph starts with it), 1 the
 * version info (opened from help, so it does not lead on to the TAN list: an empty Bundle, which
 * VersionInfoArgs reads as not from launch; the screen requires arguments).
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
            this.fragment.startActivity(new Intent(this.fragment.requireContext(), HelpActivity.class));
        } else {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.pt_version_fragment, new Bundle());
        }
    }
}
