/*
 * Drives the settings-side logic directly. The idle tests run single passes of IdleTimeoutLoop on
 * fresh TimeoutServiceImpl objects, and the password-change test resumes ChangePasswordCoroutine
 * with a StorageException built in the test. History paging goes through StateCallback and
 * EndlessScrollListener, and the web page, help and version screens are hosted in a bare activity.
 * Most tests first call AppStart and take collaborators from its ExtraProps scope through get.
 * Coroutine blocks are either resumed by hand with CALLER as the caller's frame or, for
 * DispatchLambda, left to run while the test polls fields of the shared session.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.common.service.TimeoutConfig;
import com.jaldavik.mobile.android.syleren.presentation.actionhistory.details.ActionHistoryDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.VersionInfoFragment;
import com.jaldavik.mobile.android.syleren.presentation.webview.LicenseFragment;
import com.jaldavik.mobile.android.syleren.presentation.webview.PrivacyFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The rules under the settings jobs: when the auto-logout falls due, the change of the app password
 * (wrong current password, the lock at five, a mismatched repeat), the paging of a connection's
 * action history, and which file a web page screen shows.
 */
@RunWith(AppRunner.class)
public class SettingsJobsTest {

    /** A caller's frame that only gives the coroutines a context (the loops resume into it). */
    private static final Continuation<Object> CALLER = new Continuation<Object>() {
        // With EmptyCoroutineContext the resumed blocks find no dispatcher or job in their
        // caller's context.
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        // Results handed back to the caller are dropped. The tests read the effects on the view
        // models and the session instead.
        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * Fetches the scope's instance for a class key built by ClassRefs.of. Callers cast the untyped
     * result.
     */
    private static Object get(ExtraProps scope, Class type) {
        return scope.get(null, ClassRefs.of(type), null);
    }

    /**
     * Creates an AppCompatActivity up to onCreate only, with the app theme set first. host adds
     * the base layout to it, and the history test calls onCreateView on its inflater directly.
     */
    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(activity.getApplicationInfo().theme);
        controller.create();
        return activity;
    }

    /** One pass of the idle check on a fresh session tracker; the loop is stopped after it. */
    private static TimeoutServiceImpl idleCheck(AuthGateway gateway, long idleMillis, boolean immediate,
            boolean inBackground, int minutes, boolean pendingWork) {
        // lastUpdate is pushed back by idleMillis. For example, 6 * 60_000 ms is 6 minutes of
        // idleness measured against a 5-minute setting.
        TimeoutServiceImpl session = new TimeoutServiceImpl(gateway);
        session.lastUpdate = System.currentTimeMillis() - idleMillis;
        // visible receives the inBackground flag. The immediate cases below expect a due relogin
        // only when it is true.
        session.visible = inBackground;
        if (pendingWork) {
            session.pendingQueue.add(new Object());
        }
        // invokeSuspend runs one pass synchronously on the test thread, with CALLER as the
        // caller's frame.
        new IdleTimeoutLoop(session, immediate, minutes, CALLER).invokeSuspend(Unit.INSTANCE);
        boolean due = session.reloginPending;
        // Ends the loop at its next tick.
        session.resumed = false;
        // Writes back the value read right after the pass, so the caller checks this pass's own
        // decision.
        session.reloginPending = due;
        return session;
    }

    @Test
    public void logoutFallsDueAfterTheChosenTimeoutOrAtOnceWhenImmediate() throws Exception {
        AuthGateway gateway = (AuthGateway) get(AppStart.untilHiddenNotificationServiceName(), AuthGateway.class);

        // Idle longer than the chosen minutes: the relogin falls due (and waits for a listener).
        TimeoutServiceImpl due = idleCheck(gateway, 6 * 60_000L, false, false, 5, false);
        assertTrue(due.reloginPending);
        // A single pass launches nothing, so job stays null.
        assertNull(due.job);
        // Idle less than that, or with the timeout off (0 minutes): nothing happens.
        assertFalse(idleCheck(gateway, 4 * 60_000L, false, false, 5, false).reloginPending);
        assertFalse(idleCheck(gateway, 600 * 60_000L, false, false, 0, false).reloginPending);
        // Running work (pending queue) holds the logout back.
        assertFalse(idleCheck(gateway, 6 * 60_000L, false, false, 5, true).reloginPending);
        // Immediate switch on: leaving the app is enough, without idle time; not while in front.
        assertTrue(idleCheck(gateway, 0L, true, true, 5, false).reloginPending);
        assertFalse(idleCheck(gateway, 0L, true, false, 5, false).reloginPending);

        // The timeout options of config.json need all three elements: without the list (bit 2)
        // the config is refused.
        assertThrows(RuntimeException.class, () -> new TimeoutConfig(5, 5, null, false));
        assertEquals(5, new TimeoutConfig(7, 5, new ArrayList(Arrays.asList(1, 5, 15)), true).defaultTimeout);
    }

