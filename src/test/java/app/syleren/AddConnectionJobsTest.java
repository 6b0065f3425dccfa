/*
 * Drives the view models, input filters, parser and onboarding screens that add or reset a
 * connection, in JVM tests under AppRunner. Most view models are built by hand, with services
 * taken from the app's dependency scope through get once AppStart has started the app far enough
 * for that scope to exist. Screens either get a ready view model by overwriting their public lazy
 * field through reflection, or are reached by inflating the onboarding graph into a
 * NavHostFragment and tapping its buttons. Coroutine work is awaited with settle, and tests that
 * talk to the CAS start local servers through GatewayCallsTest and stop them in a finally block.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import android.view.ContextThemeWrapper;

import app.guard.BirthdayEditText;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.SoftFact;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.SoftFactAnswer;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.init.Device;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter.RequestLetterFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.birthday.EnterBirthdayFragment;
import kotlin.LazyThreadSafetyMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.jaldavik.mobile.android.bwpushtan.AppRunner;

/**
 * Rules of adding a connection: the initial PIN's rules (ChangePinCreateViewModel), the
 * filters and the validity of typed connection details (AllowedCharsFilter, LoginViewModel), and the
 * decision that turns the groups of a QR code or link into connection details (QrCodeParser). The
 * QR code's own pattern is hidden (1533), so the parser's decision is fed from a plain split of the
 * parts, and the typed entry's validity from a parser that accepts what it is asked. Also the
 * connection transfer's choice of stored connections (SessionScope), over the app's container. And
 * the onboarding's buttons that lead on (registration data answers, credentials intro, letter
 * request and its success), with the screens hosted as the screen tests host them.
 */
@RunWith(AppRunner.class)
public class AddConnectionJobsTest {

    /**
     * The Robolectric application, used for string resources and as the context of every view
     * model built here.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * The user id is set so the complexity rule can compare a PIN against it; "user4711" below is
     * refused for that reason.
     */
    private ChangePinCreateViewModel pinModel(String userId) {
        ActivationService credentials = new ActivationService();
        credentials.userId = userId;
        return new ChangePinCreateViewModel(application, new AccountRepository(), new ConstantsHolder2(), credentials);
    }

    /**
     * Appends until the length is reached, then cuts: repeat("13579", 38) joins eight copies (40
     * characters) and keeps 38; repeat("0a-", 36) is exactly twelve copies. The part must not be
     * empty, or the loop never ends for a positive length.
     */
    private static String repeat(String part, int length) {
        StringBuilder out = new StringBuilder();
        while (out.length() < length) {
            out.append(part);
        }
        return out.substring(0, length);
    }

    @Test
    public void pinLengthRules() {
        ChangePinCreateViewModel model = pinModel("user4711");
        String maxLength = application.getString(R.string.pt_change_initial_pin_error_max_length);

        // Too short: no error text (even though "1357" is no sequence), only the unmet rule.
        model.validatePin(new SpannableStringBuilder("1357"));
        assertNull(model.errorMessage.get());
        // rulesState is read through a raw Map keyed by PinRule; FALSE for MIN_LENGTH marks the
        // unmet rule.
        assertEquals(Boolean.FALSE, ((Map) model.rulesState.get()).get(PinRule.MIN_LENGTH));
        assertEquals(Boolean.FALSE, model.isValid.get());

        model.validatePin(new SpannableStringBuilder("13579"));
        assertNull(model.errorMessage.get());
        assertEquals(Boolean.TRUE, ((Map) model.rulesState.get()).get(PinRule.MIN_LENGTH));
        // Four characters fail and five pass, so the minimum length is five.
        assertEquals(Boolean.TRUE, model.isValid.get());

        // 38 characters are still accepted but already warned about; 39 are refused.
        model.validatePin(new SpannableStringBuilder(repeat("13579", 38)));
        assertEquals(maxLength, model.errorMessage.get());
        assertEquals(Boolean.TRUE, model.isValid.get());
        model.validatePin(new SpannableStringBuilder(repeat("13579", 39)));
        assertEquals(maxLength, model.errorMessage.get());
        assertEquals(Boolean.FALSE, model.isValid.get());
    }

