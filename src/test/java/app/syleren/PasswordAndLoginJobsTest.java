/*
 * Exercises the onboarding and login rules through the app's own classes under Robolectric: the
 * live password-rule checks, the confirm screen's match gate, the counting of wrong login
 * passwords, the idle-timeout relogin, the start screen's legacy-database branch, the intro's
 * hand-off to onboarding and the biometric attempt lock. Most tests first call AppStart, then pull
 * collaborators out of the returned ExtraProps scope with get. Screens are hosted in a bare
 * AppCompatActivity by host or introOf. Coroutine work runs on a single-thread executor while the
 * test thread polls, and idleMain then drains the main looper so posted LiveData values and
 * activity starts can be asserted.
 */
package app.syleren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.AppOnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.intro.IntroFragment;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.confirm.ConfirmPasswordFragment;
import com.jaldavik.mobile.android.syleren.persistence.database.SyleRenDatabase;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * The first start, the app password, login and relogin: the rules these jobs rest on,
 * through the screens' own classes. Not covered, because they read hidden values: the number rule
 * of the password (ValidatorFactory 847), the start screen's database branches (RoomSchemaMigration
 * 1529 for a new database, SyleRenConnectionDaoImpl 2214 for the connection count) and the stored
 * wrapping of the database key (KeystoreCipher 1904).
 */
@RunWith(AppRunner.class)
public class PasswordAndLoginJobsTest {

    /**
     * Fetches the scope's instance for a class key built by ClassRefs.of. The result is untyped,
     * so every caller casts it to the class it asked for.
     */
    private static Object get(ExtraProps scope, Class type) {
        return scope.get(null, ClassRefs.of(type), null);
    }

