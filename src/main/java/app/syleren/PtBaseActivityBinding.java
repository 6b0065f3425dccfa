/*
 * Holds the views of the base activity's layout as typed fields, so the activity reaches them
 * without lookups. inflate builds the layout with no parent and passes it to bind. bind looks up
 * each required child by id in a fixed order and creates the binding only when all nine are found.
 * The view given to bind must be the layout's top LinearLayout, because it is cast without a
 * check, and a layout missing any of the ids makes bind throw rather than return a partial
 * binding.
 */
package app.syleren;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Binding of pt_base_activity, the container of BaseNavActivity: the toolbar with its title
 * views, the navigation host and the bottom navigation with its separator.
 */
public final class PtBaseActivityBinding {
    public final LinearLayout root;
    public final FrameLayout flToolbar;
    public final MaterialToolbar tToolbar;
    public final LinearLayout llToolbarTitle;
    public final TextView tvToolbarMainTitle;
    public final TextView tvToolbarSubTitle;
    public final TextView tvToolbarTitle;
    public final FragmentContainerView navHostFragment;
    public final View vNavigation;
    public final BottomNavigationView bnvNavigation;

    public PtBaseActivityBinding(LinearLayout root, FrameLayout flToolbar, MaterialToolbar tToolbar, LinearLayout llToolbarTitle,
            TextView tvToolbarMainTitle, TextView tvToolbarSubTitle, TextView tvToolbarTitle, FragmentContainerView navHostFragment,
            View vNavigation, BottomNavigationView bnvNavigation) {
        this.root = root;
        this.flToolbar = flToolbar;
        this.tToolbar = tToolbar;
        this.llToolbarTitle = llToolbarTitle;
        this.tvToolbarMainTitle = tvToolbarMainTitle;
        this.tvToolbarSubTitle = tvToolbarSubTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.navHostFragment = navHostFragment;
        this.vNavigation = vNavigation;
        this.bnvNavigation = bnvNavigation;
    }

    /**
     * The top view of the layout, the same view that bind received.
     */
    public LinearLayout getRoot() {
        return this.root;
    }

    public static PtBaseActivityBinding inflate(LayoutInflater inflater) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToRoot false, inflate returns the layout's own root
        // unattached, and the caller attaches it.
        return bind(inflater.inflate(R.layout.pt_base_activity, null, false));
    }

    public static PtBaseActivityBinding bind(View view) {
        // id always holds the lookup in progress, so when one fails the exception names that id; a
        // layout without t_toolbar, for example, reports t_toolbar.
        int id = R.id.fl_toolbar;
        // The casts assume the view classes of the layout; a view of another class under one of
        // these ids throws ClassCastException instead of being skipped.
        FrameLayout flToolbar = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flToolbar != null) {
            id = R.id.t_toolbar;
            MaterialToolbar tToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (tToolbar != null) {
                id = R.id.ll_toolbar_title;
                LinearLayout llToolbarTitle = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llToolbarTitle != null) {
                    id = R.id.tv_toolbar_main_title;
                    TextView tvToolbarMainTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvToolbarMainTitle != null) {
                        id = R.id.tv_toolbar_sub_title;
                        TextView tvToolbarSubTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvToolbarSubTitle != null) {
                            id = R.id.tv_toolbar_title;
                            TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvToolbarTitle != null) {
                                id = R.id.nav_host_fragment;
                                FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                if (navHost != null) {
                                    id = R.id.v_navigation;
                                    View vNavigation = ViewBindings.findChildViewById(view, id);
                                    if (vNavigation != null) {
                                        id = R.id.bnv_navigation;
                                        BottomNavigationView bnv = (BottomNavigationView) ViewBindings.findChildViewById(view, id);
                                        if (bnv != null) {
                                            // Reached only when every lookup above returned a
                                            // view; the root itself is cast here.
                                            return new PtBaseActivityBinding((LinearLayout) view, flToolbar, tToolbar, llToolbarTitle,
                                                    tvToolbarMainTitle, tvToolbarSubTitle, tvToolbarTitle, navHost, vNavigation, bnv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup; getResourceName gives the full name in the
        // package:type/entry form, such as one ending in id/v_navigation.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