    @Test
    public void pinComplexityAndCharacterRules() {
        ChangePinCreateViewModel model = pinModel("user4711");
        String lowComplexity = application.getString(R.string.pt_change_initial_pin_error_low_complexity);
        // Each is refused for a different reason: an ascending run, letters in sequence, a
        // descending run, one repeated digit, and the user id set in pinModel.
        for (String simple : new String[]{"12345", "abcdef", "54321", "77777", "user4711"}) {
            model.validatePin(new SpannableStringBuilder(simple));
            // The PIN is passed as the assertion message, so a failure names the case that broke.
            assertEquals(simple, lowComplexity, model.errorMessage.get());
            assertEquals(simple, Boolean.FALSE, model.isValid.get());
        }
        // "1234" breaks the sequence rule too, but a too-short PIN shows no complexity error.
        model.validatePin(new SpannableStringBuilder("1234"));
        assertNull(model.errorMessage.get());

        // A character outside the allowed set (space, @) is reported before any other error.
        model.validatePin(new SpannableStringBuilder("13 5@79"));
        // The message is formatted with the first character outside the set, the space, which
        // comes before the @.
        assertEquals(application.getString(R.string.pt_change_initial_pin_error_invalid_character, ' '), model.errorMessage.get());
        assertEquals(Boolean.FALSE, model.isValid.get());
        model.validatePin(new SpannableStringBuilder("@@@@@"));
        assertEquals(application.getString(R.string.pt_change_initial_pin_error_invalid_character, '@'), model.errorMessage.get());
        // Umlauts and the listed signs are allowed.
        model.validatePin(new SpannableStringBuilder("Bär!7%x"));
        assertNull(model.errorMessage.get());
        assertEquals(Boolean.TRUE, model.isValid.get());
    }

    private static String filtered(AllowedCharsFilter filter, String typed) {
        // Under the InputFilter contract a null result means the source is kept as it is, hence
        // the fallback to typed. dest is passed as null, so this helper only suits filters that
        // look at the source alone.
        CharSequence result = filter.filter(typed, 0, typed.length(), null, 0, 0);
        return result == null ? typed : result.toString();
    }

    @Test
    public void connectionDetailsInputFilters() {
        // Registration id: hex digits, the CAS type letter z and dashes, in the case typed.
        assertEquals("0aF-Z9z", filtered(AllowedCharsFilter.hexDigitsFilter, "0aF-gZ9z_x"));
        // Registration code: letters, digits and dashes.
        assertEquals("Ab-1z", filtered(AllowedCharsFilter.alphanumericDashFilter, "Ab-1_ üz."));
        // Bank code: digits only.
        assertEquals("12345678", filtered(AllowedCharsFilter.digitsFilter, "123 456-78a"));
    }

    @Test
    public void typedConnectionDetailsAreCheckedWhicheverFieldComesLast() {
        List<String> asked = new ArrayList<>();
        // Records every text it is asked about and always answers with SYLEREN/ONLB details, so
        // each asked text counts as valid and asked shows exactly what the model sent.
        Constants2 parser = text -> {
            asked.add(text);
            return new ConnectionDetails(text, null, null, ConnectionType.SYLEREN, UserIdType.ONLB);
        };
        LoginViewModel model = new LoginViewModel(application, new AccountRepository(), parser);
        List<Object> enabled = new ArrayList<>();
        // observeForever keeps combinedState active without a lifecycle; every value it emits is
        // recorded, so the last entry is the current enabled state.
        model.combinedState.observeForever(enabled::add);

        // As pasted details fill them: id, code, then the bank code last.
        String id = "0123456789ABCDEF0";
        model.emailInput.set(id);
        model.passwordInput.set("abcde-fghij-klmno-pqrst-uvwxy");
        // The bank code is still empty, so continue stays off.
        assertEquals(Boolean.FALSE, enabled.get(enabled.size() - 1));
        model.codeInput.set("12345678");
        assertEquals(Boolean.TRUE, enabled.get(enabled.size() - 1));
        // The parser sees the lowercased id, the code without its dashes and the bank code.
        assertEquals("0123456789abcdef0abcdefghijklmnopqrstuvwxy12345678", asked.get(asked.size() - 1));

        // Only ids of 17 (pushTAN) or 37 (CAS id and type letter) characters go to the parser.
        int before = asked.size();
        // 16, 18 and 36 characters: none is 17 or 37, so each keeps continue off without asking
        // the parser.
        for (String wrong : new String[]{"0123456789abcdef", "0123456789abcdef01", repeat("0a-", 36)}) {
            model.emailInput.set(wrong);
            assertEquals(wrong, Boolean.FALSE, enabled.get(enabled.size() - 1));
        }
        // The parser was not called for any of the three wrong ids.
        assertEquals(before, asked.size());
        // 36 characters plus the type letter make 37, the CAS length, so continue is enabled
        // again.
        model.emailInput.set(repeat("0a-", 36) + "z");
        assertEquals(Boolean.TRUE, enabled.get(enabled.size() - 1));

        // A parser that finds no details keeps continue off.
        LoginViewModel refusing = new LoginViewModel(application, new AccountRepository(), text -> null);
        // The empty observer only activates combinedState, so isInputValid reflects the inputs set
        // below.
        refusing.combinedState.observeForever(value -> { });
        refusing.emailInput.set(id);
        refusing.passwordInput.set("abcdefghijklmnopqrstuvwxy");
        refusing.codeInput.set("12345678");
        // Every field is filled, but the parser returns null for the combined text, so the input
        // stays invalid.
        assertFalse(refusing.isInputValid());
    }

