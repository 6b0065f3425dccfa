/*
 * Two start tests run under AppRunner with native graphics, so views can be drawn into bitmaps.
 * The ignored one launches the launcher activity by name and polls the main looper until another
 * activity starts or the controller leaves its start destination. The other starts the Application
 * through AppStart and checks which implementations the container binds.
 */
package com.jaldavik.mobile.android.bwpushtan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.syleren.ClassRefs;
import app.syleren.DatabaseHolder;
import app.syleren.ExtraProps;
import app.syleren.KeystoreCipher;
import app.syleren.NetworkService;
import app.syleren.PushNotificationManager;
import app.syleren.SessionState;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does on a fresh install: the manifest's Application, then its
 * launcher activity BwSyleRen, whose StartFragment picks the first screen. Also the start command
 * of the README: with -Dstart.screens=DIR it saves a PNG of each screen it reaches there.
 *
 * The app's classes are named, not referenced, so that this test compiles while they are still left
 * out of the build; it is skipped then.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * These must match the manifest's classes: the first assertion compares the running
     * Application's class name with APPLICATION.
     */
    static final String APPLICATION = "com.jaldavik.mobile.android.bwpushtan.BwSyleRenApplication";
    static final String LAUNCHER = "com.jaldavik.mobile.android.bwpushtan.BwSyleRen";
    /** How long the start may take to leave StartFragment (its database work runs on IO threads). */
    static final long WAIT_MS = 10_000;

    /**
     * Names of the screens recorded so far, in order; its size numbers each saved file, so the
     * first screen is 01.
     */
    private final List<String> screens = new ArrayList<>();

    // Under the shield's stand-in the start stops in CommonSyleRenApplication.onCreate: the name of
    // the notification service is a hidden string (183), getSystemService answers its stand-in value
    // with null, and the cast of the first commit throws. Past it, StartFragment's fresh database
    // stops at a hidden statement of its schema (RoomSchemaMigration, 1529). See README, "Start the app".
    @org.junit.Ignore("the start needs hidden strings 183 and 1529, which the shield's stand-in doesn't give")
    @Test
    @Config(application = BwSyleRenApplication.class) // the manifest's, over robolectric.properties' plain one
    public void freshInstallShowsStartFragmentThenTheFirstScreen() throws Exception {
        // A false assumption skips the test instead of failing it.
        Assume.assumeTrue("the app's start classes are not in the build yet", present(APPLICATION) && present(LAUNCHER));
        assertEquals(APPLICATION, RuntimeEnvironment.getApplication().getClass().getName());

        Activity launcher = Robolectric.buildActivity(Class.forName(LAUNCHER).asSubclass(Activity.class)).setup().get();
        NavController start = navController(launcher);
        assertEquals("StartFragment", screenName(launcher));
        record(launcher);

        // StartFragment leaves for the first screen once its database work is done: a screen of
        // the main graph, or another activity (app onboarding on a fresh install).
        Activity current = launcher;
        // The deadline is WAIT_MS from now; with 50 ms sleeps that is at most about 200 rounds.
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            // Runs everything queued on the main looper, so work posted from other threads is
            // delivered before each check.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the recorded intent; an intent with no component is
            // ignored and polling goes on.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The next activity is built from the recorded intent, so it gets the same extras
                // and becomes the screen that is named and saved.
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                break;
            }
            NavDestination destination = start.getCurrentDestination();
            // Any destination other than the graph's start destination counts as leaving
            // StartFragment; a null destination keeps polling.
            if (destination != null && destination.getId() != start.getGraph().getStartDestinationId()) {
                break;
            }
            Thread.sleep(50);
        }
        // The final idle also runs after a timeout, letting the new screen finish its queued work
        // before it is named.
        shadowOf(Looper.getMainLooper()).idle();
        String first = screenName(current);
        assertNotNull(first);
        // After a timeout, current is still the launcher showing StartFragment, so this fails.
        assertNotEquals("StartFragment did not lead on", "StartFragment", first);
        record(current);
    }

    /**
     * The start as far as it runs here: the platform's order (attachBaseContext, then onCreate) on
     * the manifest's Application, which starts the container, creates its eager singletons (the key
     * store, the database, the session) and stops only where the notification service is looked up
     * by its hidden name.
     */
    @Test
    public void applicationStartsTheContainerUpToTheHiddenNotificationServiceName() throws Exception {
        // Returns only after the expected stop in onCreate, so these lookups read singletons
        // created before it.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // Each lookup pins the concrete class the container binds for a type, here a
        // PushNotificationManager for SessionState.
        assertTrue(scope.get(null, ClassRefs.of(SessionState.class), null) instanceof PushNotificationManager);
        assertTrue(scope.get(null, ClassRefs.of(NetworkService.class), null) instanceof KeystoreCipher);
        assertNotNull(scope.get(null, ClassRefs.of(DatabaseHolder.class), null));
    }

    /**
     * Class.forName also initializes the class, so static initializers run here; only
     * ClassNotFoundException counts as absent.
     */
    private static boolean present(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static NavController navController(Activity activity) {
        // getIdentifier returns 0 for an unknown name, so no host is found and getNavController is
        // then called on null.
        int id = activity.getResources().getIdentifier("nav_host_fragment", "id", activity.getPackageName());
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id);
        return ((NavHostFragment) host).getNavController();
    }

    /** The class of the fragment the activity's navigation host shows, or the activity's own. */
    private static String screenName(Activity activity) {
        int id = activity.getResources().getIdentifier("nav_host_fragment", "id", activity.getPackageName());
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id);
        if (host != null && host.getChildFragmentManager().getPrimaryNavigationFragment() != null) {
            return host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName();
        }
        return activity.getClass().getSimpleName();
    }

    /** Saves the screen as DIR/NN-Name.png when -Dstart.screens=DIR is given. */
    private void record(Activity activity) throws IOException {
        // The name is added even when nothing is saved, so the numbering follows the order in
        // which screens were reached.
        screens.add(screenName(activity));
        String dir = System.getProperty("start.screens");
        if (dir == null || dir.isEmpty()) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        // A window not laid out yet has size zero; it is then measured and laid out at 1080 by
        // 1920, so draw paints a full frame.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, a second screen named LoginFragment is saved as 02-LoginFragment.png in
        // DIR.
        File out = new File(dir, String.format("%02d-%s.png", screens.size(), screens.get(screens.size() - 1)));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: saved " + out);
    }
}