    /** One wrong password as the unlock reports it back to the coroutine (a fatal storage error). */
    private static void wrongPassword(ChangePasswordLoginViewModel viewModel, boolean fatal) {
        // Resumes the coroutine as if its suspended unlock had just failed. Label 1 selects the
        // step after the suspension point, and createFailure wraps the StorageException as the
        // Result that step receives.
        ChangePasswordCoroutine check = new ChangePasswordCoroutine(viewModel, new char[]{'x'}, CALLER);
        check.label = 1;
        check.invokeSuspend(ResultKt.createFailure(new StorageException(301, fatal, "wrong password")));
        // Drains the main looper so LiveData values set by the coroutine are visible to the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongCurrentPasswordsWarnThenLockAtTheFifthAndARepeatMustMatch() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        KeyMaterial keys = (KeyMaterial) get(scope, KeyMaterial.class);
        AuthGateway gateway = (AuthGateway) get(scope, AuthGateway.class);
        ChangePasswordLoginViewModel login = new ChangePasswordLoginViewModel(keys, gateway,
                (ExchangeHandler) get(scope, ExchangeHandler.class), null, (ClientInfo) get(scope, ClientInfo.class),
                null, (SyleRenMessages) get(scope, SyleRenMessages.class));

        // A storage error that isn't about the password doesn't count.
        wrongPassword(login, false);
        assertEquals(0, login.failedAttempts.get());
        assertNull(login.attemptsLeft.getValue());

        // Wrong 1 and 3: the message under the field; 2 and 4: the sheet; each with its count.
        wrongPassword(login, true);
        assertEquals(1, login.attemptsLeft.getValue());
        wrongPassword(login, true);
        assertEquals(2, login.lockedOut.getValue());
        wrongPassword(login, true);
        assertEquals(3, login.attemptsLeft.getValue());
        wrongPassword(login, true);
        assertEquals(4, login.lockedOut.getValue());
        assertNull(login.passwordExpired.getValue());
        // The fifth locks: the limit dialog, and the current password's key is dropped.
        keys.keyB = new byte[]{1, 2, 3};
        wrongPassword(login, true);
        assertSame(Unit.INSTANCE, login.passwordExpired.getValue());
        assertEquals(4, login.failedAttempts.get());
        assertNull(keys.keyB);

        // The repeat of the new password must give the new password's key.
        ChangePasswordConfirmViewModel confirm = new ChangePasswordConfirmViewModel(keys, gateway,
                (ClientInfo) get(scope, ClientInfo.class), (SyleRenMessages) get(scope, SyleRenMessages.class));
        // keyC holds the new password's key as encodePassword makes it. matches must derive the
        // same key from the repeat, and a single differing digit must not match.
        keys.keyC = gateway.encodePassword("Neu-Passwort1".toCharArray());
        assertTrue(confirm.matches("Neu-Passwort1".toCharArray()));
        assertFalse(confirm.matches("Neu-Passwort2".toCharArray()));
    }

