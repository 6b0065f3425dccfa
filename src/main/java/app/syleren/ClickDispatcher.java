/*
 * Serves several help screens with one listener type. The creator passes the fragment, a kind and
 * an argument whose type depends on the kind, and onClick casts both per kind. Kind 8 needs a
 * FeatureTourFragment and a RecyclerView adapter, 9 a URL string, and every other kind a
 * VersionInfoFragment with a HostActivity; a wrong pairing fails with ClassCastException on the
 * click.
 */
package app.syleren;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.help.FeatureTourFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.VersionInfoFragment;

/**
 * Clicks of the help screens, by kind: 8 the feature tour's continue button (next page, after
 * the last one the tour closes), 9 the help screen's additional information (its link opens in
 * the browser), 10 the version info's finish button (on to the TAN list when shown at launch,
 * else back to help).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public final Object argument;

    public ClickDispatcher(Fragment fragment, int kind, Object argument) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8: {
                FeatureTourFragment tour = (FeatureTourFragment) this.fragment;
                FeatureTourBinding binding = tour.binding;
                // A null binding throws NullPointerException here, before the pager is touched.
                Checks.checkNotNull(binding);
                ViewPager2 pager = (ViewPager2) binding.pager;
                // Example: with three pages and the pager on item 2, next is 3, which is not below
                // 3, so the activity finishes instead of paging.
                int next = pager.getCurrentItem() + 1;
                if (next < ((RecyclerView.Adapter) this.argument).getItemCount()) {
                    pager.setCurrentItem(next);
                } else {
                    tour.requireActivity().finish();
                }
                return;
            }
            case 9: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.argument));
                this.fragment.startActivity(intent);
                return;
            }
            // Every kind other than 8 and 9 lands here, so 10 has no case of its own and is served
            // by default.
            default: {
                VersionInfoFragment info = (VersionInfoFragment) this.fragment;
                NavController navController = ((HostActivity) this.argument).navigator();
                if (((VersionInfoArgs) info.argsLazy.getValue()).fromLaunch) {
                    navController.navigate(new NavigationAction(R.id.pt_action_version_fragment_to_tan_list_fragment));
                } else {
                    navController.popBackStack();
                }
            }
        }
    }
}
