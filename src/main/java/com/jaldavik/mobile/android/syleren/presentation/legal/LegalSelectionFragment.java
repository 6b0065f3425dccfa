/*
 * Builds a screen with no layout resource: a vertical LinearLayout with one padded TextView per
 * legal text, whose click sends this fragment's NavController to that text's destination id.
 * Another text takes one more entry call, with a title resource and a destination the graph holds.
 */
package com.jaldavik.mobile.android.syleren.presentation.legal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;

import app.syleren.BaseFragment;
import app.syleren.Checks;

/**
 * Lets the user pick a legal text: the licences or the privacy policy, each opened as its own
 * screen of the main graph.
 */
public final class LegalSelectionFragment extends BaseFragment {

    public LegalSelectionFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // There is no layout for this screen: one line per legal text.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(entry(root, R.string.pt_settings_group_legal_license, R.id.pt_license_fragment));
        root.addView(entry(root, R.string.pt_settings_group_legal_policy, R.id.pt_privacy_fragment));
        return root;
    }

    /** A line with the text's name that opens the destination of that text. */
    public final TextView entry(ViewGroup parent, int titleRes, final int destinationId) {
        TextView view = new TextView(parent.getContext());
        // 16 dp turned into pixels and truncated by the cast: a density of 2.0 gives 32 px, 2.625
        // gives 42.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(titleRes);
        // The id must be reachable from the current graph, or navigate throws
        // IllegalArgumentException; findNavController throws if this fragment is not inside a
        // NavHostFragment.
        view.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(destinationId));
        return view;
    }
}
