/*
 * Hosts the relogin navigation graph in a navigation activity whose single top-level destination
 * is the relogin fragment; onCreate adds an ActivityNavListener for destination changes once the
 * base setup has run.
 */
package com.jaldavik.mobile.android.syleren.presentation.login;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Set;

import app.syleren.BaseNavActivity;
import app.syleren.Checks;
import app.syleren.ActivityNavListener;
import app.syleren.ReloginActivityCompanion;

public final class ReloginActivity extends BaseNavActivity {
    public static final ReloginActivityCompanion Companion = new ReloginActivityCompanion();
    public final Set navigationIds = Checks.setOf(R.id.pt_relogin_fragment);

    @Override
    public final void onCreate(Bundle container) {
        super.onCreate(container);
        getNavController().addOnDestinationChangedListener(new ActivityNavListener(this, 4));
    }

    @Override
    public final int getNavGraphResId() {
        return R.navigation.pt_relogin_nav_graph;
    }

    @Override
    public final Set getTopLevelDestinations() {
        return Checks.setOf(R.id.pt_relogin_fragment);
    }
}