    /** The seven groups of the parser's patterns (id with its two inner groups, type, key, number), split by '|'. */
    private static RegexMatch groups(String id, String type, String key, String number) {
        // Groups 2 and 3 always match empty, and groups 4 and 5 hold the same type of at most one
        // character; a longer type, or a '|' inside any value, makes matches() fail and the
        // assertion stop the test.
        Matcher matcher = Pattern.compile("([^|]*)()()\\|(([^|]?))\\|([^|]*)\\|([^|]*)").matcher(id + "|" + type + "|" + key + "|" + number);
        assertTrue(matcher.matches());
        return new RegexMatch(matcher);
    }

    @Test
    public void qrCodeGroupsDecideTheKindOfConnection() {
        String key = "abcdefghijklmnopqrstuvwxy";
        // 17 characters, the pushTAN length; casId below is four copies of a 9-character part, 36
        // characters, which becomes 37 with its type letter.
        String syleRenId = repeat("0123456789abcdef", 17);
        String casId = repeat("0123abcd-", 36);

        ConnectionDetails details = QrCodeParser.parseConnectionDetails(groups(syleRenId, "", key, "12345678"));
        assertEquals(ConnectionType.SYLEREN, details.method);
        assertEquals(UserIdType.ONLB, details.type);
        // The parser puts the id in bankCode, the key in userId and the number in sessionId.
        assertEquals(syleRenId, details.bankCode);
        assertEquals(key, details.userId);
        assertEquals("12345678", details.sessionId);

        // A CAS id needs its type letter: Z (in either case, typed details come lowercased) is a
        // CAS login, B an online-banking one.
        for (String z : new String[]{"Z", "z"}) {
            details = QrCodeParser.parseConnectionDetails(groups(casId, z, key, "12345678"));
            assertEquals(ConnectionType.CAS, details.method);
            assertEquals(z, UserIdType.CAS, details.type);
        }
        details = QrCodeParser.parseConnectionDetails(groups(casId, "B", key, "12345678"));
        assertEquals(ConnectionType.CAS, details.method);
        assertEquals(UserIdType.ONLB, details.type);

        // Wrong combinations of id length and type letter hold no details.
        assertNull(QrCodeParser.parseConnectionDetails(groups(syleRenId, "B", key, "12345678")));
        assertNull(QrCodeParser.parseConnectionDetails(groups(casId, "", key, "12345678")));
        assertNull(QrCodeParser.parseConnectionDetails(groups(syleRenId + "0", "", key, "12345678")));
        assertNull(QrCodeParser.parseConnectionDetails(null));
    }

