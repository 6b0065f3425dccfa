/*
 * Runs screens under the app's own runner inside their real activities, each one built through
 * started. That helper prepares the app's Application through AppStart, writes it into the
 * activity by reflection and brings the activity up to resumed. The navigation host it returns is
 * then driven by navigatedTo, backPressed and clicks, and checked by assertResumed against the
 * host's primary navigation fragment. Every step that queues work (navigation, clicks, back,
 * showing a sheet) is followed by idling the main looper before anything is asserted. The
 * controller field is shared by all helpers and the After method, so a test that starts a second
 * activity destroys the first one itself.
 */
package app.syleren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import app.syleren.AccountRepository;
import app.syleren.BaseSheetFragment;
import app.syleren.BiometricBottomSheet;
import app.syleren.CardTanEntryBinding;
import app.syleren.ClassRefs;
import app.syleren.DatabaseManager;
import app.syleren.ExtraProps;
import app.syleren.HelpEntryClickListener;
import app.syleren.PhishingAlertBottomSheet;
import app.syleren.StringTable;
import app.syleren.SyncManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.AppOnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.notification.NotificationPermissionFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.biometric.BiometricFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.create.CreatePasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.intro.PasswordIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.FeatureTourFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpActivity;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.VersionInfoFragment;
import com.jaldavik.mobile.android.syleren.presentation.imprint.ImprintFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.enter.EnterConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera.CameraPermissionFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selection.SelectExistingDeviceFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.success.ActivationSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.SettingsFragment;

