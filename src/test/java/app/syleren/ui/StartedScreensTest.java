package app.syleren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import app.syleren.BaseNavActivity;
import app.syleren.BaseSheetFragment;
import app.syleren.ClassRefs;
import app.syleren.DatabaseManager;
import app.syleren.ExtraProps;
import app.syleren.SyncManager;

import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.imprint.ImprintFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera.CameraPermissionFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.SettingsFragment;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/**
 * Screens as the app shows them: in their own activity, started and resumed, over the app's
 * container (the Application created up to where its start stops, 183).
 */
@RunWith(AppRunner.class)
public class StartedScreensTest {
    private ActivityController<? extends Activity> controller;

    /** Stops the activity, which takes it off the app's session: the container's singletons outlive a test. */
    @After
    public void stopActivity() {
        controller.pause().stop().destroy();
    }

    /**
     * The onboarding for a restore, as OnboardingActivity starts it: the bank selection, then the
     * credentials (a screen on BaseSheetFragment, which checks the session's database as it starts)
     * and the camera permission step on a device with a camera, each resumed.
     */
    @Test
    public void restoreOnboardingScreensStartInTheirActivity() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        NavHostFragment host = started(OnboardingActivity.class, new Intent().putExtra("initialRestoreSelected", true));
        assertResumed(host, SelectBankFragment.class);

        host.getNavController().navigate(R.id.pt_online_banking_credentials_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertResumed(host, OnlineBankingCredentialsFragment.class);

        host.getNavController().navigate(R.id.pt_camera_permission_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertResumed(host, CameraPermissionFragment.class);
    }

    /** Ending the session from a started screen stops the running sync before it leaves the app. */
    @Test
    public void endingTheSessionStopsTheSyncAndFinishes() throws Exception {
        NavHostFragment host = started(OnboardingActivity.class, new Intent().putExtra("initialRestoreSelected", true));
        host.getNavController().navigate(R.id.pt_online_banking_credentials_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        BaseSheetFragment screen = (BaseSheetFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        SyncManager sync = (SyncManager) ((DatabaseManager) screen.databaseManager.getValue()).syncManager;
        Job task = JobKt.Job((Job) null);
        sync.running = true;
        sync.task = task;

        screen.clearSessionAndExit();
        assertFalse(sync.running);
        assertTrue(task.isCancelled());
        assertNull(sync.task);
        assertTrue(screen.requireActivity().isFinishing());
    }

    /**
     * The settings' imprint entry, in the launcher activity's main graph: the imprint opens as a
     * destination of the graph and shows the imprint page the app ships.
     */
    @Test
    public void settingsImprintEntryShowsTheImprintPage() throws Exception {
        NavHostFragment host = started(BwSyleRen.class, new Intent());
        host.getNavController().navigate(R.id.pt_settings_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertResumed(host, SettingsFragment.class);

        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.ll_settings_imprint_entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertResumed(host, ImprintFragment.class);
        assertEquals(R.id.pt_imprint_fragment, host.getNavController().getCurrentDestination().getId());
        View page = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(shadowOf((WebView) page).getLastLoadedUrl().endsWith("imprint.html"));
    }

    /**
     * The activity with the intent, created, started and resumed with the app's Application
     * (its activities cast theirs to it; the tests' own is plain). Gives its navigation host.
     */
    private NavHostFragment started(Class<? extends Activity> activity, Intent intent) throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        controller = Robolectric.buildActivity(activity, intent.setClass(RuntimeEnvironment.getApplication(), activity));
        Field application = Activity.class.getDeclaredField("mApplication");
        application.setAccessible(true);
        application.set(controller.get(), scope.get(null, ClassRefs.of(Context.class), null));
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (NavHostFragment) ((FragmentActivity) controller.get()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static void assertResumed(NavHostFragment host, Class<? extends Fragment> screen) {
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(screen, shown.getClass());
        assertEquals(Lifecycle.State.RESUMED, shown.getLifecycle().getCurrentState());
    }
}
