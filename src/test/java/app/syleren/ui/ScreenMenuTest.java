/*
 * Checks under Robolectric that a screen's options menu lands in the toolbar of the base layout
 * once that toolbar is the support action bar, and that choosing an item runs the screen's
 * handler. The test builds the activity by hand in a fixed order: theme, create, content view,
 * action bar, then visible. Only after that does it add the screen to the navigation host's child
 * manager and rebuild the menu, reading the result from the toolbar. It then turns the screen's
 * flag off and rebuilds the menu again to show that cancel disappears.
 */
package app.syleren.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.syleren.PtBaseActivityBinding;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer.ConnectionTransferIntroFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A screen's menu reaches the toolbar of pt_base_activity (the support action bar, as BaseNavActivity
 * sets it) and its items reach the screen's handleMenuItem.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenMenuTest {

    /**
     * The transfer intro (isReady set in onCreate) puts cancel into the toolbar's menu; selecting it
     * runs the screen's handler, which closes the activity. While the screen's isReady is off, its
     * menu has no cancel.
     */
    @Test
    public void cancelOfTheToolbarMenuRunsTheScreensHandler() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(activity.getApplicationInfo().theme);
        controller.create();
        PtBaseActivityBinding binding = PtBaseActivityBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        // The screen's items reach tToolbar's menu through the support action bar, so this call
        // must come before any invalidateOptionsMenu.
        activity.setSupportActionBar(binding.tToolbar);
        // Created and shown but not started: BaseSheetFragment's onStart needs the app's container
        // and a BaseNavActivity; the menus are built and dispatched from the created state on.
        controller.visible();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(navHost);
        ConnectionTransferIntroFragment screen = new ConnectionTransferIntroFragment();
        navHost.getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        // invalidateOptionsMenu only posts the rebuild; idling the main looper on the next line
        // runs it, so the menu holds the screen's items when it is read.
        activity.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();

        Menu menu = binding.tToolbar.getMenu();
        assertNotNull(menu.findItem(R.id.pt_btn_cancel));
        assertFalse(activity.isFinishing());
        // performIdentifierAction returns true when an item with this id exists and is handled;
        // the activity finishing is the observable effect of the screen's handler.
        assertTrue(menu.performIdentifierAction(R.id.pt_btn_cancel, 0));
        assertTrue(activity.isFinishing());

        // Changing the flag alone alters nothing on screen; the menu reflects it only after the
        // invalidate and idle that follow.
        screen.isReady = false;
        activity.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(binding.tToolbar.getMenu().findItem(R.id.pt_btn_cancel));
    }
}