import guard.StringLookup;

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
    /**
     * Written by started and read by the After method and by tests that reach the activity. It
     * holds only the latest activity, so an earlier one left undestroyed would escape the After
     * method.
     */
    private ActivityController<? extends Activity> controller;

    /** Stops the activity, which takes it off the app's session: the container's singletons outlive a test. */
    @After
    public void stopActivity() {
        // The controller walks the lifecycle in this order. Every test here calls started, so the
        // field is set by the time this runs.
        controller.pause().stop().destroy();
    }

    /**
     * The onboarding for a restore, as OnboardingActivity starts it: the bank selection, then the
     * credentials (a screen on BaseSheetFragment, which checks the session's database as it starts)
     * and the camera permission step on a device with a camera, each resumed.
     */
    @Test
    public void restoreOnboardingScreensStartInTheirActivity() throws Exception {
        // The camera feature is set before the activity starts, so it is already in place when the
        // flow reaches the camera permission step.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Passing the extra initialRestoreSelected as true selects the restore path, which must
        // open on the bank selection.
        NavHostFragment host = started(OnboardingActivity.class, new Intent().putExtra("initialRestoreSelected", true));
        assertResumed(host, SelectBankFragment.class);

        // Navigating by destination id checks that each screen resumes in the host, not that the
        // screens' own buttons lead there.
        navigatedTo(host, R.id.pt_online_banking_credentials_fragment, OnlineBankingCredentialsFragment.class);
        navigatedTo(host, R.id.pt_camera_permission_fragment, CameraPermissionFragment.class);
    }

    /** Ending the session from a started screen stops the running sync before it leaves the app. */
    @Test
    public void endingTheSessionStopsTheSyncAndFinishes() throws Exception {
        NavHostFragment host = started(OnboardingActivity.class, new Intent().putExtra("initialRestoreSelected", true));
        BaseSheetFragment screen = navigatedTo(host, R.id.pt_online_banking_credentials_fragment, OnlineBankingCredentialsFragment.class);
        // The sync manager is reached through the screen's own databaseManager, so the state set
        // below sits on the manager the screen will act on.
        SyncManager sync = (SyncManager) ((DatabaseManager) screen.databaseManager.getValue()).syncManager;
        // JobKt.Job with a null parent creates a new active Job; its cancelled state afterwards
        // shows that the task was cancelled, not merely dropped.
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
     * HelpActivity starts with the help screen, whose version info entry opens the version info, as
     * from help (no arguments of its own).
     */
    @Test
    public void versionInfoEntryOfTheHelpScreenOpensTheVersionInfo() throws Exception {
        NavHostFragment host = started(HelpActivity.class, new Intent());
        HelpFragment help = assertResumed(host, HelpFragment.class);
        // The graph's current destination is checked as well as the fragment class, so the screen
        // is the graph's help destination.
        assertEquals(R.id.pt_help_fragment, host.getNavController().getCurrentDestination().getId());
        ((CardTanEntryBinding) help.binding.quaternary).getRoot().performClick();
        // The click's navigation is queued; idling lets the host replace the help screen before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertResumed(host, VersionInfoFragment.class);
    }

    /**
     * The tour, opened as the help screen's tour entry opens it (its listener; this build's tour has
     * no pages, so the screen hides the entry), shows in HelpActivity, and its close goes back to help.
     */
    @Test
    public void featureTourOfTheHelpScreenClosesBackToIt() throws Exception {
        NavHostFragment host = started(HelpActivity.class, new Intent());
        HelpFragment help = assertResumed(host, HelpFragment.class);
        // The listener is built and called directly, with 0 as its second argument and the entry's
        // view, because the screen hides the entry and a click on it would not take the user's
        // path.
        new HelpEntryClickListener(help, 0).onClick(help.requireView().findViewById(R.id.ll_help_feature_tour_entry));
        shadowOf(Looper.getMainLooper()).idle();
        // The close click also queues navigation, so the looper is idled before help is expected
        // back.
        assertResumed(host, FeatureTourFragment.class).requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertResumed(host, HelpFragment.class);
    }

    /**
     * The end of adding a connection: the success screen's own start gives its button the "finish"
     * word (no step follows), and tapping it finishes the onboarding and clears the session.
     */
    @Test
    public void activationSuccessFinishesTheOnboardingAndClearsTheSession() throws Exception {
        NavHostFragment host = started(OnboardingActivity.class, new Intent().putExtra("initialRestoreSelected", true));
        ActivationSuccessFragment screen = navigatedTo(host, R.id.pt_activation_success_fragment, ActivationSuccessFragment.class);
        TextView finish = screen.requireView().findViewById(R.id.mbtn_finish);
        // The expected texts come from the screen's own resources, so the comparison holds
        // whatever locale the runner uses.
        assertEquals(screen.getString(R.string.pt_activation_success_button_finish), finish.getText().toString());
        assertEquals(screen.getString(R.string.pt_help_group_feature_tour),
                ((TextView) screen.requireView().findViewById(R.id.mbtn_app_tour)).getText().toString());

        AccountRepository session = screen.getViewModel().session;
        // A non-null userName set just before the click lets the assertion below show that
        // finishing cleared it, rather than that it was never set.
        session.userName = "user";
        finish.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.requireActivity().isFinishing());
        assertNull(session.userName);
    }

    /**
     * The biometric step's "use biometric authentication" button shows its sheet over the app
     * onboarding; the sheet resumes, and back, an outside touch or a drag can dismiss it.
     */
    @Test
    public void biometricSheetShownByItsButtonResumes() throws Exception {
        NavHostFragment host = started(AppOnboardingActivity.class, new Intent());
        navigatedTo(host, R.id.pt_biometric_fragment, BiometricFragment.class).requireView()
                .findViewById(R.id.mbtn_use_biometric_authentication).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is looked up by tag on the activity's fragment manager, not the host's child
        // manager, because that is where the button shows it.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) controller.get()).getSupportFragmentManager()
                .findFragmentByTag("TAG_BIOMETRIC_BOTTOM_SHEET");
        assertEquals(BiometricBottomSheet.class, sheet.getClass());
        // true means the biometric sheet must be both cancelable and draggable.
        assertSheet(sheet, true);
    }

    /**
     * The phishing alert, shown on an activity's fragment manager with its warning as TanListObserver
     * shows it, resumes and can only be closed by its button.
     */
    @Test
    public void phishingAlertShownOnAnActivityResumes() throws Exception {
        started(AppOnboardingActivity.class, new Intent());
        PhishingAlertBottomSheet sheet = new PhishingAlertBottomSheet();
        Bundle bundle = new Bundle();
        // The argument key is taken from StringTable at 2377 rather than written out, so it
        // matches whatever string that table returns.
        bundle.putString(StringTable.get(2377), "warning");
        sheet.setArguments(bundle);
        // show commits asynchronously, so the sheet resumes only after the main looper is idled.
        sheet.show(((FragmentActivity) controller.get()).getSupportFragmentManager(), "TAG_PHISHING_ALERT_BOTTOM_SHEET_1");
        shadowOf(Looper.getMainLooper()).idle();
        // false means the alert is neither cancelable nor draggable, which leaves its button as
        // the way to close it.
        assertSheet(sheet, false);
    }

    /**
     * The settings' imprint entry, in the launcher activity's main graph: the imprint opens as a
     * destination of the graph and shows the imprint page the app ships.
     */
    @Test
    public void settingsImprintEntryShowsTheImprintPage() throws Exception {
        NavHostFragment host = started(BwSyleRen.class, new Intent());
        navigatedTo(host, R.id.pt_settings_fragment, SettingsFragment.class).requireView()
                .findViewById(R.id.ll_settings_imprint_entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = assertResumed(host, ImprintFragment.class).requireView();
        assertEquals(R.id.pt_imprint_fragment, host.getNavController().getCurrentDestination().getId());
        // The cast requires the imprint screen's root view to be a WebView; the shadow records the
        // last URL that view loaded.
        assertTrue(shadowOf((WebView) page).getLastLoadedUrl().endsWith("imprint.html"));
    }

    /**
     * The main screens' bottom navigation and its separator show on the main activity's screens
     * after login alone: not on the help screen in its own activity, but on the settings.
     */
    @Test
    public void bottomNavigationShowsOnTheMainScreensAlone() throws Exception {
        started(HelpActivity.class, new Intent());
        // isShown is true only when the view and all of its ancestors are visible, so a hidden
        // parent also makes this pass.
        assertFalse(controller.get().findViewById(R.id.bnv_navigation).isShown());
        assertFalse(controller.get().findViewById(R.id.v_navigation).isShown());
        // Destroyed by hand because started is about to overwrite controller, and the After method
        // reaches only the last activity.
        controller.pause().stop().destroy();

        navigatedTo(started(BwSyleRen.class, new Intent()), R.id.pt_settings_fragment, SettingsFragment.class);
        assertTrue(controller.get().findViewById(R.id.bnv_navigation).isShown());
        assertTrue(controller.get().findViewById(R.id.v_navigation).isShown());
    }

    /**
     * "Paste from clipboard" on the connection-details entry, with clipboard text that holds no
     * details, stays on the entry and shows the problem on its first field.
     */
    @Test
    public void pastedTextWithoutConnectionDetailsShowsAnErrorOnTheEntry() throws Exception {
        NavHostFragment host = started(OnboardingActivity.class, new Intent());
        EnterConnectionDetailsFragment entry = navigatedTo(host, R.id.pt_enter_connection_details_fragment, EnterConnectionDetailsFragment.class);
        ((ClipboardManager) entry.requireContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "no details"));
        // The clip is set before the click because the button reads the primary clip when it is
        // pressed.
        entry.requireView().findViewById(R.id.mbtn_insert_from_clipboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertResumed(host, EnterConnectionDetailsFragment.class);
        // getError may return null; String.valueOf turns null into the text "null", so a missing
        // error fails the comparison instead of throwing.
        assertEquals(entry.getString(R.string.pt_enter_connection_details_error_clipboard),
                String.valueOf(((TextInputLayout) entry.requireView().findViewById(R.id.til_registration_id)).getError()));
    }

    /**
     * The back key goes one step back, on a sheet screen (the onboarding's bank selection) as on
     * another (the app onboarding's create password), and the activity stays.
     */
    @Test
    public void backGoesOneStepBack() throws Exception {
        NavHostFragment host = started(OnboardingActivity.class, new Intent());
        navigatedTo(host, R.id.pt_select_bank_fragment, SelectBankFragment.class);
        // Back from the bank selection must land on SelectExistingDeviceFragment, which is the
        // screen this flow starts on without the restore extra.
        backPressed(host, SelectExistingDeviceFragment.class);
        // Destroyed before the second start for the same reason as in the bottom navigation test:
        // started replaces the field.
        controller.pause().stop().destroy();

        host = started(AppOnboardingActivity.class, new Intent());
        navigatedTo(host, R.id.pt_password_intro_fragment, PasswordIntroFragment.class);
        // This is an action id, not a destination id; navigate throws if the current destination
        // (the password intro) defines no such action.
        navigatedTo(host, R.id.pt_action_password_intro_fragment_to_create_password_fragment, CreatePasswordFragment.class);
        backPressed(host, PasswordIntroFragment.class);
    }

    /**
     * The app onboarding on a fresh install starts at the notification permission step, whose
     * continue asks the system for the permission (hidden name 1738) and stores that it asked.
     * Started again once it asked and was refused for good (no rationale to show), the step moves
     * on by itself to the password intro.
     */
    @Test
    public void notificationStepStartsTheAppOnboardingAndMovesOnOnceRefusedForGood() throws Exception {
        NavHostFragment host = started(AppOnboardingActivity.class, new Intent());
        NotificationPermissionFragment step = assertResumed(host, NotificationPermissionFragment.class);
        step.requireView().findViewById(R.id.mbtn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected name is looked up rather than written out, and it must be the first
        // permission of the activity's most recent request.
        assertEquals(StringLookup.get(1738), shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
        // Reading the flag through the step's view model after the click shows that the step
        // recorded the request.
        assertTrue(step.getViewModel().permissionStore.preferences.isPermissionAsked());

        // The preferences written above last through this second start, and the permission stays
        // ungranted with no rationale to show, so the fresh step moves on by itself.
        controller.pause().stop().destroy();
        host = started(AppOnboardingActivity.class, new Intent());
        assertResumed(host, PasswordIntroFragment.class);
        assertEquals(R.id.pt_password_intro_fragment, host.getNavController().getCurrentDestination().getId());
    }

    /**
     * The activity with the intent, created, started and resumed with the app's Application
     * (its activities cast theirs to it; the tests' own is plain). Gives its navigation host.
     */
    private NavHostFragment started(Class<? extends Activity> activity, Intent intent) throws Exception {
        // The scope returned by AppStart hands out the app's Application object through get,
        // queried below with Context's class reference.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // setClass sets the intent's component to the given activity class, so callers pass
        // intents that carry only extras.
        controller = Robolectric.buildActivity(activity, intent.setClass(RuntimeEnvironment.getApplication(), activity));
        // The Application goes into Activity's private mApplication field before setup, so
        // getApplication already returns the app's class while onCreate runs; setting it after
        // setup would come too late.
        Field application = Activity.class.getDeclaredField("mApplication");
        application.setAccessible(true);
        application.set(controller.get(), scope.get(null, ClassRefs.of(Context.class), null));
        // setup runs create, start, postCreate, resume and visible, in that order.
        controller.setup();
        // Idling runs the navigation and fragment work posted during setup, so the start
        // destination is resumed by the time the host is returned.
        shadowOf(Looper.getMainLooper()).idle();
        // The host is found by the nav_host_fragment id on the activity's own fragment manager.
        return (NavHostFragment) ((FragmentActivity) controller.get()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The sheet is resumed, and cancelable and draggable (its dialog's design_bottom_sheet) or neither. */
    private static void assertSheet(DialogFragment sheet, boolean dismissable) {
        assertEquals(Lifecycle.State.RESUMED, sheet.getLifecycle().getCurrentState());
        assertEquals(dismissable, sheet.isCancelable());
        // design_bottom_sheet is the Material sheet dialog's container view;
        // BottomSheetBehavior.from throws if that view carries no such behavior.
        View bottomSheet = sheet.requireDialog().findViewById(R.id.design_bottom_sheet);
        assertEquals(dismissable, BottomSheetBehavior.from(bottomSheet).isDraggable());
    }

    /** Navigates the host to the destination and gives its screen, which must be of the class and resumed. */
    private static <T extends Fragment> T navigatedTo(NavHostFragment host, int destination, Class<T> screen) {
        // navigate(int) accepts either a destination or an action id; the idle that follows
        // completes the fragment transaction it posts.
        host.getNavController().navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        return assertResumed(host, screen);
    }

    /** Presses the system back key: the host shows the screen, resumed, and the activity stays. */
    private static void backPressed(NavHostFragment host, Class<? extends Fragment> screen) {
        // Dispatching through OnBackPressedDispatcher reaches the navigation host's callback, as a
        // real back key would.
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertResumed(host, screen);
        // A non-finishing activity shows that the host consumed back instead of the activity
        // finishing by default.
        assertFalse(host.requireActivity().isFinishing());
    }

    /** The host shows a screen of the class, resumed; gives it. */
    private static <T extends Fragment> T assertResumed(NavHostFragment host, Class<T> screen) {
        // The primary navigation fragment is the one the host marks as current, so this is the
        // shown screen and not just any added fragment.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The class must match exactly: a subclass of the expected screen fails this check.
        assertEquals(screen, shown.getClass());
        assertEquals(Lifecycle.State.RESUMED, shown.getLifecycle().getCurrentState());
        // The cast cannot fail after the class check; it hands callers the typed screen.
        return screen.cast(shown);
    }
}