    @Test
    public void historyPagesFollowTheNextTokenUntilThereIsNone() throws Exception {
        // The screen's view is inflated through onCreateView with no container and no host. Only
        // its binding is used afterwards.
        AppCompatActivity activity = activity();
        ActionHistoryDetailsFragment screen = new ActionHistoryDetailsFragment();
        screen.onCreateView(activity.getLayoutInflater(), null);
        NestedScrollView scrollView = (NestedScrollView) screen.binding.nsvMainLayout;
        // The listener is given the RecyclerView but is installed on the NestedScrollView, since
        // that is the view whose scroll events arrive.
        EndlessScrollListener paging = new EndlessScrollListener((androidx.recyclerview.widget.RecyclerView) screen.binding.rvActionHistory);
        scrollView.setOnScrollChangeListener(paging);

        // A next token: the next page is due when the list is scrolled to its end.
        new StateCallback(screen, 3, paging).invoke("page-2");
        // A non-empty token makes StateCallback store a ScrollRunnable that carries that token as
        // arg.
        assertTrue(paging.scrollRunnable instanceof ScrollRunnable);
        assertEquals("page-2", ((ScrollRunnable) paging.scrollRunnable).arg);

        // The page is asked for once, on scrolling down to the end, not on scrolling up.
        int exactly = android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY);
        // Measuring and laying out at 400 × 400 px gives the scroll view real bounds, so
        // onScrollChange has sizes to compare when it checks for the end.
        scrollView.measure(exactly, exactly);
        scrollView.layout(0, 0, 400, 400);
        assertTrue("children " + scrollView.getChildCount(), scrollView.getChildCount() > 0);
        int[] loads = new int[1];
        // Replacing the runnable with a counter lets the test count page requests without loading
        // anything.
        paging.scrollRunnable = () -> loads[0]++;
        // The arguments are (view, x, y, oldX, oldY). Here y goes from 10 to 0, an upward scroll,
        // which must not request a page.
        paging.onScrollChange(scrollView, 0, 0, 0, 10);
        assertEquals(0, loads[0]);
        // Two downward moves, 0 to 10 and then 10 to 20, must give exactly one request.
        paging.onScrollChange(scrollView, 0, 10, 0, 0);
        paging.onScrollChange(scrollView, 0, 20, 0, 10);
        assertEquals(1, loads[0]);

