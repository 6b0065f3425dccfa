/*
 * Builds its navigation from the graph that getNavGraphResId names, and marks the
 * bottom-navigation screens as top-level through getTopLevelDestinations. After the base onCreate
 * it registers ActivityNavListener with page type 7, which recomputes destinationAllowed for each
 * destination. enterSecondaryMode and exitSecondaryMode hide and show the navigation. The
 * remaining getters all return the same NavController.
 */
package com.jaldavik.mobile.android.bwpushtan;

import android.os.Bundle;

import androidx.navigation.NavController;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.syleren.ActivityNavListener;
import app.syleren.BaseNavActivity;

/**
 * The launcher activity. It hosts pt_main_nav_graph, whose start destination StartFragment picks
 * the first screen (app onboarding, login or the TAN list), and the bottom navigation between the
 * top-level screens.
 */
public final class BwSyleRen extends BaseNavActivity {
    public static final int stableFlags = 0;

    /** ActivityNavListener treats any page type outside 0 to 6 as this activity. */
    public static final int PAGE_TYPE = 7;

    /**
     * The screens of the bottom navigation. They get the light status bar and are the top-level
     * destinations, so they show no up arrow.
     */
    public final Set navigationIds = SetsKt.setOf(new Integer[]{
            R.id.pt_tan_list_fragment, R.id.pt_connections_fragment,
            R.id.pt_action_history_fragment, R.id.pt_settings_fragment});

    /** Screens shown before the user has logged in: no bottom navigation there. */
    public final Set secondaryModeIds = SetsKt.setOf(new Integer[]{
            R.id.pt_start_fragment, R.id.pt_login_fragment});

    /** While one of these is shown, destinationAllowed is false. */
    public final Set excludedDestinationIds = SetsKt.setOf(new Integer[]{
            R.id.pt_start_fragment, R.id.pt_login_fragment});

    /** Recomputed by ActivityNavListener on every destination change. */
    public boolean destinationAllowed = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is added after super.onCreate, once the nav controller exists.
        getNavController().addOnDestinationChangedListener(new ActivityNavListener(this, PAGE_TYPE));
    }

    @Override
    public final int getNavGraphResId() {
        return R.navigation.pt_main_nav_graph;
    }

    @Override
    public final Set getTopLevelDestinations() {
        // Returns the navigationIds set itself rather than a copy.
        return navigationIds;
    }

    /**
     * Hides the bottom navigation until exitSecondaryMode shows it again.
     */
    public final void enterSecondaryMode() {
        hideNavigation();
    }

    /**
     * Shows the bottom navigation again after enterSecondaryMode hid it.
     */
    public final void exitSecondaryMode() {
        showNavigation();
    }

    // The screens reach the one navigation controller of this activity under several names.

    public final NavController navigationController() {
        return getNavController();
    }

    public final NavController getAuthStore() {
        return getNavController();
    }

    public final NavController credentialStore() {
        return getNavController();
    }

    public final NavController getNavigator() {
        return getNavController();
    }

    /**
     * One more name for the same controller; all five getters return the identical object.
     */
    public final NavController p() {
        return getNavController();
    }
}