    /** A birthday screen with its model and field, without the container (the lazy model is swapped). */
    private static EnterBirthdayFragment birthdayScreen(AnswerOneCompanion model, BirthdayEditText field) throws Exception {
        EnterBirthdayFragment screen = new EnterBirthdayFragment();
        // getField finds the field because it is public; setAccessible lets Field.set write it
        // even if it is final.
        Field lazy = EnterBirthdayFragment.class.getField("viewModel");
        lazy.setAccessible(true);
        lazy.set(screen, LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> model));
        // Only the date field is given, the other views are null, so the submit path must touch
        // nothing but that field and the model.
        screen.binding = new BirthdayBinding(null, null, field, null, null, 5);
        return screen;
    }

    private static AccountRepository resetSession(List<SoftFact> softFacts, List<Address> addresses) {
        AccountRepository session = new AccountRepository();
        // Two earlier answers, ids "1" and "2", so the tests can see which one a submit replaces.
        session.transactions = new ArrayList(List.of(new SoftFactAnswer("1", "01.01.1970"), new SoftFactAnswer("2", "4711")));
        // The immutable List.of values are copied into ArrayLists, so the code under test may
        // change the device's addresses and questions.
        session.device = new Device(List.of("phone"), new ArrayList<>(addresses), new ArrayList<>(softFacts), null, null);
        return session;
    }

    /** Submits the birthday step with the given date and validity; returns the action it leads to (null: none). */
    private Integer submitBirthday(AccountRepository session, String date, boolean valid, BirthdayEditText field) throws Exception {
        // A new model for each submit, so state carries over from one submit to the next only
        // through the session.
        AnswerOneCompanion model = new AnswerOneCompanion(session);
        model.dateMediator.setValue(date);
        model.validityMediator.setValue(valid);
        field.setText(date);
        // The click listener with variant 1 runs the submit synchronously, so the field and the
        // navigation event can be read right after.
        new EnterBirthdayClickListener(birthdayScreen(model, field), 1).onClick(field);
        // The field is emptied after every submit, valid or not.
        assertEquals("", field.getText().toString());
        Object action = model.navigationEvent.getValue();
        return action == null ? null : ((NavigationAction) action).actionId;
    }

    @Test
    public void birthdaySubmitStoresTheAnswerAndChoosesTheResetPath() throws Exception {
        BirthdayEditText field = new BirthdayEditText(new ContextThemeWrapper(application, application.getApplicationInfo().theme));
        // A card number question (id "2") on the device, which sends a valid submit to the card
        // number step.
        SoftFact cardNumber = new SoftFact("2", "q", "h", "p");
        Address mobile = new Address("a1", AddressType.MOBILE, "0170");
        Address postal = new Address("a2", AddressType.POSTAL, null);

        // Not a valid date: nothing is stored and the step stays.
        AccountRepository session = resetSession(List.of(cardNumber), List.of(mobile));
        assertNull(submitBirthday(session, "31.02.1980", false, field));
        // The earlier answers are unchanged, in their order.
        assertEquals(List.of(new SoftFactAnswer("1", "01.01.1970"), new SoftFactAnswer("2", "4711")), session.transactions);

        // A valid date replaces the earlier birthday answer (id "1"), keeps the others, and a card
        // number question comes next when the device asks for one.
        assertEquals(Integer.valueOf(R.id.pt_action_enter_birthday_fragment_to_enter_card_number_fragment),
                submitBirthday(session, "24.12.1980", true, field));
        // The old answer with id "1" is removed and the new one appended, so "2" now comes first.
        assertEquals(List.of(new SoftFactAnswer("2", "4711"), new SoftFactAnswer("1", "24.12.1980")), session.transactions);

        // Without a card number question: a letter only when there is a postal address and no
        // mobile number; otherwise the SMS.
        assertEquals(Integer.valueOf(R.id.pt_action_enter_birthday_fragment_to_request_letter_fragment),
                submitBirthday(resetSession(List.of(), List.of(postal)), "24.12.1980", true, field));
        // As soon as a mobile address is there, the SMS path is chosen, even next to a postal one;
        // with no address at all it is the SMS path too.
        assertEquals(Integer.valueOf(R.id.pt_action_enter_birthday_fragment_to_request_sms_fragment),
                submitBirthday(resetSession(List.of(), List.of(postal, mobile)), "24.12.1980", true, field));
        assertEquals(Integer.valueOf(R.id.pt_action_enter_birthday_fragment_to_request_sms_fragment),
                submitBirthday(resetSession(List.of(), List.of()), "24.12.1980", true, field));
    }

    /**
     * The navigation host of pt_base_activity in a plain activity under the manifest's theme that is
     * only created, as the screen tests host screens (the onboarding's own activity starts only with
     * the app, whose start stops at a hidden name, 183): the screens' observers stay inactive.
     */
    private static NavHostFragment navHost() {
        // The activity is only created, never started, so LiveData observers in the screens stay
        // inactive.
        return navHost(Robolectric.buildActivity(AppCompatActivity.class));
    }

    private static NavHostFragment navHost(ActivityController<AppCompatActivity> controller) {
        AppCompatActivity activity = controller.get();
        // The theme is set before create, so the content view is inflated under the manifest's
        // application theme.
        activity.setTheme(activity.getApplicationInfo().theme);
        controller.create();
        // The base activity layout brings the nav_host_fragment container that is looked up next.
        activity.setContentView(PtBaseActivityBinding.inflate(activity.getLayoutInflater()).getRoot());
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The onboarding graph in that host, showing the given screen. */
    private static NavHostFragment onboardingAt(int screen) {
        return onboardingAt(navHost(), screen);
    }

    private static NavHostFragment onboardingAt(NavHostFragment host, int screen) {
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.navigation.pt_onboarding_nav_graph);
        // The inflated graph is made to start at the given screen, so that screen is shown first,
        // without going through the real start.
        graph.setStartDestination(screen);
        host.getNavController().setGraph(graph);
        // Draining the main looper runs the pending fragment transaction, so the screen exists
        // once this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Taps a button of the screen shown; gives the destination the graph is at then. */
    private static int tap(NavHostFragment host, int button) {
        // The primary navigation fragment is the screen now shown; requireView throws if it has no
        // view yet. performClick runs the listener synchronously, so the destination read next
        // already reflects the tap.
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(button).performClick();
        return host.getNavController().getCurrentDestination().getId();
    }

    /**
     * Adding a connection: each answer of the registration data screen leads to its step. (The
     * camera permission step is asked last: it can't be shown in a plain activity, and the next
     * host would show it.)
     */
    @Test
    public void registrationDataAnswersLeadToTheirSteps() throws Exception {
        // The app is started as far as AppStart goes; the returned scope isn't needed in this
        // test.
        AppStart.untilHiddenNotificationServiceName();
        // No registration data leads to the bank selection.
        assertEquals(R.id.pt_select_bank_fragment, tap(onboardingAt(R.id.pt_select_registration_data_fragment), R.id.mbtn_no));
        assertEquals(R.id.pt_camera_permission_fragment, tap(onboardingAt(R.id.pt_select_registration_data_fragment), R.id.mbtn_yes));
    }

    /** The credentials intro's button leads to the online-banking login (its message follows the onboarding's mode). */
    @Test
    public void credentialsIntroLeadsToTheLogin() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        ((AccountRepository) get(scope, AccountRepository.class)).session = OnboardingMode.RESTORE;
        // The restore mode written into the scope's AccountRepository on the line above is the
        // session the screen shown here reads.
        assertEquals(R.id.pt_online_banking_credentials_fragment, tap(onboardingAt(R.id.pt_online_banking_credentials_intro_fragment), R.id.mbtn_continue));
    }

    /**
     * Resetting a connection by letter, against the CAS stand-in (CasServer behind MkgRoutingServer,
     * started as GatewayCallsTest starts them, over its StandInTransport): the reset begun with the
     * user's credentials (DeviceResetApi.initDeviceReset, the reset's start) gives the session and
     * the device; the letter request screen's continue then sends the reset's finalization through
     * the app's CAS gateway and client (DeviceResetApi, DEVICE_RENEW) for the device's postal address,
     * and the stand-in's 200 (read by the reset's ResponseMapper) leads to the success screen, whose
     * continue ends the onboarding.
     */
    @Test
    public void letterRequestGoesToThePostalAddressAndItsSuccessEndsTheOnboarding() throws Exception {
        // Used only for its helpers that start and stop the local servers and manage their
        // temporary folder.
        GatewayCallsTest standIns = new GatewayCallsTest();
        try {
            ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
            // The device reset runs over the app's CAS client and gateway, pointed at the local
            // servers.
            DeviceResetApi reset = standInReset(standIns, scope);
            UserCredentials max = new UserCredentials("max.muster", "geheim12".toCharArray(), UserIdType.ONLB);
            AccountRepository session = resetSession(List.of(), List.of());
            // SessionIdUpdate writes the CAS session id into the session, which the letter request
            // sends later.
            PasswordSuccess begun = (PasswordSuccess) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (s, c) -> reset.initDeviceReset("10020030", max, new SendRequestBlock.SessionIdUpdate(session), c));
            // The first device the reset returned becomes the one whose postal address the letter
            // goes to.
            session.device = (Device) ((PageData) begun.getValue()).devices.get(0);
            session.bank = new Bank("Beispielbank Nord", "10020030", "BIC", "8", null);
            session.userName = "Mein Handy";
            RequestLetterViewModel model = new RequestLetterViewModel(session, reset, get(scope, BankListUseCases.class),
                    get(scope, ClockOffset.class), get(scope, ClientInfo.class), get(scope, SyleRenMessages.class));
            RequestLetterFragment screen = new RequestLetterFragment();
            Field lazy = RequestLetterFragment.class.getField("viewModelDelegate");
            lazy.setAccessible(true);
            lazy.set(screen, LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> model));
            // The screen is added directly to the host's fragment manager, outside the graph, and
            // commitNow creates its view before the click.
            navHost().getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();

            screen.binding.continueButton.performClick();
            // Waits for the finalization request and for the navigation event it posts.
            settle(model);
            assertEquals(new NavigationAction(R.id.pt_request_letter_success_fragment), model.navigationEvents.getValue());
        } finally {
            // The servers are stopped even when an assertion above fails, so a later test can take
            // port 443.
            standIns.stopServers();
            standIns.temp.delete();
        }

        // The success screen runs in a new host after the servers are stopped, since its continue
        // needs no request.
        NavHostFragment success = onboardingAt(R.id.pt_request_letter_success_fragment);
        tap(success, R.id.mbtn_continue);
        // Continue finishes the hosting activity, which ends the onboarding.
        assertTrue(success.requireActivity().isFinishing());
    }

    /**
     * Resetting this app's own kind of device by SMS, against the CAS stand-in (with a devices file
     * that offers one): the SMS request screen's send names the chosen device by its alias and gives
     * it a new one (the label of platform and time); the success screen's request-again, each time
     * the countdown has turned it on, names the same device by the same alias, so the CAS sends the
     * code again and the countdown starts over.
     */
    @Test
    public void smsRequestAgainNamesTheChosenDeviceByItsAlias() throws Exception {
        GatewayCallsTest standIns = new GatewayCallsTest();
        // A devices file for the CasServer, deleted in the finally block.
        java.io.File devices = java.io.File.createTempFile("cas-devices", ".txt");
        try {
            // One device record in the format the CasServer's --devices option reads, giving the
            // user one device of this app's kind.
            java.nio.file.Files.write(devices.toPath(), "10020030;max.muster;Mein Handy;SYLEREN;a1:MOBILE:0170 1234567;1:01.01.1970\n"
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
            DeviceResetApi reset = standInReset(standIns, scope, "--devices", devices.getPath());
            UserCredentials max = new UserCredentials("max.muster", "geheim12".toCharArray(), UserIdType.ONLB);
            AccountRepository session = resetSession(List.of(), List.of());
            // Only the birthday answer, id "1".
            session.transactions = new ArrayList(List.of(new SoftFactAnswer("1", "01.01.1970")));
            PasswordSuccess begun = (PasswordSuccess) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (s, c) -> reset.initDeviceReset("10020030", max, new SendRequestBlock.SessionIdUpdate(session), c));
            session.device = (Device) ((PageData) begun.getValue()).devices.get(0);
            session.bank = new Bank("Beispielbank Nord", "10020030", "BIC", "8", null);
            // The choice of the device keeps its alias (TanMediumViewModel.confirm).
            session.deviceId = "Mein Handy";
            RequestSmsViewModel sms = new RequestSmsViewModel(session, reset, get(scope, BankListUseCases.class),
                    get(scope, ClockOffset.class), get(scope, ClientInfo.class), get(scope, SyleRenMessages.class));
            // The device's first address, its mobile number, is the one the SMS goes to.
            sms.selectedAddress.setValue(session.device.addresses.get(0));
            // Sends the SMS request as the screen's send would, in the model's scope, so settle
            // can wait for it.
            CoroutineUtil.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(sms), sms.dispatcher, new SendRequestBlock(sms, AuthStep.SMS, null), 2);
            settle(sms);
            assertEquals(new NavigationAction(R.id.pt_request_sms_success_fragment), sms.navigationEvent.getValue());

            // The success screen's model over the same session, so its request-again names the
            // device chosen above.
            SmsRequestViewModel success = new SmsRequestViewModel(session, get(scope, OrderService.class), get(scope, DeviceActivationService.class),
                    reset, get(scope, BankListUseCases.class), get(scope, ClockOffset.class), get(scope, ClientInfo.class), get(scope, SyleRenMessages.class));
            for (int again = 1; again <= 2; again++) {
                // Set before each request: the assertion below then shows that the request itself
                // cleared the flag again.
                success.loadingFlag.setValue(Boolean.TRUE);
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> success.requestSmsAgain(c));
                // The main looper is drained so values the request posted there arrive before the
                // check.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("request-again " + again, Boolean.FALSE, success.loadingFlag.getValue());
            }
        } finally {
            standIns.stopServers();
            standIns.temp.delete();
            // The devices file is removed along with the servers' temporary folder.
            devices.delete();
        }
    }

    /**
     * The app's device reset over its CAS gateway and client, against the CAS stand-in (CasServer
     * behind MkgRoutingServer, started as GatewayCallsTest starts them, over its StandInTransport).
     */
    private DeviceResetApi standInReset(GatewayCallsTest standIns, ExtraProps scope, String... casOptions) throws Exception {
        standIns.temp.create();
        standIns.trustStandInCertificate();
        java.io.File routes = standIns.temp.newFile("mkg-routes.txt");
        // Routes the test bank code to the local CasServer, so the gateway's lookup for that bank
        // resolves there.
        java.nio.file.Files.write(routes.toPath(), "10020030;https://127.0.0.2/\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Both servers listen on 443; the routing entry sends the CAS traffic to its own local
        // address.
        standIns.startServer(443, "MkgRoutingServer", "--routes", routes.getPath());
        standIns.startServer(443, "CasServer", casOptions);
        HttpClient transport = new GatewayCallsTest.StandInTransport(application);
        java.security.KeyStore deviceKeys = java.security.KeyStore.getInstance("AndroidKeyStore");
        // load(null) opens the key store without a file and password.
        deviceKeys.load(null);
        // The CAS client's transport goes only to the local servers, whose certificate was trusted
        // above.
        CasClient cas = new CasClient(get(scope, ClientConfig2.class), transport, deviceKeys);
        AppDeviceStarter gateway = new AppDeviceStarter(get(scope, Marker2.class), new SoftFactService(),
                new MultikanalGateway(transport, get(scope, ClientConfig2.class), get(scope, ClockOffset.class)), cas, get(scope, CasAuthorizationDao.class), get(scope, KeyStorage.class));
        get(scope, Marker4.class).checkActive(false);
        // A fresh ActivationService, so nothing from another test's credentials is reused.
        return new DeviceResetApi(cas, gateway, new ActivationService());
    }

    /**
     * Resetting a connection whose registration data is not available: that answer begins the
     * onboarding's restore (a cleared session) at the bank selection; on the credentials screen the
     * restore's submit begins the reset at the CAS stand-in with the login shown, and that user's
     * devices are offered next (wrong credentials show the CAS message on the error sheet and stay).
     * The choice lists them under the bank; confirm does nothing until one is tapped, then keeps it
     * with its alias as the one the finalization sends (userName, for a device other than this app)
     * and goes on to the birthday, whose continue asks the device's card number question next.
     */
    @Test
    public void notAvailableResetsTheConnectionFromTheCredentialsToTheChosenDevice() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        AccountRepository session = get(scope, AccountRepository.class);
        session.bank = new Bank("Sparkasse Test", "66050101", "BIC", "8", null);
        // Not available starts the restore at the bank selection.
        assertEquals(R.id.pt_select_bank_fragment, tap(onboardingAt(R.id.pt_select_registration_data_fragment), R.id.mbtn_registrationdata_not_available));
        // The restore mode is set, and the cleared session shows as the bank dropped.
        assertEquals(OnboardingMode.RESTORE, session.session);
        assertNull(session.bank);
        // The bank as its selection keeps it.
        session.bank = new Bank("Beispielbank Nord", "10020030", "BIC", "8", null);

        GatewayCallsTest standIns = new GatewayCallsTest();
        try {
            DeviceResetApi reset = standInReset(standIns, scope);
            // Built from the scope's services except for the reset, which goes to the local
            // servers.
            OnlineBankingCredentialsViewModel model = new OnlineBankingCredentialsViewModel(session, get(scope, OrderService.class),
                    get(scope, DeviceActivationService.class), reset, get(scope, BankListUseCases.class), get(scope, Marker4.class), get(scope, ClientInfo.class),
                    get(scope, ConfigStore.class), get(scope, BiometricCipherProvider.class), get(scope, SfmHandler.class), get(scope, SyleRenMessages.class),
                    get(scope, ReactivationSource.class));
            OnlineBankingCredentialsFragment screen = new OnlineBankingCredentialsFragment();
            // The field is looked up on the runtime class, the same public viewModel field as in
            // the birthday screen.
            Field lazy = screen.getClass().getField("viewModel");
            lazy.setAccessible(true);
            lazy.set(screen, LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> model));
            navHost().getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();

            // The CAS login: card number and activation password.
            screen.requireView().findViewById(R.id.mbtn_credential_switching).performClick();
            // Wrong credentials: the model posts the CAS message as an error event and no
            // navigation.
            enterAndConfirm(screen, model, "4111222233334444", "Falsch12");
            assertEquals("User id or password is wrong.", model.errorEvents.getValue());
            assertNull(model.navigationEvents.getValue());

            // Right credentials: the reset begins, and the screen leads on to the choice of
            // device.
            enterAndConfirm(screen, model, "4111222233334444", "Karte123");
            assertEquals(new NavigationAction(R.id.pt_select_tan_medium_fragment), model.navigationEvents.getValue());
        } finally {
            standIns.stopServers();
            standIns.temp.delete();
        }

        // A started host this time, so the list's observers are active and its rows are bound.
        NavHostFragment host = startedOnboardingAt(R.id.pt_select_tan_medium_fragment);
        androidx.recyclerview.widget.RecyclerView list = host.requireActivity().findViewById(R.id.rv_tan_medium_list);
        // The first row is the bank header, showing the name the session's bank was given.
        assertEquals("Beispielbank Nord", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_tan_medium_name_header)).getText().toString());
        // The device rows follow the header; the second row is the user's only device.
        android.widget.TextView entry = (android.widget.TextView) list.getChildAt(1);
        assertEquals("Mein Tablet", entry.getText().toString());
        // Confirm without a choice leaves the graph where it is and stores no device.
        assertEquals(R.id.pt_select_tan_medium_fragment, tap(host, R.id.mbtn_confirm));
        assertNull(session.device);

        entry.performClick();
        assertEquals(R.id.pt_enter_birthday_fragment, tap(host, R.id.mbtn_confirm));
        // The very object from the session's accounts list is kept, not a copy.
        assertTrue(session.device == session.accounts.get(0));
        // Its alias is kept in userName, the name the finalization sends for a device other than
        // this app.
        assertEquals("Mein Tablet", session.userName);

        // The birthday screen as the birthday test hosts it (a started one needs the main activity).
        BirthdayEditText field = new BirthdayEditText(new ContextThemeWrapper(application, application.getApplicationInfo().theme));
        // The device asks a card number question, so the valid birthday leads there.
        assertEquals(Integer.valueOf(R.id.pt_action_enter_birthday_fragment_to_enter_card_number_fragment), submitBirthday(session, "02.02.1980", true, field));
    }

    /** The onboarding graph at the given screen in a started host, whose observers are active. */
    private static NavHostFragment startedOnboardingAt(int screen) {
        // The controller is kept so the activity can be started once the graph is set.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        NavHostFragment host = onboardingAt(navHost(controller), screen);
        // Started only after the graph is set, so the screen's observers go active with its
        // content already in place.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Types the CAS login into the credentials screen and taps confirm; waits for the request. */
    private static void enterAndConfirm(OnlineBankingCredentialsFragment screen, OnlineBankingCredentialsViewModel model, String userId, String pin) throws InterruptedException {
        android.view.View view = screen.requireView();
        ((android.widget.TextView) view.findViewById(R.id.set_credit_card_number)).setText(userId);
        ((android.widget.TextView) view.findViewById(R.id.set_activation_password)).setText(pin);
        // Confirm starts the request in the model's scope, and settle waits for it and for the
        // events it posts.
        view.findViewById(R.id.mbtn_confirm).performClick();
        settle(model);
    }

    /**
     * The connection transfer's choice of connections (SessionScope launches BankLookupCoroutine):
     * each stored CAS connection is looked up by its bank code, in order, and offered as (bank name,
     * connection) when its bank is found, left out when not; a store that can't be read (handed to
     * handleResult) looks nothing up and offers nothing. (A served bank is looked up in the bank list
     * asset, named by a hidden value, 1557: the found bank is handed over as a suspended lookup
     * resumes the loader.)
     */
    @Test
    public void transferOffersTheConnectionsWhoseBankIsFound() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // Two stored connections with different bank codes, so the order of the lookups can be
        // checked.
        Connection first = new Connection(7L, "d-7", "c-7", "Erika Muster", "66050101", false);
        Connection second = new Connection(8L, "d-8", "c-8", "Max Muster", "60050101", false);
        List<String> asked = new ArrayList<>();
        SessionScope model = transferChoice(scope, List.of(first, second), asked);
        // Each code is asked about once, in the stored order.
        assertEquals(List.of("66050101", "60050101"), asked);
        // servesNone answers false for each code, so no connection is offered.
        assertEquals(List.of(), model.tracker.getValue());

        asked.clear();
        // A store that throws: no bank is looked up, and the offer is empty.
        assertEquals(List.of(), transferChoice(scope, new IllegalStateException("store locked"), asked).tracker.getValue());
        assertEquals(List.of(), asked);

        // Drives BankLookupCoroutine by hand: label 1 resumes it as if the first connection's bank
        // lookup had just returned, with the second connection still left in the iterator.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> {
            BankLookupCoroutine resumed = new BankLookupCoroutine(model, c);
            resumed.label = 1;
            resumed.savedViewModel = model;
            resumed.connection = first;
            resumed.destination = new ArrayList<>();
            resumed.iterator = List.of(second).iterator();
            // The Bank passed in is the result of that lookup, so the first connection is added
            // and the loop then asks about the second.
            return resumed.invokeSuspend(new Bank("Sparkasse Test", "66050101", "BIC", "8", null));
        });
        // The new list is posted to the main thread, so the looper is drained before it is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only the first connection is offered, paired with the bank's name; the second's bank is
        // not served.
        assertEquals(List.of(new AccountDto("Sparkasse Test", first)), model.tracker.getValue());
    }

    /** The transfer's view model over the stored connections (or the store's failure), once loaded; no bank is served. */
    private static SessionScope transferChoice(ExtraProps scope, Object stored, List<String> asked) throws InterruptedException {
        // Every call on this proxy counts as a bank lookup: its first argument, taken to be the
        // bank code, is recorded and the answer is always false.
        Marker2 servesNone = (Marker2) java.lang.reflect.Proxy.newProxyInstance(Marker2.class.getClassLoader(), new Class<?>[]{Marker2.class},
                (proxy, method, args) -> {
                    asked.add((String) args[0]);
                    return false;
                });
        // Every call on this proxy returns the given connections, or throws when a
        // RuntimeException was given instead.
        KeyStorage casStore = (KeyStorage) java.lang.reflect.Proxy.newProxyInstance(KeyStorage.class.getClassLoader(), new Class<?>[]{KeyStorage.class},
                (proxy, method, args) -> {
                    if (stored instanceof RuntimeException) {
                        throw (RuntimeException) stored;
                    }
                    return stored;
                });
        // The CAS service reads its connections from the proxy store and asks servesNone about
        // their banks.
        DeviceActivationService cas = new DeviceActivationService(get(scope, CasApi.class), casStore, get(scope, Marker4.class), servesNone,
                get(scope, CasAuthorizationDao.class), get(scope, SoftFactService.class), get(scope, MarkerInterface4.class), get(scope, ActivationService.class));
        SessionScope model = new SessionScope(null, new BankListUseCases(new BankRepositoryImpl(get(scope, ClientConfig2.class), casStore,
                get(scope, SfcService.class)), servesNone), cas, get(scope, ClientInfo.class), get(scope, SyleRenMessages.class));
        // The model loads its choice on creation; settle waits for that load and for what it
        // posts.
        settle(model);
        return model;
    }

    /** Waits for the jobs launched in the model's scope, then for what they posted to the main thread. */
    private static void settle(androidx.lifecycle.ViewModel model) throws InterruptedException {
        // The scope's Job is the parent of every coroutine launched in it.
        kotlinx.coroutines.Job launched = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(model).getCoroutineContext());
        // The children are copied into a list first; a job launched into the scope after this copy
        // is not waited for.
        for (kotlinx.coroutines.Job job : kotlin.sequences.SequencesKt.toList(launched.getChildren())) {
            // join returns once a job and its own children have finished, whether they completed
            // or failed.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> job.join(c));
        }
        // Work posted to the main thread by the finished jobs, such as LiveData values, runs here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T get(ExtraProps scope, Class<T> type) {
        // Looks the type up in the app's scope, with null for the other two arguments; the cast
        // throws ClassCastException if the scope holds another type for it.
        return type.cast(scope.get(null, ClassRefs.of(type), null));
    }
}