    /**
     * Runs every task queued on Robolectric's paused main looper. This way LiveData posts and
     * main-thread posts made by the code under test have landed before the asserts read them.
     */
    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a real AppCompatActivity with the app theme, sets the base layout and resumes it,
     * then adds the screen to the nav host's child fragment manager with commitNow, so its view,
     * binding and view model exist on return. If the layout lacks the nav host fragment, the cast
     * value is null and the add fails.
     */
    private static Fragment host(Fragment screen) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(activity.getApplicationInfo().theme);
        controller.create();
        activity.setContentView(PtBaseActivityBinding.inflate(activity.getLayoutInflater()).getRoot());
        controller.start().resume();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navHost.getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        return screen;
    }

    /**
     * Hands the checker a fresh char array, drains the main looper so any value it posts to
     * results is delivered, and returns that map from PasswordRequirement to Boolean.
     */
    private static Map evaluate(PasswordStrengthChecker checker, String password) {
        checker.evaluate(password.toCharArray());
        idleMain();
        return (Map) checker.results.getValue();
    }

    /** The create screen's live rules: at least 8 characters, a letter (umlauts too), a special character. */
    @Test
    public void passwordRulesAreCheckedOnEachInput() {
        // The checker is used without any screen. Only evaluate and its results map are touched by
        // this test.
        PasswordStrengthChecker checker = new PasswordStrengthChecker(new CryptoKeys(), null);

        // With "abc", 3 characters fail the minimum of 8, a letter is present and a special
        // character is missing. The number rule is only checked for being a key, not for its
        // value.
        Map short3 = evaluate(checker, "abc");
        assertEquals(Boolean.FALSE, short3.get(PasswordRequirement.MIN_PASSWORD_LENGTH));
        assertEquals(Boolean.TRUE, short3.get(PasswordRequirement.CONTAINS_LETTER));
        assertEquals(Boolean.FALSE, short3.get(PasswordRequirement.CONTAINS_SPECIAL));
        assertTrue(short3.containsKey(PasswordRequirement.CONTAINS_NUMBER));

        // Eight characters reach the minimum exactly, so the length passes while the letter rule
        // fails on digits and "!".
        Map noLetter = evaluate(checker, "1234567!");
        assertEquals(Boolean.TRUE, noLetter.get(PasswordRequirement.MIN_PASSWORD_LENGTH));
        assertEquals(Boolean.FALSE, noLetter.get(PasswordRequirement.CONTAINS_LETTER));
        assertEquals(Boolean.TRUE, noLetter.get(PasswordRequirement.CONTAINS_SPECIAL));

        Map umlauts = evaluate(checker, "ÄÖÜßäöü€");
        assertEquals(Boolean.TRUE, umlauts.get(PasswordRequirement.CONTAINS_LETTER));
        assertEquals(Boolean.TRUE, umlauts.get(PasswordRequirement.CONTAINS_SPECIAL));

        // The typed characters are wiped; only the checker's own copy is kept for the create button.
        char[] typed = "Ab!".toCharArray();
        // Calling evaluate on the caller's own array shows the wipe: afterwards each of its 3
        // slots is '\0', which is what new char[3] holds, while passwordChars keeps "Ab!".
        checker.evaluate(typed);
        assertArrayEquals(new char[3], typed);
        assertArrayEquals("Ab!".toCharArray(), checker.passwordChars);
    }

    /** The confirm screen's button is enabled only while the repeat hashes to the created password. */
    @Test
    public void confirmationIsOfferedOnlyOnAMatch() throws Exception {
        // Called first so the app's scope exists before the screen resolves its view model. The
        // returned scope isn't needed here.
        AppStart.untilHiddenNotificationServiceName();
        ConfirmPasswordFragment screen = (ConfirmPasswordFragment) host(new ConfirmPasswordFragment());
        ConfirmPasswordViewModel viewModel = (ConfirmPasswordViewModel) screen.getViewModel();
        // What the create step keeps of the password (ActionClickListener 8).
        viewModel.cryptoKeys.encKey = viewModel.authGateway.encodePassword("Secret#42".toCharArray());

        // One character short of the stored password gives a different hash, so the button stays
        // disabled.
        screen.binding.inputEdit.setText("Secret#4");
        assertFalse(screen.binding.actionButton.isEnabled());
        screen.binding.inputEdit.setText("Secret#42");
        assertTrue(screen.binding.actionButton.isEnabled());
        // Only the case of the first letter differs, and the button is still disabled, so the
        // comparison is case-sensitive.
        screen.binding.inputEdit.setText("secret#42");
        assertFalse(screen.binding.actionButton.isEnabled());
    }

    /**
     * The database key wrapped for the app password as the onboarding stores it
     * (SyleRenUnlocker.openWithFallbackKey) and unwrapped as the login does (unlockAndRewrap).
     */
    private static final class PasswordWrappedKey implements DatabaseProvider {
        /**
         * All three byte arrays come from bytes(length, step), so every run wraps the same key in
         * the same way.
         */
        final CipherEngine2 engine = new CipherEngine2();
        // Fixed, not random: with AES-CBC a wrong key now and then (1 in ~256) still unpads, which
        // the app then sees as a key that doesn't match instead of a wrong password. These values
        // make every wrong password of the test fail the padding, run after run.
        final byte[] databaseKey = bytes(32, 7);
        final byte[] salt = bytes(32, 11);
        final byte[] iv = bytes(16, 13);
        /**
         * The database key encrypted under the password-derived key. It is set once in the
         * constructor and unwrapped again on each login attempt.
         */
        final byte[] wrapped;

        /**
         * Fills the array with i * step cut to a byte. For example, step 7 gives 0, 7, 14, and so
         * on, and at i = 37 the product 259 wraps to 3.
         */
        private static byte[] bytes(int length, int step) {
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (i * step);
            }
            return bytes;
        }

        /**
         * passwordKey is what AuthGateway.encodePassword made of the right password. Passing true
         * to process wraps databaseKey with it under the fixed salt and iv.
         */
        PasswordWrappedKey(byte[] passwordKey) {
            this.wrapped = engine.process(true, new ArgonDeviceBindingInputData(databaseKey, salt, iv), passwordKey);
        }

        /**
         * Unwraps with the key the login derived from the typed password and answers whether that
         * yields databaseKey again. The Boolean is returned directly instead of suspending, so the
         * continuation and emitStateConflict go unused.
         */
        @Override
        public Object unlockAndRewrap(byte[] key, boolean emitStateConflict, Continuation continuation) {
            byte[] unwrapped = engine.process(false, new ArgonDeviceBindingInputData(wrapped, salt, iv), key);
            return Arrays.equals(unwrapped, databaseKey);
        }

        /**
         * The login under test doesn't reach these DatabaseProvider members. They throw, so any
         * call to them would fail the test at once.
         */
        @Override
        public boolean unlockDatabase(byte[] compositeKey, boolean emitStateConflict) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SyleRenDatabase getSyleRenDatabase() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSyleRenDatabase(SyleRenDatabase database) {
            throw new UnsupportedOperationException();
        }

        @Override
        public AuthMethod getAuthMode() {
            return null;
        }

        @Override
        public void setAuthMode(AuthMethod mode) {
        }

        @Override
        public boolean isDatabaseReady() {
            return false;
        }
    }

    /**
     * Clears the four events first so the asserts see only what this attempt set. It then launches
     * ConnectRetryCoroutine with the password on the given dispatcher and polls up to 600 × 50 ms,
     * which is 30 s, for the job to end. Finally it drains the main looper so posted event values
     * arrive.
     */
    private static void login(AccountViewModel2 viewModel, CoroutineDispatcher dispatcher, String password) throws Exception {
        viewModel.errorEvent2.setValue(null);
        viewModel.progressEvent.setValue(null);
        viewModel.retryEvent.setValue(null);
        viewModel.statusEvent.setValue(null);
        Job job = CoroutineUtil.launch(GlobalScope.INSTANCE, dispatcher, new ConnectRetryCoroutine(viewModel, password.toCharArray(), null), 2);
        for (int i = 0; i < 600 && !job.isCompleted(); i++) {
            Thread.sleep(50);
        }
        assertTrue(job.isCompleted());
        idleMain();
    }

    /**
     * The login counts wrong passwords: the 1st and 3rd put the message under the field, the 2nd and
     * 4th in a sheet (their number picks the message of pt_wrong_password_messages), the 5th reaches
     * the limit and drops the keys held; the right password resets the count.
     */
    @Test
    public void wrongPasswordsAreCountedToTheLimit() throws Exception {
        // Takes CryptoUtil and the other collaborators from the scope, but builds a second
        // AuthGateway over a TanStoreHolder that wraps PasswordWrappedKey. This way the login's
        // unlock runs against a key wrapped for Right#2024.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        CryptoUtil crypto = (CryptoUtil) get(scope, CryptoUtil.class);
        AuthGateway template = (AuthGateway) get(scope, AuthGateway.class);
        // The scope's gateway derives the key the wrapper is built with. The test's gateway must
        // derive the same key from Right#2024 for the right login to succeed.
        PasswordWrappedKey stored = new PasswordWrappedKey(template.encodePassword("Right#2024".toCharArray()));
        AuthGateway gateway = new AuthGateway(new TanStoreHolder(stored), (RequestBuilder2) get(scope, RequestBuilder2.class), crypto);
        KeyMaterial keys = (KeyMaterial) get(scope, KeyMaterial.class);
        // keys is kept in a local so the test can later check that keyB is dropped at the limit.
        AccountViewModel2 viewModel = new AccountViewModel2(false, gateway,
                (BiometricCipherProvider) get(scope, BiometricCipherProvider.class), (ActivationApi) get(scope, ActivationApi.class),
                (ExchangeHandler) get(scope, ExchangeHandler.class), (ClientInfo) get(scope, ClientInfo.class),
                (ClockOffset) get(scope, ClockOffset.class), keys, (Marker4) get(scope, Marker4.class),
                (SyleRenMessages) get(scope, SyleRenMessages.class));
        // A single worker thread runs the coroutines off the main looper, so the test thread can
        // poll and then drain main-thread posts. shutdownNow in finally stops that thread even
        // when an assert fails.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);

            // Attempt 1 lands in errorEvent2, under the field, and attempt 2 in progressEvent, the
            // sheet. Each event carries the attempt's number.
            login(viewModel, dispatcher, "Wrong#1");
            assertEquals(1, viewModel.errorEvent2.getValue());
            login(viewModel, dispatcher, "Wrong#2");
            assertEquals(2, viewModel.progressEvent.getValue());
            assertNull(viewModel.errorEvent2.getValue());

            // The right password sets statusEvent to Unit, resets tracker.attempts to 0 and clears
            // both message events, so the loop below counts from 1 again.
            login(viewModel, dispatcher, "Right#2024");
            assertEquals(Unit.INSTANCE, viewModel.statusEvent.getValue());
            assertEquals(0, viewModel.tracker.attempts.get());
            assertNull(viewModel.errorEvent2.getValue());
            assertNull(viewModel.progressEvent.getValue());

            // keyB is given a value so the test can see it dropped when the limit is reached.
            keys.keyB = new byte[]{1, 2, 3};
            // Attempts 1 and 3 go under the field. For example, attempt 2 is neither, so
            // errorEvent2 must be null and progressEvent must hold 2.
            int[] field = {1, 3};
            for (int attempt = 1; attempt <= 4; attempt++) {
                login(viewModel, dispatcher, "Wrong#" + attempt);
                boolean underTheField = attempt == field[0] || attempt == field[1];
                assertEquals(underTheField ? (Object) attempt : null, viewModel.errorEvent2.getValue());
                assertEquals(underTheField ? null : (Object) attempt, viewModel.progressEvent.getValue());
                assertNull(viewModel.retryEvent.getValue());
            }
            // The fifth wrong password reaches the limit: retryEvent becomes Unit, neither message
            // event is set, and keyB is null.
            login(viewModel, dispatcher, "Wrong#5");
            assertEquals(Unit.INSTANCE, viewModel.retryEvent.getValue());
            assertNull(viewModel.errorEvent2.getValue());
            assertNull(viewModel.progressEvent.getValue());
            assertNull(keys.keyB);
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * The idle timeout: within its minutes nothing happens; past them it waits while jobs are
     * pending, then opens the relogin screen from the activity in the foreground, once.
     */
    @Test
    public void reloginOpensAfterTheIdleTimeout() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // A fresh TimeoutServiceImpl with one active ReloginActivity as its listener. The loop
        // below runs on its own thread with immediate off and a timeout of 1 minute.
        TimeoutServiceImpl timeout = new TimeoutServiceImpl((AuthGateway) get(scope, AuthGateway.class));
        ReloginActivity foreground = Robolectric.buildActivity(ReloginActivity.class).get();
        foreground.active = true;
        timeout.listeners.add(foreground);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
            timeout.job = CoroutineUtil.launch(GlobalScope.INSTANCE, dispatcher, new IdleTimeoutLoop(timeout, false, 1, null), 2);
            // During the first 1.5 s the loop must still be running and must not have started any
            // activity.
            Thread.sleep(1500);
            assertTrue(timeout.resumed);
            assertNull(shadowOf(foreground).getNextStartedActivity());

            // Setting lastUpdate 61 s back puts it just past the 1-minute timeout, but the
            // non-empty pendingQueue must still hold the relogin back.
            timeout.lastUpdate = System.currentTimeMillis() - 61_000L;
            timeout.pendingQueue.add(new Object());
            Thread.sleep(1500);
            assertTrue(timeout.resumed);
            assertNull(shadowOf(foreground).getNextStartedActivity());

            // Emptying the queue lets the loop fire. The test polls up to 60 × 50 ms for resumed
            // to turn false, and afterwards reloginPending is expected to be false as well.
            timeout.pendingQueue.clear();
            for (int i = 0; i < 60 && timeout.resumed; i++) {
                Thread.sleep(50);
            }
            assertFalse(timeout.resumed);
            assertFalse(timeout.reloginPending);
            // The loop posts the relogin start to the main thread after it stops: wait for that post.
            Intent relogin = null;
            for (int i = 0; i < 60 && relogin == null; i++) {
                idleMain();
                relogin = shadowOf(foreground).getNextStartedActivity();
                if (relogin == null) {
                    Thread.sleep(50);
                }
            }
            assertNotNull(relogin);
            assertEquals(ReloginActivity.class.getName(), relogin.getComponent().getClassName());
            // A second read finds no further start, so the relogin was started only once.
            assertNull(shadowOf(foreground).getNextStartedActivity());
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * A start after an update finds only the legacy database: when it can't be read, the half-made
     * current database is removed and the intro says that the migration failed.
     */
    @Test
    public void unreadableLegacyDatabaseLeadsToTheIntro() throws Exception {
        // Writes plain text at the legacy database path. The legacy file then exists but can't be
        // opened as a database, and no current database exists.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        StartViewModel viewModel = (StartViewModel) get(scope, StartViewModel.class);
        DatabaseLocator locator = viewModel.databaseLocator;
        java.io.File legacy = locator.context.getDatabasePath(locator.legacyDatabaseName);
        legacy.getParentFile().mkdirs();
        java.nio.file.Files.write(legacy.toPath(), "not a database".getBytes("UTF-8"));
        assertTrue(locator.legacyDatabaseExists());
        assertFalse(locator.databaseExists());

        // Runs CheckDatabaseBlock's body directly on the test thread with a null continuation
        // instead of launching it. The main looper is then drained so the navigation value is
        // posted.
        new CheckDatabaseBlock(viewModel, null).invokeSuspend(Unit.INSTANCE);
        idleMain();
        // The expected outcome: the navigation goes to the intro with migrationFailed set, the
        // half-made current database is gone, and the unreadable legacy file is left in place.
        PtActionStartFragmentToIntroFragment next = (PtActionStartFragmentToIntroFragment) viewModel.navigation.getValue();
        assertTrue(next.migrationFailed);
        assertFalse(locator.databaseExists());
        assertTrue(locator.legacyDatabaseExists());
    }
    /** Opens the main graph in a host activity at the intro, with the start action's arguments. */
    private static AppCompatActivity introOf(boolean migrationFailed) {
        // Uses the same activity set-up as host. The graph is then inflated by hand so the intro
        // can be made its start destination.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(activity.getApplicationInfo().theme);
        controller.create();
        activity.setContentView(PtBaseActivityBinding.inflate(activity.getLayoutInflater()).getRoot());
        controller.start().resume();
        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.pt_main_nav_graph);
        // The start's action (PtActionStartFragmentToIntroFragment) leads to the intro screen.
        assertEquals(R.id.pt_intro_fragment, graph.findNode(R.id.pt_start_fragment).getAction(R.id.pt_action_start_fragment_to_intro_fragment).getDestinationId());
        // The intro node must be backed by IntroFragment, so that starting the graph there creates
        // the real screen.
        assertEquals(IntroFragment.class.getName(), ((FragmentNavigator.Destination) graph.findNode(R.id.pt_intro_fragment)).getClassName());
        // Starting at the intro skips the start screen's own checks. The bundle from
        // PtActionStartFragmentToIntroFragment gives the intro the same arguments the start's
        // action carries.
        graph.setStartDestination(R.id.pt_intro_fragment);
        navController.setGraph(graph, new PtActionStartFragmentToIntroFragment(migrationFailed).provideBundle());
        // Drains the main looper so the intro's view exists and any activity start or dialog it
        // makes has already happened.
        idleMain();
        return activity;
    }

    /**
     * A first start goes from the start screen's decision to the intro and on to the creation of
     * the app password (AppOnboardingActivity): at once after a plain first start; after a failed
     * update of the old database only once its dialog is confirmed.
     */
    @Test
    public void firstStartLeadsThroughTheIntroToTheAppOnboarding() throws Exception {
        AppStart.untilHiddenNotificationServiceName();

        // Without a failed migration the intro starts AppOnboardingActivity at once and shows no
        // dialog.
        AppCompatActivity fresh = introOf(false);
        Intent onboarding = shadowOf(fresh).getNextStartedActivity();
        assertNotNull(onboarding);
        assertEquals(AppOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        // With migrationFailed the intro first starts nothing and shows a dialog. Only a click on
        // its positive button, followed by draining the looper, starts the onboarding.
        AppCompatActivity failed = introOf(true);
        assertNull(shadowOf(failed).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMain();
        onboarding = shadowOf(failed).getNextStartedActivity();
        assertNotNull(onboarding);
        assertEquals(AppOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
    }

    /**
     * The biometric prompt's failed attempts are counted in the key storage, one more on each
     * failure as PasswordFieldListener counts them: the fifth locks biometric login; a password
     * login (LoginAttempts.clear) or a new biometric registration (onUnlock) unlocks it. The store
     * is the app's preference store without its cipher, whose key store has a hidden name
     * (KeystoreCipher 1904).
     */
    @Test
    public void fiveFailedBiometricAttemptsLockTheBiometricLogin() throws Exception {
        // Builds a JsonConfigCompanion over a SecurePreferenceStore named "attempts" with a null
        // last argument. LoginAttempts reads the count through an ExchangeHandler over this same
        // store.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        CryptoUtil crypto = (CryptoUtil) get(scope, CryptoUtil.class);
        android.app.Application app = RuntimeEnvironment.getApplication();
        KeyStorage store = new JsonConfigCompanion((ClientConfig2) get(scope, ClientConfig2.class),
                new SecurePreferenceStore(app, "attempts", crypto, null), crypto);
        LoginAttempts attempts = new LoginAttempts(new ExchangeHandler(store, (RequestBuilder2) get(scope, RequestBuilder2.class)));
        // isLocked is checked before each increment, so it must be false at counts 0 to
        // MAX_ATTEMPTS - 1 and true once the count reaches MAX_ATTEMPTS.
        for (int failed = 1; failed <= LoginAttempts.MAX_ATTEMPTS; failed++) {
            assertFalse(attempts.isLocked());
            store.setAttemptCount(store.getAttemptCount() + 1);
        }
        assertTrue(attempts.isLocked());
        attempts.clear();
        assertFalse(attempts.isLocked());

        // After clear the count starts over, so it takes another full run of MAX_ATTEMPTS failures
        // to lock again.
        for (int failed = 1; failed <= LoginAttempts.MAX_ATTEMPTS; failed++) {
            store.setAttemptCount(store.getAttemptCount() + 1);
        }
        assertTrue(attempts.isLocked());
        new BiometricCipherProvider(app, store).onUnlock();
        assertFalse(attempts.isLocked());
    }
}