        // No token (last page): the screen stops paging.
        Field listener = NestedScrollView.class.getDeclaredField("mOnScrollChangeListener");
        // The private mOnScrollChangeListener field is read through reflection to see which
        // listener the scroll view holds.
        listener.setAccessible(true);
        assertSame(paging, listener.get(scrollView));
        // An empty token marks the last page, and the screen must then remove the listener from
        // the scroll view.
        new StateCallback(screen, 3, paging).invoke("");
        assertNull(listener.get(scrollView));
    }

    /**
     * Hosts the screen in the nav host of an activity that has only been created, not started.
     * commitNow makes the view exist on return, and assertNotNull fails early if the layout lacks
     * the nav host.
     */
    private static Fragment host(Fragment screen) {
        AppCompatActivity activity = activity();
        activity.setContentView(PtBaseActivityBinding.inflate(activity.getLayoutInflater()).getRoot());
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(navHost);
        navHost.getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        return screen;
    }

    @Test
    public void webPagesShowTheirOwnAssetFile() throws Exception {
        LicenseFragment license = (LicenseFragment) host(new LicenseFragment());
        // The expected URL is the asset scheme followed by the file name from the string resource,
        // so each screen must load the file its own resource names.
        assertEquals("file:///android_asset/" + license.getString(R.string.pt_license_file),
                shadowOf((WebView) license.binding.webView).getLastLoadedUrl());
        PrivacyFragment privacy = (PrivacyFragment) host(new PrivacyFragment());
        assertEquals("file:///android_asset/" + privacy.getString(R.string.pt_privacy_file),
                shadowOf((WebView) privacy.binding.webView).getLastLoadedUrl());
        // Both files are shipped with the app.
        license.requireContext().getAssets().open(license.getPageFile()).close();
        privacy.requireContext().getAssets().open(privacy.getPageFile()).close();
        // The two pages are different files, and back is refused on both.
        assertFalse(license.getPageFile().equals(privacy.getPageFile()));
        assertFalse(license.isBackAllowed() || privacy.isBackAllowed());
    }

    /** Waits (up to 5 s) until the session tracker's relogin falls due. */
    private static boolean reloginFallsDue(TimeoutServiceImpl session) throws InterruptedException {
        for (int i = 0; i < 50 && !session.reloginPending; i++) {
            Thread.sleep(100);
        }
        return session.reloginPending;
    }

    @Test
    public void theIdleTimeoutRestartsWithTheStoredSettingsOnlyAfterTheirReadSucceeded() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // The scope's ClientInfo is this TimeoutServiceImpl. The activity's lazy session must
        // resolve to the same object, so DispatchLambda acts on the session the test watches.
        TimeoutServiceImpl session = (TimeoutServiceImpl) get(scope, ClientInfo.class);
        BaseNavActivity activity = Robolectric.buildActivity(BwSyleRen.class).get();
        assertSame(session, activity.sessionLazy.getValue());
        // These holders carry the settings DispatchLambda uses: immediate on and 0 minutes.
        DeleteFlag immediate = new DeleteFlag();
        immediate.value = true;
        IntHolder minutes = new IntHolder();
        minutes.value = 0;

        // The read of the settings failed: its error passes on, and the running timeout stays.
        Job running = kotlinx.coroutines.JobKt.Job((Job) null);
        // A plain Job is set as the running timeout so the test can check whether it gets
        // cancelled.
        session.job = running;
        IllegalStateException failed = new IllegalStateException("settings not read");
        // invoke with a Throwable rethrows that same object and leaves job and its state
        // untouched.
        assertSame(failed, assertThrows(IllegalStateException.class,
                () -> new DispatchLambda(activity, immediate, minutes, 3).invoke(failed)));
        assertSame(running, session.job);
        assertFalse(running.isCancelled());

        // Read: the old timeout is cancelled and a new one runs with the values read (here the
        // immediate switch: leaving the app is enough).
        session.visible = true;
        // With visible true and immediate on, the new loop's relogin falls due without any idle
        // time, as in the immediate idleCheck case.
        new DispatchLambda(activity, immediate, minutes, 3).invoke(null);
        assertTrue(running.isCancelled());
        assertTrue(reloginFallsDue(session));
        // Due once: the loop has ended.
        assertFalse(session.resumed);

        // With the switch off and no minutes (timeout off) the new loop lets the session be.
        session.reloginPending = false;
        immediate.value = false;
        // With the switch off and 0 minutes, a new loop is still started, and after 1.5 s it must
        // be active with no relogin due.
        new DispatchLambda(activity, immediate, minutes, 3).invoke(null);
        Job loop = session.job;
        assertNotNull(loop);
        Thread.sleep(1500);
        assertFalse(session.reloginPending);
        assertTrue(loop.isActive());
        // Cancels the loop and clears resumed so the loop doesn't keep running after the test.
        loop.cancel(null);
        session.resumed = false;
    }

    @Test
    public void helpOffersOnlyTheEntriesThatApply() throws Exception {
        AppStart.untilHiddenNotificationServiceName();
        HelpFragment help = (HelpFragment) host(new HelpFragment());
        // Draining lets the help screen's observers deliver their values before the visibilities
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The tour has no pages in this build, so its entry stays hidden; config.json turns the
        // version info on and gives no additional message.
        assertEquals(View.GONE, ((CardTanEntryBinding) help.binding.secondary).getRoot().getVisibility());
        assertEquals(View.VISIBLE, ((CardTanEntryBinding) help.binding.quaternary).getRoot().getVisibility());
        assertEquals(View.GONE, ((CardTanEntryBinding) help.binding.tertiary).getRoot().getVisibility());
    }

    /**
     * The version info opened at launch observes the activity's session with FragmentObserver 8:
     * once the session is ready it shows, unless the launch went on to the TAN list without it. (At
     * launch its host is the main activity, whose start stops at hidden string 183, so the screen is
     * hosted as the help opens it and the observer is handed the session's value.)
     */
    @Test
    public void versionInfoShowsOnceTheSessionIsReady() throws Exception {
        // An empty Bundle is set as the arguments before host adds the screen to a created
        // activity's nav host.
        VersionInfoFragment info = new VersionInfoFragment();
        info.setArguments(new Bundle());
        host(info);
        MutableLiveData<Boolean> session = new MutableLiveData<>();
        // observeForever needs no lifecycle owner, so each setValue reaches the FragmentObserver
        // at once on the main thread.
        session.observeForever(new FragmentObserver(info, 8));
        // versionVisible is set before each emission, so the same true value gives GONE the first
        // time and VISIBLE the second.
        info.versionVisible = false;
        session.setValue(true);
        assertEquals(View.GONE, info.requireView().getVisibility());
        info.versionVisible = true;
        session.setValue(true);
        assertEquals(View.VISIBLE, info.requireView().getVisibility());
    }
}
