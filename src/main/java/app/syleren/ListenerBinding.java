/*
 * Forwards each navigation-bar selection to the navigation library, which maps the menu item id to
 * a destination. The controller is held for the whole life of the binding.
 */
package app.syleren;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Binds a navigation bar to a navigation controller: a selected item navigates to the
 * destination with the item's id.
 */
public final class ListenerBinding implements NavigationBarView.OnItemSelectedListener {
    public final NavController navController;

    public ListenerBinding(NavController navController) {
        Checks.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        // Returning true makes the bar show the item as selected; false, when no destination
        // matches, leaves the previous selection.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
