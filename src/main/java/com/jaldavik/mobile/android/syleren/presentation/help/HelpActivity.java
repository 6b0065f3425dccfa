/*
 * Hosts the help navigation graph through the base navigation activity, which receives the graph
 * resource from getNavGraphResId. onCreate then registers a listener that is told of each
 * destination change of the activity's nav controller.
 */
package com.jaldavik.mobile.android.syleren.presentation.help;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Set;

import app.syleren.BaseNavActivity;
import app.syleren.Checks;
import app.syleren.ActivityNavListener;
import app.syleren.NavConstants;
import androidx.navigation.NavController;

public final class HelpActivity extends BaseNavActivity {
    @Override
    public final int getNavGraphResId() {
        return R.navigation.pt_help_nav_graph;
    }

    public final Set topLevelIds = Checks.setOf(R.id.pt_feature_tour_fragment);

    @Override
    public final Set getTopLevelDestinations() {
        return NavConstants.EMPTY;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavController navController = getNavController();
        // Registered in each onCreate after super.onCreate, so the listener is bound to the
        // current activity instance.
        navController.addOnDestinationChangedListener(new ActivityNavListener(this, 3));
    }
}
