/*
 * Inflates each of the app's navigation graphs through a controller bound to a bare
 * FragmentActivity, and checks the start destinations, fragment class and actions the app relies
 * on. The app onboarding and connection transfer graphs are only inflated, so a broken resource in
 * them still fails the test.
 */
package com.jaldavik.mobile.android.bwpushtan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The navigation graphs inflate from the resource apk (built as xml resources, see src/build/aar.groovy),
 * start where the activities expect, and hold the actions the code navigates by.
 */
@RunWith(RobolectricTestRunner.class)
public class NavGraphsTest {

    /**
     * A NavHostController resolves destinations only through the navigators registered with it.
     * The graphs hold fragment and dialog destinations, so both navigators are added before
     * inflating; otherwise inflation fails on an unknown navigator.
     */
    private static NavController controller(FragmentActivity activity) {
        NavHostController controller = new NavHostController(activity);
        // The container id only matters when navigating, which this test never does.
        controller.getNavigatorProvider().addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        controller.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        return controller;
    }

    @Test
    public void graphsInflateWithTheirStartScreensAndActions() {
        // setup() takes the activity through create, start and resume, so its support fragment
        // manager is ready for the navigators.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = controller(activity);

        NavGraph main = controller.getNavInflater().inflate(R.navigation.pt_main_nav_graph);
        assertEquals(R.id.pt_start_fragment, main.getStartDestinationId());
        // The start node is cast to FragmentNavigator.Destination to read the fragment class it
        // would instantiate, which must be the real StartFragment.
        NavDestination start = main.findNode(R.id.pt_start_fragment);
        assertEquals("com.jaldavik.mobile.android.syleren.presentation.start.StartFragment",
                ((FragmentNavigator.Destination) start).getClassName());
        assertNotNull(start.getAction(R.id.pt_action_start_fragment_to_tan_list_fragment));
        assertNotNull(start.getAction(R.id.pt_action_start_fragment_to_login_fragment));
        assertNotNull(start.getAction(R.id.pt_action_start_fragment_to_intro_fragment));

        assertEquals(R.id.pt_relogin_fragment, controller.getNavInflater().inflate(R.navigation.pt_relogin_nav_graph).getStartDestinationId());
        assertEquals(R.id.pt_change_password_login, controller.getNavInflater().inflate(R.navigation.pt_change_password_nav_graph).getStartDestinationId());
        assertEquals(R.id.pt_cas_migration_intro, controller.getNavInflater().inflate(R.navigation.pt_cas_migration_nav_graph).getStartDestinationId());
        assertEquals(R.id.pt_help_fragment, controller.getNavInflater().inflate(R.navigation.pt_help_nav_graph).getStartDestinationId());
        // For the onboarding graph a node and a global action are checked instead of the start
        // destination.
        NavGraph onboarding = controller.getNavInflater().inflate(R.navigation.pt_onboarding_nav_graph);
        assertNotNull(onboarding.findNode(R.id.pt_select_bank_fragment));
        assertNotNull(onboarding.getAction(R.id.pt_action_global_password_authentication_nav_graph));
        controller.getNavInflater().inflate(R.navigation.pt_app_onboarding_nav_graph);
        controller.getNavInflater().inflate(R.navigation.pt_connection_transfer_nav_graph);
    }
}
