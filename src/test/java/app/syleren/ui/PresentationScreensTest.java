/*
 * Builds one screen fragment per presentation package and hosts it in a freshly created activity
 * that carries the main layout's navigation host. It checks the view each screen binds, then
 * measures, lays out and draws the whole window. Two more tests check that three screens put text
 * on every visible label, button and field, and that the bottom navigation's items match the
 * top-level destinations and lead to them. host chains baseActivity and navHost, and show must
 * come after host so that the screen's view exists. AppStart must start the app's container before
 * any screen is made.
 */
package app.syleren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import app.syleren.AccountRepository;
import app.syleren.ActivationService;
import app.syleren.CacheState;
import app.syleren.ClassRefs;
import app.syleren.ExtraProps;
import app.syleren.OnboardingMode;
import app.syleren.PtBaseActivityBinding;

import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;
import com.jaldavik.mobile.android.syleren.presentation.actionhistory.ActionHistoryFragment;
import com.jaldavik.mobile.android.syleren.presentation.actionhistory.details.ActionHistoryDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.notification.NotificationPermissionFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.biometric.BiometricFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.confirm.ConfirmPasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.create.CreatePasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.intro.PasswordIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.success.PasswordSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.blacklist.BlacklistFragment;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.ConnectionsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.ConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement.CasDeviceSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingQrCodeIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.userdeactivation.CasUserDeactivationFragment;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferSelectFragment;
import com.jaldavik.mobile.android.syleren.presentation.giroexpress.GiroExpressWelcomeFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpFragment;
import com.jaldavik.mobile.android.syleren.presentation.intro.IntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.legal.LegalSelectionFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.enter.EnterConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsBluetoothErrorFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer.ConnectionTransferWarningFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.confirm.ChangeInitialCasPasswordConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.create.ChangeInitialCasPasswordCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.confirm.ChangeInitialPinConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.create.ChangeInitialPinCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter.RequestLetterSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.birthday.EnterBirthdayFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.cardnumber.EnterCardNumberFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank.SelectBankFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.selection.SelectRegistrationDataFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.success.ActivationSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.SettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.confirm.ChangePasswordConfirmFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.create.ChangePasswordCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.login.ChangePasswordLoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.timeout.TimeoutFragment;
import com.jaldavik.mobile.android.syleren.presentation.start.StartFragment;
import com.jaldavik.mobile.android.syleren.presentation.webview.LicenseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * A screen of each presentation package that is in the build, hosted in the navigation host of
 * pt_base_activity (the main activity's layout) under the manifest's theme, builds its view from its
 * layout and is laid out and drawn.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PresentationScreensTest {

    /**
     * Hosts the screen in the navigation host of pt_base_activity, in a plain activity under the
     * manifest's theme that is only created: BaseSheetFragment's onStart needs the main activity (a
     * BaseNavActivity), whose start stops at a hidden name (183). The screen's view is made and bound;
     * its observers stay inactive.
     */
    private static Fragment host(Fragment screen) {
        // A new activity per call, so no screen shares a host or fragment manager with another.
        NavHostFragment navHost = navHost(baseActivity());
        // commitNow runs the transaction before returning, so onCreateView has run and getView is
        // set when host returns. Adding through the nav host's child manager makes the nav host
        // the screen's parent fragment, which is where the navigation library looks for a
        // NavController.
        navHost.getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static AppCompatActivity baseActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme must be set before create so that onCreate and every view inflated afterwards
        // resolve themed attributes from it; getApplicationInfo().theme is the manifest's
        // application theme.
        activity.setTheme(activity.getApplicationInfo().theme);
        // Only onCreate runs; start and resume never do, which is why show has to make the screen
        // opaque itself.
        controller.create();
        // Inflating pt_base_activity also creates the navigation host fragment it declares, which
        // navHost then finds by id.
        activity.setContentView(PtBaseActivityBinding.inflate(activity.getLayoutInflater()).getRoot());
        return activity;
    }

    private static NavHostFragment navHost(AppCompatActivity activity) {
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Fails at once with a plain assertion if the layout has no fragment under that id,
        // instead of with a later NullPointerException.
        assertNotNull(navHost);
        return navHost;
    }

    /** Measures, lays out and draws the activity's window at the display's (a phone's) size, as a device shows it. */
    private static void show(View screenView) {
        // The fragment library keeps a new screen transparent until its host starts; the host here is
        // only created.
        screenView.setAlpha(1f);
        // The root view is the activity's window decor, so the whole window is measured and drawn,
        // not only the screen.
        View window = screenView.getRootView();
        DisplayMetrics display = screenView.getResources().getDisplayMetrics();
        // EXACTLY specs force the display's size: under the class's qualifiers
        // w360dp-h640dp-xhdpi, at density 2, that is 720 by 1280 pixels.
        window.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, display.widthPixels, display.heightPixels);
        // The pixels are never inspected: drawing only has to finish without throwing, and recycle
        // frees the bitmap's memory at once.
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        bitmap.recycle();
    }

    /** A screen of one package: how it is made, and the view it binds (by id, or its root's type). */
    private static final class Screen {
        /**
         * Called once per pass of the loop, giving a fresh fragment each time.
         */
        final Supplier<Fragment> make;
        /**
         * An id looked up under the screen's root; View.NO_ID when rootType is set.
         */
        final int boundId;
        /**
         * When not null, this is checked instead of boundId: the screen's root must be an instance
         * of this type or of a subclass.
         */
        final Class<? extends View> rootType;

        Screen(Supplier<Fragment> make, int boundId, Class<? extends View> rootType) {
            this.make = make;
            this.boundId = boundId;
            this.rootType = rootType;
        }
    }

    /**
     * For screens checked by a child id; rootType stays null, so the loop uses boundId.
     */
    private static Screen screen(Supplier<Fragment> make, int boundId) {
        return new Screen(make, boundId, null);
    }

    /** A screen whose layout is the bound view itself (no child ids), or that builds its view in code. */
    private static Screen rooted(Supplier<Fragment> make, Class<? extends View> rootType) {
        return new Screen(make, View.NO_ID, rootType);
    }

    /** The screen with its navigation arguments, under the keys its *Args.fromBundle reads. */
    private static Supplier<Fragment> withArgs(Supplier<Fragment> make, Bundle args) {
        // Each call builds a new fragment but hands it the same Bundle instance.
        return () -> {
            Fragment fragment = make.get();
            fragment.setArguments(args);
            return fragment;
        };
    }

    private static Bundle args(Object... keysAndValues) {
        Bundle bundle = new Bundle();
        // Reads alternating keys and values: args("connectionId", 1L) boxes 1L as a Long and
        // stores it with putLong. An odd count throws ArrayIndexOutOfBoundsException at i + 1.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof String[]) {
                bundle.putStringArray(key, (String[]) value);
            } else {
                // Any other value is cast to String, so an int such as 1 (an Integer) throws
                // ClassCastException, while null is stored as a null string.
                bundle.putString(key, (String) value);
            }
        }
        return bundle;
    }

    private static Object get(ExtraProps scope, Class<?> type) {
        // Returns the container's object for that class as a plain Object; callers cast it to the
        // type they asked for.
        return scope.get(null, ClassRefs.of(type), null);
    }

    /**
     * The seeded group's id g1 is the deviceGroupId passed to CasGroupChangeSettingsFragment in
     * the list below. Its entries are wrapped in a resizable ArrayList, unlike the fixed-size list
     * that Arrays.asList returns alone. Screens without child ids to check are listed with rooted
     * and judged by their root's type; the rest are judged by one view id from their layout. The
     * 45 screens run in list order, each in its own host.
     */
    @Test
    public void aScreenOfEachPresentationPackageIsShown() throws Exception {
        // The screens' view models come from the app's container (Koin).
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // What the earlier steps of their flows leave in the container: the onboarding's mode (its
        // activity's start), the user id (the credentials step), the connection's groups (the CAS
        // connection settings).
        ((AccountRepository) get(scope, AccountRepository.class)).session = OnboardingMode.RESTORE;
        ((ActivationService) get(scope, ActivationService.class)).userId = "user1";
        ((CacheState) get(scope, CacheState.class)).entries = new ArrayList<>(Arrays.asList(
                new DeviceGroup("g1", "Family", Boolean.FALSE, "1", null, new ArrayList<>())));
        // Left out: imprint (ImprintFragment has no onCreateView and no layout: no view to inflate);
        // onboarding.selecttanmedium (its one screen lists the devices of a reset's start, which
        // AddConnectionJobsTest gives it and shows). And the packages
        // whose every screen casts its host to the main activity (BaseNavActivity, BwSyleRen) or
        // OnboardingActivity while its view is made: their onCreate casts the application to
        // BwSyleRenApplication, whose start stops at hidden string 183 by design, so no test hosts
        // them: login (LoginFragment, ReloginFragment: onViewCreated), tanlist (TanListFragment:
        // onViewCreated), passwordauthentication (PasswordAuthenticationFragment: onViewCreated),
        // settings.password.success (ChangePasswordSuccessFragment: its back handler, BackCallback 9),
        // onboarding.permission.camera (CameraPermissionFragment: onCreate).
        List<Screen> screens = Arrays.asList(
                screen(ActionHistoryFragment::new, R.id.rv_connections),
                screen(withArgs(ActionHistoryDetailsFragment::new, args("connectionId", 1L)), R.id.nsv_main_layout),
                screen(NotificationPermissionFragment::new, R.id.ll_button_group),
                screen(BiometricFragment::new, R.id.ll_button_group),
                screen(ConfirmPasswordFragment::new, R.id.mbtn_confirm),
                screen(CreatePasswordFragment::new, R.id.mbtn_create),
                screen(PasswordIntroFragment::new, R.id.ll_button_group),
                screen(PasswordSuccessFragment::new, R.id.mbtn_continue),
                rooted(BlacklistFragment::new, RecyclerView.class),
                screen(CasMigrationIntroFragment::new, R.id.mbtn_later),
                screen(ConnectionsFragment::new, R.id.lav_animation),
                screen(withArgs(ConnectionDetailsFragment::new, args("syleRenIds", new String[]{"1"})), R.id.mcv_connection_detail),
                screen(withArgs(CasConnectionSettingsFragment::new, args("connectionId", 1L)), R.id.ll_cas_connection_settings_activate_biometric_authentication),
                screen(withArgs(CasDeviceSettingsFragment::new, args("connectionId", 1L, "deviceId", "d1", "deviceAlias", "Phone",
                        "manufacturer", "Maker", "model", "M1")), R.id.mbtn_change_device_alias),
                screen(withArgs(CasDeviceOnboardingQrCodeIntroFragment::new, args("connectionId", 1L)), R.id.ll_button_group),
                screen(withArgs(CasGroupChangeSettingsFragment::new, args("deviceGroupId", "g1")), R.id.mbtn_continue),
                screen(CasGroupCreationSettingsFragment::new, R.id.mbtn_continue),
                screen(withArgs(CasUserDeactivationFragment::new, args("contractId", "c1", "bankName", "Bank")), R.id.mbtn_contact),
                screen(ConnectionTransferSelectFragment::new, R.id.ll_button_group),
                screen(GiroExpressWelcomeFragment::new, R.id.lav_animation),
                screen(HelpFragment::new, R.id.ll_help_feature_tour_entry),
                // No intro layout: the screen is its dialog over an empty frame.
                rooted(withArgs(IntroFragment::new, args(guard.StringLookup.lookup(2202), false)), FrameLayout.class),
                // No layout: one line per legal text, built in code.
                rooted(LegalSelectionFragment::new, LinearLayout.class),
                screen(EnterConnectionDetailsFragment::new, R.id.mbtn_continue),
                screen(ScanConnectionDetailsBluetoothErrorFragment::new, R.id.mbtn_settings),
                screen(ConnectionTransferWarningFragment::new, R.id.mbtn_qr_code),
                screen(OnlineBankingCredentialsIntroFragment::new, R.id.ll_button_group),
                screen(ChangeInitialCasPasswordConfirmFragment::new, R.id.mbtn_confirm),
                screen(ChangeInitialCasPasswordCreateFragment::new, R.id.mbtn_continue),
                screen(ChangeInitialPinConfirmFragment::new, R.id.mbtn_confirm),
                screen(ChangeInitialPinCreateFragment::new, R.id.set_pin),
                screen(RequestLetterSuccessFragment::new, R.id.mbtn_continue),
                screen(RequestSmsSuccessFragment::new, R.id.mbtn_request_sms_again),
                screen(EnterBirthdayFragment::new, R.id.set_birthday),
                screen(EnterCardNumberFragment::new, R.id.mbtn_continue),
                screen(SelectBankFragment::new, R.id.actv_select_bank),
                screen(SelectRegistrationDataFragment::new, R.id.ll_button_group),
                screen(ActivationSuccessFragment::new, R.id.ll_button_group),
                screen(SettingsFragment::new, R.id.ll_settings_biometric_authentication),
                screen(ChangePasswordConfirmFragment::new, R.id.mbtn_confirm),
                screen(ChangePasswordCreateFragment::new, R.id.mbtn_create),
                screen(ChangePasswordLoginFragment::new, R.id.mbtn_continue),
                screen(TimeoutFragment::new, R.id.rv_timeout_options),
                rooted(StartFragment::new, LinearLayout.class),
                rooted(LicenseFragment::new, WebView.class));

        // Failures are gathered instead of thrown, so one run reports every broken screen, each
        // with its full stack trace.
        List<String> failed = new ArrayList<>();
        for (Screen each : screens) {
            Fragment screen = each.make.get();
            // Package plus class name, so a failure points at the presentation package that
            // breaks.
            String name = screen.getClass().getPackage().getName() + " (" + screen.getClass().getSimpleName() + ")";
            // Throwable is caught so that the assertions' AssertionError, and any Error from the
            // screen's code, land in the list too.
            try {
                host(screen);
                View view = screen.getView();
                assertNotNull("no view", view);
                if (each.rootType != null) {
                    // isInstance accepts subclasses, so any LinearLayout subclass passes for
                    // StartFragment, for example.
                    assertTrue("root " + view.getClass().getName(), each.rootType.isInstance(view));
                } else {
                    // findViewById searches the root and all its descendants; the message gives
                    // the id's resource name, such as mbtn_continue, not its number.
                    assertNotNull("no view " + view.getResources().getResourceEntryName(each.boundId), view.findViewById(each.boundId));
                }
                // Runs only after the view has passed its check, because a failed assertion jumps
                // straight to the catch.
                show(view);
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                failed.add(name + ": " + trace);
            }
        }
        // The message starts with the count, such as 2 of 45 screens, then gives the failures one
        // after another; the assertion fails exactly when the list is not empty.
        assertTrue(failed.size() + " of " + screens.size() + " screens can't be shown:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** The views of a screen that a person reads: each button, field, and line outside lists. */
    private static void collectUnlabelled(View view, List<String> unlabelled) {
        // A view that is not VISIBLE, or that is a RecyclerView, is skipped with everything under
        // it, because the method returns before reaching its children.
        if (view.getVisibility() != View.VISIBLE || view instanceof RecyclerView) {
            return;
        }
        // Views with no id are reported by their class's simple name, so two such views of one
        // type give identical entries.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        // A TextInputLayout counts as labelled by its hint, and its children are not visited, so
        // its inner EditText, empty until typed into, is never reported.
        if (view instanceof TextInputLayout) {
            if (TextUtils.isEmpty(((TextInputLayout) view).getHint())) {
                unlabelled.add(name);
            }
            return;
        }
        // Buttons are TextViews, so they too must carry text; EditText and CompoundButton are
        // exempt from this check.
        if (view instanceof TextView && !(view instanceof EditText) && !(view instanceof CompoundButton)
                && TextUtils.isEmpty(((TextView) view).getText())) {
            unlabelled.add(name);
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so names appear in the order the layout lists its views.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectUnlabelled(((ViewGroup) view).getChildAt(i), unlabelled);
            }
        }
    }

    @Test
    public void createPasswordConnectionDetailsAndSettingsShowAWordOnEachButtonFieldAndLine() throws Exception {
        AppStart.untilHiddenNotificationServiceName();
        // Each screen is hosted in its own new activity; unlike the first test, the container is
        // started but not seeded.
        for (Fragment screen : Arrays.asList(new CreatePasswordFragment(), new EnterConnectionDetailsFragment(), new SettingsFragment())) {
            host(screen);
            List<String> unlabelled = new ArrayList<>();
            collectUnlabelled(screen.getView(), unlabelled);
            // The screen's class name is the assertion message, and comparing with an empty list
            // names every unlabelled view at once.
            assertEquals(screen.getClass().getSimpleName(), new ArrayList<String>(), unlabelled);
        }
    }

    @Test
    public void theBottomNavigationLeadsToEachTopLevelScreen() throws Exception {
        AppStart.untilHiddenNotificationServiceName();
        // Only this activity's layout is needed here, with its navigation bar and host; no screen
        // is hosted by hand.
        AppCompatActivity activity = baseActivity();
        BottomNavigationView bar = activity.findViewById(R.id.bnv_navigation);
        Set<Integer> entries = new HashSet<>();
        for (int i = 0; i < bar.getMenu().size(); i++) {
            MenuItem item = bar.getMenu().getItem(i);
            // Every item must have a non-empty title and an icon.
            assertFalse(TextUtils.isEmpty(item.getTitle()));
            assertNotNull(item.getIcon());
            // A HashSet, so the menu's order plays no part, and the comparison below goes by ids
            // alone.
            entries.add(item.getItemId());
        }
        assertEquals(new BwSyleRen().getTopLevelDestinations(), entries);

        // As BaseNavActivity.onCreate joins them (its own start stops at hidden string 183). The graph
        // starts at the connections: StartFragment and the TAN list need the main activity.
        NavController navController = navHost(activity).getNavController();
        // The graph is inflated on its own so that its start destination can be changed before
        // setGraph, which goes to the start destination at once.
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.pt_main_nav_graph);
        graph.setStartDestination(R.id.pt_connections_fragment);
        navController.setGraph(graph);
        // Selecting a menu item now navigates to the destination whose id equals the item's id, so
        // the menu ids must be the destination ids.
        NavigationUI.setupWithNavController(bar, navController);
        for (int destination : new int[]{R.id.pt_settings_fragment, R.id.pt_action_history_fragment, R.id.pt_connections_fragment}) {
            // Each item is selected in turn, ending at the start destination.
            bar.setSelectedItemId(destination);
            // Navigation and the selection listener can post work to the main looper; idling it
            // runs that work before the current destination is read.
            shadowOf(Looper.getMainLooper()).idle();
            // getCurrentDestination is not null here, because setGraph has already placed the
            // start destination.
            assertEquals(destination, navController.getCurrentDestination().getId());
        }
    }
}
