/*
 * Runs Robolectric tests under AppRunner over the app's TAN jobs. They cover OrderService over an
 * in-memory gateway and connection store, the list view model's pending rule and ApproveTanFlow,
 * PushNotificationManager's dispatch, TanPolicy's consumer check, TanListAdapter's rows and cards,
 * and CasClient's reading of CAS answers. Dependencies a path must never call are proxies that
 * throw on every method; those it does call answer from maps keyed by method name. Suspending
 * calls and coroutine classes are driven from Java through runBlocking, some resumed at a chosen
 * point by setting their state fields. LiveData values are read only after the main looper is
 * idled.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

import com.jaldavik.mobile.android.bwpushtan.AppStart;

/**
 * The rules under the TAN jobs (the TAN list, approving and declining, push messages, going back
 * to the asking app): the push-TAN gateway's answers as OrderService maps them, expired and answered
 * orders, the push message dispatch by type and sender, the list's pending rule and TanPolicy's
 * trusted caller check.
 */
@RunWith(AppRunner.class)
public class TanJobsTest {
    /**
     * Bank code shared by the test account, the device-authorization connection, the bank built
     * for the card headers and every CAS call, so a lookup made with one of them matches the
     * others.
     */
    private static final String BLZ = "12030000";

    /** A dependency the path under test never calls. */
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        // Every call on the proxy reaches this handler, including toString, equals and hashCode.
        // Each one throws UnsupportedOperationException naming the method, so a path that touches
        // a dependency it should leave alone fails at once and names the call.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        });
    }

    /** Runs a suspending call to its end. */
    private static Object await(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws InterruptedException {
        // The Java lambda is called with the coroutine scope and runBlocking's continuation. Its
        // return value is the result unless it returns the suspended marker, in which case the
        // thread blocks until that continuation is resumed. An exception thrown inside is rethrown
        // to the test.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** The push-TAN gateway answering approve and decline with the status set. */
    static final class Gateway implements SyleRenGateway {
        /**
         * Mutable, so one gateway can answer a test's steps with different codes; both approve and
         * decline answer with whatever status is set at call time.
         */
        GatewayStatus status;
        /**
         * Records each approve and decline in call order, the TAN included. Tests compare it to
         * prove which calls were sent and that a refused path sent nothing.
         */
        final List<String> calls = new ArrayList<>();

        Gateway(GatewayStatus status) {
            this.status = status;
        }

        /**
         * Returns its result directly and never suspends, so the caller sees a finished suspend
         * call and the continuation is not used. The status is recorded before the result is
         * built.
         */
        @Override public Object approveOrder(Account account, String orderId, String tan, boolean biometric, String biometricToken, Continuation<? super GatewayResult> c) {
            calls.add("approve " + orderId + " " + tan);
            return new GatewayResult(status, null);
        }

        /**
         * Records only the order id, since a decline carries no TAN; it answers with the same
         * status field as approve.
         */
        @Override public Object declineOrder(Account account, String orderId, Continuation<? super GatewayResult> c) {
            calls.add("decline " + orderId);
            return new GatewayResult(status, null);
        }

        /**
         * The remaining gateway operations throw, so any test path that reaches commit, inquiry,
         * URL conversion, status or transfer-code requests fails.
         */
        @Override public Object commitOrder(Account account, String orderId, Continuation<? super GatewayResult> c) { throw new UnsupportedOperationException(); }
        @Override public Object inquireOrder(Account account, String userId, Continuation<? super GatewayResult> c) { throw new UnsupportedOperationException(); }
        @Override public Object convertUrl(GatewayConnectionModel connection, boolean retried, Continuation<? super GatewayResult> c) { throw new UnsupportedOperationException(); }
        @Override public Object inquireStatus(Account account, Continuation<? super GatewayResult> c) { throw new UnsupportedOperationException(); }
        @Override public Object requestTransferCode(Account account, String activationCode, String userId, Continuation<? super GatewayResult> c) { throw new UnsupportedOperationException(); }
    }

    /** The connection store in memory; an unknown id throws as the database does. */
    static final class Store implements SyleRenConnectionDao {
        /**
         * Connections keyed by their id. getAccountById throws for an id that is absent, and
         * OrderService turns that into the app error 10030 checked in the tests.
         */
        final Map<Long, Account> accounts = new HashMap<>();
        /**
         * What getAllConnectionsWithTans hands back; empty until a test sets it. The store never
         * removes deleted requests from it, so repeated cleanups see the same groups.
         */
        List<AccountDto> groups = Collections.emptyList();
        /**
         * Every id passed to deleteConnection, in order and with repeats kept, so two cleanups
         * over unchanged groups show each id twice.
         */
        final List<Long> deleted = new ArrayList<>();
        /**
         * Requests saved through insertTan, in order; a failing save adds nothing here.
         */
        final List<ApprovalRequest> savedTans = new ArrayList<>();
        /**
         * When set, insertTan throws before recording, imitating a database write that fails.
         */
        boolean failSaves;

        /**
         * Returns a fresh list, so a caller changing it leaves the map untouched.
         */
        @Override public List<Account> getAllConnections() { return new ArrayList<>(accounts.values()); }
        /**
         * Answers one row deleted whatever the id is.
         */
        @Override public Object deleteConnection(long id, Continuation<? super Integer> c) { deleted.add(id); return 1; }
        @Override public Object getAccountById(long id, Continuation<? super Account> c) {
            Account account = accounts.get(id);
            if (account == null) throw new IllegalStateException("no row");
            return account;
        }
        /**
         * The failure check comes before the add, so savedTans lists only saves that succeeded.
         * The request's own id is returned as the row id.
         */
        @Override public Object insertTan(ApprovalRequest action, Continuation<? super Long> c) {
            if (failSaves) throw new IllegalStateException("disk full");
            savedTans.add(action);
            return action.id;
        }
        /**
         * These two delete variants answer 0 and record nothing, so the deleted list shows only
         * deleteConnection calls.
         */
        @Override public Object deleteConnectionSuspending(long id, Continuation<? super Integer> c) { return 0; }
        @Override public Object deleteConnectionById(long id, Continuation<? super Integer> c) { return 0; }
        /**
         * Answers from the map without throwing, unlike getAccountById.
         */
        @Override public Object hasConnection(long id, Continuation<? super Boolean> c) { return accounts.containsKey(id); }
        @Override public Object insertConnection(Account connection, Continuation<? super Long> c) { return connection.id; }
        /**
         * Linear search by syleRenId; the first match wins, and no match throws like an empty
         * query.
         */
        @Override public Object getConnectionBySyleRenId(String id, Continuation<? super Account> c) {
            for (Account account : accounts.values()) {
                if (account.syleRenId.equals(id)) return account;
            }
            throw new IllegalStateException("no row");
        }
        @Override public Object getAllConnectionsWithTans(Continuation<? super List<AccountDto>> c) { return groups; }
    }

    /**
     * Only the gateway, CryptoUtil, the store, ClockOffset and ActivationService are real. The
     * other dependencies are throwing proxies, so every test using this service also proves that
     * approve, decline, cleanup and status updates need none of them.
     */
    private static OrderService orderService(Gateway gateway, Store store) {
        return new OrderService(gateway, new CryptoUtil(), store, unused(RequestBuilder2.class), unused(KeyStorage.class),
                unused(Marker2.class), unused(ClientConfig2.class), unused(CasApi.class), unused(MarkerInterface4.class),
                new ClockOffset(), new ActivationService());
    }

    /**
     * Connection id 5 matches account(). The challenge carries order id ORDER-1 and TAN 123456,
     * which is why the gateway records "approve ORDER-1 123456". expiry is in epoch milliseconds,
     * compared against the current time.
     */
    private static ApprovalRequest request(long id, long expiry, ApprovalAction state, String secMethod) {
        return new ApprovalRequest(id, 5L, new TanChallenge("ORDER-1", "tx", "123456", null, null, null), expiry, secMethod, state);
    }

    /**
     * Id 5 and syleRenId SR-5 tie the account to request(). Its gateway connection model is never
     * contacted, since Gateway answers in memory.
     */
    private static Account account() {
        return new Account(5L, "SR-5", "medium", new GatewayConnectionModel("https://127.0.0.1/gw", "G1", "922", "12030000", null),
                new CryptoMaterial("1", new byte[1], new byte[1]), ConnectionState.ACTIVATION, TanRequirement.NONE);
    }

    @Test
    public void gatewayAnswersToApproveAndDeclineMapToResults() throws Exception {
        Store store = new Store();
        store.accounts.put(5L, account());
        // Code 9050 lies inside the gateway error range, so both the approve and the decline below
        // come back as ErrorResult.
        Gateway gateway = new Gateway(new GatewayStatus(9050, "order unknown"));
        OrderService service = orderService(gateway, store);

        // Codes 9000 to 12999 are the gateway's errors, tagged with the call that failed.
        ErrorResult approveError = (ErrorResult) await((s, c) -> service.approveOrder(5L, "ORDER-1", "123456", false, c));
        // The first message carries the gateway's code and text unchanged, with the failing call
        // as its context.
        ErrorMessage message = approveError.getMessages().get(0);
        assertEquals(9050, message.code);
        assertEquals("order unknown", message.message);
        assertSame(ErrorCode.PTGW_APPORDERAPPROVE, message.context);
        ErrorResult declineError = (ErrorResult) await((s, c) -> service.declineOrder(5L, "ORDER-1", c));
        assertSame(ErrorCode.PTGW_APPORDERDECLINE, declineError.getMessages().get(0).context);

        // Any other code is a success that passes the gateway's code on as a message (13000 is none).
        gateway.status = new GatewayStatus(13000, "approved late");
        // 13000 is one past the error range's upper end of 12999, so it maps to PasswordSuccess.
        // The code still travels on as a message with the approve context.
        PasswordSuccess approved = (PasswordSuccess) await((s, c) -> service.approveOrder(5L, "ORDER-1", "123456", false, c));
        assertEquals(13000, approved.getMessages().get(0).code);
        assertSame(ErrorCode.PTGW_APPORDERAPPROVE, approved.getMessages().get(0).context);
        // Failing answers still reached the gateway: three calls in order, the two error ones
        // included.
        assertEquals(Arrays.asList("approve ORDER-1 123456", "decline ORDER-1", "approve ORDER-1 123456"), gateway.calls);

        // A connection the store can't give is the app's own 10030, and nothing is sent.
        ErrorResult missing = (ErrorResult) await((s, c) -> service.declineOrder(99L, "ORDER-1", c));
        // Id 99 is not in the store, so getAccountById throws. The service answers with code 10030
        // in the APP context instead of letting the exception through.
        assertEquals(10030, missing.getMessages().get(0).code);
        assertSame(ErrorCode.APP, missing.getMessages().get(0).context);
        // Still three calls, so the gateway was never asked for the missing connection.
        assertEquals(3, gateway.calls.size());
    }

    @Test
    public void expiredOrAnsweredOrdersAreDroppedAndStatusIsSetEvenWhenSavingFails() throws Exception {
        // Expiry is judged against the wall clock, so the requests are built relative to it.
        long now = System.currentTimeMillis();
        ApprovalRequest open = request(1L, now + 60_000, ApprovalAction.NEW, "922");
        // One millisecond in the past is enough to count as expired.
        ApprovalRequest expired = request(2L, now - 1, ApprovalAction.NEW, "922");
        // Still within its time but already declined, so it counts as answered.
        ApprovalRequest declined = request(3L, now + 60_000, ApprovalAction.DECLINED, "922");
        Store store = new Store();
        // All three requests sit in one group under account(); open is the only one to survive
        // cleanup.
        store.groups = Collections.singletonList(new AccountDto(account(), Arrays.asList(open, expired, declined)));
        // The gateway is never called on these paths; the status is only there so the constructor
        // has one.
        OrderService service = orderService(new Gateway(new GatewayStatus(0, null)), store);

        // Cleanup removes expired and answered requests through the store's deleteConnection,
        // walking the group's list in order.
        await((s, c) -> service.collectHoldings(c));
        // Ids 2 and 3 in list order; open (id 1) is kept.
        assertEquals(Arrays.asList(2L, 3L), store.deleted);

        // A load with cleanup reads the groups only after the stale requests are gone.
        assertTrue(await((s, c) -> service.syncNotifications(true, c)) instanceof PasswordSuccess);
        assertEquals(Arrays.asList(2L, 3L, 2L, 3L), store.deleted);

        // updateStatus saves the request through insertTan, so the same object shows up in
        // savedTans.
        assertTrue(await((s, c) -> service.updateStatus(open, ApprovalAction.APPROVED, c)) instanceof PasswordSuccess);
        assertEquals(Collections.singletonList(open), store.savedTans);
        store.failSaves = true;
        // With saves failing, the store's exception becomes an ErrorResult with the app's code
        // 10030.
        ErrorResult failed = (ErrorResult) await((s, c) -> service.updateStatus(open, ApprovalAction.DECLINED, c));
        assertEquals(10030, failed.getMessages().get(0).code);
        // The new state was put on the request before the save was tried, so it stays DECLINED in
        // memory although nothing was stored.
        assertEquals(ApprovalAction.DECLINED, open.approvalState);
    }

    @Test
    public void pendingItemsAreOpenOrdersOfTheSecurityMethodsAndNewDeviceAuthorizations() {
        long later = System.currentTimeMillis() + 60_000;
        // Null for both the order groups and the authorization groups means nothing pending, with
        // no exception.
        assertFalse(AccountViewModel.hasPendingItems(null, null));
        // Empty groups and an empty case list count as nothing pending.
        assertFalse(AccountViewModel.hasPendingItems(orders(), Collections.emptyList()));
        // "922" counts only while the order is new; "921" in any state; other methods never.
        assertTrue(AccountViewModel.hasPendingItems(orders(request(1L, later, ApprovalAction.NEW, "922")), null));
        assertFalse(AccountViewModel.hasPendingItems(orders(request(1L, later, ApprovalAction.APPROVED, "922")), null));
        assertTrue(AccountViewModel.hasPendingItems(orders(request(1L, later, ApprovalAction.DECLINED, "921")), null));
        // An open order of any method other than the two named counts for nothing.
        assertFalse(AccountViewModel.hasPendingItems(orders(request(1L, later, ApprovalAction.NEW, "923")), null));
        // Device authorizations count while one of them is new.
        assertTrue(AccountViewModel.hasPendingItems(null, cases(TanStatus.FINALIZED, TanStatus.NEW)));
        // Finalized and cancelled authorizations are settled, so nothing is pending.
        assertFalse(AccountViewModel.hasPendingItems(null, cases(TanStatus.FINALIZED, TanStatus.CANCELLED)));
    }

    /**
     * Wraps the requests in a single group under account(), the shape getAllConnectionsWithTans
     * returns.
     */
    private static List<AccountDto> orders(ApprovalRequest... requests) {
        return Collections.singletonList(new AccountDto(account(), Arrays.asList(requests)));
    }

    /**
     * One PinCase per status, all with id 1 and otherwise equal, so the status alone decides the
     * pending rule. They are grouped under a plain connection name.
     */
    private static List<AccountDto> cases(TanStatus... statuses) {
        List<PinCase> cases = new ArrayList<>();
        for (TanStatus status : statuses) {
            cases.add(new PinCase(1L, null, "auth", null, null, false, status, null));
        }
        return Collections.singletonList(new AccountDto("connection", cases));
    }

    /**
     * Reads the arguments as key, value pairs: message("a", "1", "b", "2") gives {a=1, b=2}. A
     * later duplicate key overwrites the earlier value, and an odd count throws at i + 1.
     */
    private static Map<String, String> message(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return data;
    }

    @Test
    public void pushMessagesGoByTypeAndOnlyKnownSendersCount() {
        // The key storage and the session's dependencies are throwing proxies, so dispatching a
        // message must never touch them.
        PushNotificationManager manager = new PushNotificationManager(RuntimeEnvironment.getApplication(), unused(KeyStorage.class),
                new SessionBundle(unused(CasApi.class), unused(KeyStorage.class), unused(CasGateway.class)));
        // Records what the manager triggered, in order: "push" from a handler, "this" or "other"
        // from a reset listener.
        List<String> pushes = new ArrayList<>();
        // A handler stands for an open TAN list that takes the message in place of a notification.
        manager.handlers.add(() -> pushes.add("push"));
        // Records which reset callback the manager chose for a message.
        manager.resultListeners.add(new ViewEvent() {
            @Override public void onResetThis() { pushes.add("this"); }
            @Override public void onResetOther() { pushes.add("other"); }
        });

        // A new TAN goes to the open list instead of a notification; no type is kept for later.
        manager.onMessageReceived(message("NEW_TAN", "1"));
        // Only the handler ran; no reset callback fired for a NEW_TAN message.
        assertEquals(Collections.singletonList("push"), pushes);
        assertTrue(manager.handledTypes.isEmpty());
        // A message naming both resets is this device's; the reset is kept for screens started later.
        manager.onMessageReceived(message("RESET_OTHER", "1", "RESET_THIS", "1"));
        // Only onResetThis ran, although the message also named RESET_OTHER.
        assertEquals(Arrays.asList("push", "this"), pushes);
        // Only RESET_THIS is kept, so the resolved type is stored rather than every key the
        // message named.
        assertEquals(EnumSet.of(ResetAction.RESET_THIS), manager.handledTypes);

        // CAS approvals count only from the CAS in version 1.0; other and unknown senders are dropped.
        manager.onMessageReceived(message("sender", "CAS", "version", "2.0", "type", "APPROVAL", "text", "t"));
        // Right version, but BANK is not an accepted sender.
        manager.onMessageReceived(message("sender", "BANK", "version", "1.0", "type", "APPROVAL", "text", "t"));
        // A message with no sender key is dropped as well.
        manager.onMessageReceived(message("version", "1.0", "type", "APPROVAL", "text", "t"));
        // None of the three reached the handler, so the list is unchanged.
        assertEquals(Arrays.asList("push", "this"), pushes);
        // Sender CAS with version 1.0 is the one accepted form; it reaches the handler as a third
        // "push".
        manager.onMessageReceived(message("sender", "CAS", "version", "1.0", "type", "APPROVAL", "text", "t"));
        assertEquals(Arrays.asList("push", "this", "push"), pushes);

        // Without a handler a suppressor keeps the approval from showing, and it is not kept.
        manager.handlers.clear();
        // The test instance is registered as the suppressing object; with no handler left, it
        // keeps the approval from showing.
        manager.addSuppressor(this);
        // This approval carries a validUntil time, which still does not make it get kept.
        manager.onMessageReceived(message("sender", "CAS", "version", "1.0", "type", "APPROVAL", "text", "t",
                "validUntil", "2030-01-31T12:00:00Z"));
        // The set of kept types is unchanged, and handling the suppressed message threw nothing.
        assertEquals(EnumSet.of(ResetAction.RESET_THIS), manager.handledTypes);
    }

    @Test
    public void trustedCallerIsTheConsumerWhoseReportedHashMatches() {
        // Built over the Robolectric application, where no consumer app is installed, so its
        // constructor finds no consumer.
        TanPolicy policy = new TanPolicy(RuntimeEnvironment.getApplication(), new CryptoUtil());
        // No known consumer app is installed here: nobody is trusted.
        assertNull(policy.consumer);
        assertFalse(policy.isTrustedConsumerPackage("com.example.banking"));

        // The reported hash is CryptoUtil's encoded hash of the package name's UTF-8 bytes.
        // isTrustedConsumerPackage accepts a package only when the same computation over its name
        // matches this value.
        String hash = CryptoUtil.encode(CryptoUtil.hash("com.example.banking".getBytes(StandardCharsets.UTF_8)));
        // Setting the field directly skips the installed-app lookup. The app info and the
        // validation with the reported hash are what the check reads.
        policy.consumer = new AccountDto(new ChunkWriter(7, 1, "com.example.banking", "Main", "1.0"), new TableValidation(hash, true));
        assertTrue(policy.isTrustedConsumerPackage("com.example.banking"));
        // Another package name hashes differently, so it is refused.
        assertFalse(policy.isTrustedConsumerPackage("com.example.other"));
        // Null is refused without an exception.
        assertFalse(policy.isTrustedConsumerPackage(null));

        // Incomplete app info (no version) or no reported hash trusts nobody.
        policy.consumer = new AccountDto(new ChunkWriter(7, 1, "com.example.banking", "Main", null), new TableValidation(hash, true));
        // The app info lacks a version, and that alone makes the check refuse even the matching
        // package.
        assertFalse(policy.isTrustedConsumerPackage("com.example.banking"));
        policy.consumer = new AccountDto(new ChunkWriter(7, 1, "com.example.banking", "Main", "1.0"), new TableValidation(null, true));
        // A null reported hash refuses every package.
        assertFalse(policy.isTrustedConsumerPackage("com.example.banking"));
    }

    /**
     * The connection details (BankLoadCoroutine) of a connection whose status can't be read, as
     * after the connection was removed: no accounts and no bank are shown, and the load ends.
     */
    @Test
    public void connectionDetailsWithoutAReadableAccountShowNoAccountsAndNoBank() throws Exception {
        // The string array holds the connection to show, SR-9. The store is empty, so reading that
        // connection fails, which is the case under test. The gateway's null status is never read.
        ConnectionDetailsViewModel details = new ConnectionDetailsViewModel(new String[] {"SR-9"},
                orderService(new Gateway(null), new Store()), null, null, null, null);
        // invokeSuspend with Unit starts the coroutine from its first state, as a fresh launch
        // would, inside runBlocking.
        await((s, c) -> new BankLoadCoroutine(details, c).invokeSuspend(kotlin.Unit.INSTANCE));
        // The load posts its LiveData values to the main looper; idling it delivers them before
        // they are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // An empty list is posted, not null, so observers see "no accounts" rather than "not
        // loaded".
        assertEquals(Collections.emptyList(), details.accountsLiveData.getValue());
        // No bank is posted at all.
        assertNull(details.bankLiveData.getValue());
    }

    private static Object get(ExtraProps scope, Class<?> type) {
        // Resolves type from the app container's scope; callers cast the result to the class they
        // asked for.
        return scope.get(null, ClassRefs.of(type), null);
    }

    /** The TAN list's view model over the given order service, the rest from the app's container. */
    private static AccountViewModel listModel(OrderService orders) throws Exception {
        // The app container's scope, from which every dependency other than the order service and
        // TanPolicy is taken.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // Only the order service is chosen by the test. TanPolicy is built fresh over the
        // application, so it finds no consumer app.
        return new AccountViewModel(orders, (DeviceActivationService) get(scope, DeviceActivationService.class),
                (DeviceAuthorizationService) get(scope, DeviceAuthorizationService.class), (ExchangeHandler) get(scope, ExchangeHandler.class),
                (SoftFactService) get(scope, SoftFactService.class), (ClientInfo) get(scope, ClientInfo.class),
                (TanStoreHolder) get(scope, TanStoreHolder.class), new TanPolicy(RuntimeEnvironment.getApplication(), new CryptoUtil()),
                (SyleRenMessages) get(scope, SyleRenMessages.class));
    }

    /**
     * Answering an order (ApproveTanFlow): an approval that the gateway answers with code 90 is
     * stored as rejected, any other success as approved; a decline is stored as declined whatever
     * the code; an action that is neither is refused before anything is sent.
     */
    @Test
    public void approvalAnsweredWithCode90IsStoredAsRejected() throws Exception {
        // A minute ahead, so none of these requests counts as expired while the flow runs.
        long later = System.currentTimeMillis() + 60_000;
        Store store = new Store();
        store.accounts.put(5L, account());
        // Code 90 lies outside the 9000 to 12999 error range, so the gateway's answer is a success
        // carrying code 90.
        Gateway gateway = new Gateway(new GatewayStatus(90, "refused"));
        // One model serves all the flows below, so its silent event reflects the last silent
        // answer.
        AccountViewModel model = listModel(orderService(gateway, store));

        ApprovalRequest refused = request(1L, later, ApprovalAction.NEW, "922");
        // The final true asks for a silent answer. The flow sends the approval, then stores the
        // request with the state the answer decides.
        await((s, c) -> new ApproveTanFlow(ApprovalAction.APPROVED, model, 5L, refused, true).run(c));
        // Approved, but answered with code 90, so the request is stored as REJECTED.
        assertEquals(ApprovalAction.REJECTED, refused.approvalState);

        // A success without code 90 keeps the asked-for APPROVED state.
        gateway.status = new GatewayStatus(0, null);
        ApprovalRequest approved = request(2L, later, ApprovalAction.NEW, "922");
        await((s, c) -> new ApproveTanFlow(ApprovalAction.APPROVED, model, 5L, approved, true).run(c));
        assertEquals(ApprovalAction.APPROVED, approved.approvalState);

        gateway.status = new GatewayStatus(90, "refused");
        // Code 90 is set again to show that a decline ignores it.
        ApprovalRequest declined = request(3L, later, ApprovalAction.NEW, "922");
        await((s, c) -> new ApproveTanFlow(ApprovalAction.DECLINED, model, 5L, declined, true).run(c));
        // A decline is stored as DECLINED whatever code comes back.
        assertEquals(ApprovalAction.DECLINED, declined.approvalState);
        // Each answered request was saved once, in the order the flows ran.
        assertEquals(Arrays.asList(refused, approved, declined), store.savedTans);

        // A silent answer hands the user back (the silent event) instead of reloading the list.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After idling, the silent event holds Unit: the silent answers posted it instead of
        // reloading the list.
        assertSame(kotlin.Unit.INSTANCE, model.silentEvent.getValue());

        ApprovalRequest other = request(4L, later, ApprovalAction.NEW, "922");
        // REJECTED is neither approve nor decline, so the flow throws IllegalStateException before
        // contacting the gateway.
        assertThrows(IllegalStateException.class,
                () -> await((s, c) -> new ApproveTanFlow(ApprovalAction.REJECTED, model, 5L, other, true).run(c)));
        // Exactly the three earlier calls: nothing was sent for the refused action.
        assertEquals(Arrays.asList("approve ORDER-1 123456", "approve ORDER-1 123456", "decline ORDER-1"), gateway.calls);
        // The refused flow left the request's state untouched.
        assertEquals(ApprovalAction.NEW, other.approvalState);
    }

    /**
     * The TAN list's rows: the header first, then the open orders, then the device authorizations,
     * and the advertisement just past the last of them (shown only while the consumer app is missing).
     */
    @Test
    public void tanListRowsAreHeaderOrdersAuthorizationsThenAdvertisement() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // With no items set, the adapter has only its fixed rows.
        TanListAdapter adapter = new TanListAdapter(null, (BankListUseCases) get(scope, BankListUseCases.class), null, null);
        // Position 0 is always the header, type 0.
        assertEquals(0, adapter.getItemViewType(0));
        // With no orders or authorizations, the advertisement (type 2) follows the header directly
        // at position 1.
        assertEquals(2, adapter.getItemViewType(1));

        // getItemViewType only counts these lists, so plain strings are enough to lay out the
        // rows.
        adapter.tanItems = Arrays.asList("order 1", "order 2");
        adapter.processedTanItems = Arrays.asList("case 1", "case 2", "case 3");
        List<Integer> types = new ArrayList<>();
        // One header, two orders, three authorizations and the advertisement make seven positions,
        // 0 to 6.
        for (int position = 0; position < 7; position++) {
            types.add(adapter.getItemViewType(position));
        }
        // Orders and authorizations share row type 1; the advertisement lands on position 1 + 2 +
        // 3 = 6.
        assertEquals(Arrays.asList(0, 1, 1, 1, 1, 1, 2), types);
    }

    /**
     * The TAN list's advertisement badge (ClickAction 11), bound as the list binds it for its screen
     * (attached to its activity; its view needs the main activity): while the advertised app
     * (config.json's advertisementPackage) can't be launched it opens the app's page; once the app
     * has a launcher entry it starts the app in a new task.
     */
    @Test
    public void advertisementBadgeStartsTheAdvertisedAppOrOpensItsPage() throws Exception {
        // The adapter takes its BankListUseCases from the app container.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // The activity is built but not yet created, so its theme can still be set.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = host.get();
        // The app's theme must be in place before create, or the AppCompat activity and the list's
        // views cannot be inflated.
        activity.setTheme(activity.getApplicationInfo().theme);
        // Creating the activity gives the fragment manager a host to attach to.
        host.create();
        TanListFragment list = new TanListFragment();
        // commitNow attaches the fragment before returning, so the adapter's source can reach its
        // activity and app state during binding.
        activity.getSupportFragmentManager().beginTransaction().add(list, null).commitNow();
        // TanListSource over the attached fragment is how the badge's click reaches an activity
        // that can start intents.
        TanListAdapter adapter = new TanListAdapter(null, (BankListUseCases) get(scope, BankListUseCases.class), null, new TanListSource(list));
        RecyclerView parent = new RecyclerView(activity);
        // A layout manager is set so the RecyclerView can lay out the child view the holder
        // creates.
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        // View type 2 creates the advertisement holder.
        BaseViewHolder advertisement = adapter.onCreateViewHolder(parent, 2);
        // With both lists empty, the last position is the advertisement, bound exactly as the list
        // binds it.
        adapter.onBindViewHolder(advertisement, adapter.getItemCount() - 1);
        View badge = advertisement.itemView.findViewById(R.id.iv_google_play_badge);
        // The advertised package comes from the app's configuration, read through the fragment's
        // app state, so the test does not depend on its value.
        String advertised = ((AppConfig) list.getAppState()).getConfig().advertisementPackage;

        // Nothing can launch the advertised package yet, so the click opens its page.
        badge.performClick();
        // The shadow keeps started intents in order; each call takes the next one.
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page's address names the package in its id query parameter.
        assertEquals(advertised, page.getData().getQueryParameter("id"));

        // A main activity for the advertised package, registered below so the package manager
        // reports it.
        ComponentName main = new ComponentName(advertised, advertised + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The activity and its MAIN and LAUNCHER filter are both needed before the package manager
        // gives the package a launch intent.
        Shadows.shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        Shadows.shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // Now the package has a launcher entry, so the click starts the app instead of opening its
        // page.
        badge.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(main, started.getComponent());
        // The app is started in a new task, so it does not join this activity's task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * A TAN list card's bank header, put first on the card while it is bound (TanFetchCoroutine for
     * an order, BankLoaderCoroutine for a device authorization): the order's label or the
     * authorization's headline over the bank's name, only when the bank is found. A bank the app
     * doesn't serve gives no header and the card shows its entries alone. (A served bank is looked
     * up in the bank list asset, named by a hidden value, 1557: the found bank is handed to the
     * loaders as a suspended lookup resumes them.)
     */
    @Test
    public void tanCardsGetTheirBankHeaderOnlyWhenTheBankIsFound() throws Exception {
        // The bank repository takes its SfcService from the app container.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // containsGroup answering false makes every bank one the app does not serve, so no header
        // is found while binding.
        Map<String, java.util.function.Function<Object[], Object>> servesNone = new HashMap<>();
        servesNone.put("containsGroup", args -> false);
        // Only SfcService and the containsGroup answer are real here; the other dependencies throw
        // if touched, so binding must not reach them.
        TanListAdapter adapter = new TanListAdapter(null, new BankListUseCases(new BankRepositoryImpl(unused(ClientConfig2.class),
                unused(KeyStorage.class), (SfcService) get(scope, SfcService.class)), answering(Marker2.class, servesNone)), null, null);
        // A themed context is needed to inflate the card layouts outside an activity.
        RecyclerView parent = new RecyclerView(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getApplicationInfo().theme));
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(parent.getContext()));
        // Both cards are type 1 holders, the type orders and authorizations share.
        TanEntryViewHolder order = (TanEntryViewHolder) adapter.onCreateViewHolder(parent, 1);
        TanEntryViewHolder authorization = (TanEntryViewHolder) adapter.onCreateViewHolder(parent, 1);
        // Label "Transfer" with a single entry, Amount = 10 EUR, which the card shows when no
        // header is put on it.
        TanEntryInfo shown = new TanEntryInfo("Transfer", null, null, new ArrayList<>(Collections.singletonList(new AccountDto("Amount", "10 EUR"))));
        // Expiry 0 is long past; binding shows the order anyway, since it does not filter by
        // expiry.
        adapter.tanItems = Collections.singletonList(new AccountDto(new ApprovalRequest(1L, 5L,
                new TanChallenge("ORDER-1", "tx", null, shown, null, null), 0L, "921", ApprovalAction.NEW), account()));
        // The authorization's visualization: headline "New device" with one detail, Device =
        // Phone.
        ProcessedTanDetail detail = new ProcessedTanDetail("A-1", "2026-12-13T10:00:00Z",
                new Visualization("New device", Collections.singletonList(new VisualizationDetail("Device", "Phone"))), null, null, null);
        // The authorization's connection carries BLZ, the code looked up for its bank header.
        AccountDto authorizationItem = new AccountDto(new PinCase(7L, detail, "jws", null, null, false, TanStatus.NEW, null),
                new Connection(7L, "d-7", "c-7", "Holder", BLZ, false));
        // The order is at position 1 and the authorization at position 2, right after the header
        // row.
        adapter.processedTanItems = Collections.singletonList(authorizationItem);

        // Binding looks the bank up, finds none it serves, and adds no header.
        adapter.onBindViewHolder(order, 1);
        adapter.onBindViewHolder(authorization, 2);
        // No header view, and the first entry's value is shown.
        assertEquals(Arrays.asList(null, "10 EUR"), header(order));
        assertEquals(Arrays.asList(null, "Phone"), header(authorization));

        // The bank the lookup would find, carrying the same code as BLZ.
        Bank bank = new Bank("Sparkasse Test", BLZ, "BIC", "8", null);
        // label 1 is the state after the suspended lookup, so invokeSuspend takes the bank as that
        // lookup's result and goes on to build the header.
        TanFetchCoroutine orderHeader = new TanFetchCoroutine(adapter, BLZ, order, "Transfer", null);
        orderHeader.label = 1;
        // Unit means the coroutine ran to its end without suspending again.
        assertSame(kotlin.Unit.INSTANCE, orderHeader.invokeSuspend(bank));
        // The same resume point for the authorization's loader, which also gets the detail whose
        // headline it shows.
        BankLoaderCoroutine authorizationHeader = new BankLoaderCoroutine(adapter, authorizationItem, authorization, detail, null);
        authorizationHeader.label = 1;
        assertSame(kotlin.Unit.INSTANCE, authorizationHeader.invokeSuspend(bank));
        // Header and subheader now hold the order's label over the found bank's name.
        assertEquals(Arrays.asList("Transfer", "Sparkasse Test"), header(order));
        // For the authorization, its headline stands over the bank's name.
        assertEquals(Arrays.asList("New device", "Sparkasse Test"), header(authorization));
    }

    /** A card's header and subheader, or no header and the first entry's value. */
    private static List<String> header(TanEntryViewHolder card) {
        // Null when the card has no header added; the value view is then read instead.
        TextView header = card.itemView.findViewById(R.id.tv_tan_entry_header);
        TextView other = card.itemView.findViewById(header != null
                ? R.id.tv_tan_entry_subheader : R.id.tv_tan_entry_value);
        return Arrays.asList(header != null ? header.getText().toString() : null, other.getText().toString());
    }

    /** A proxy of type whose methods answer from the map by name; any other method throws. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Map<String, java.util.function.Function<Object[], Object>> answers) {
        // Looks the answer up by method name, so overloads share one answer. For a method without
        // parameters, args arrives as null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            java.util.function.Function<Object[], Object> answer = answers.get(method.getName());
            // A method with no answer in the map throws, naming the method, like unused().
            if (answer == null) throw new UnsupportedOperationException(method.getName());
            return answer.apply(args);
        });
    }

    /** A key store holding the device's signing key only, a fixed P-256 key. */
    private static java.security.KeyStore deviceSigningKey() throws Exception {
        // Needs the BouncyCastle provider registered as "BC"; getInstance throws
        // NoSuchProviderException otherwise.
        java.security.AlgorithmParameters curve = java.security.AlgorithmParameters.getInstance("EC", "BC");
        curve.init(new java.security.spec.ECGenParameterSpec("secp256r1"));
        // A fixed private scalar on the P-256 curve, so every run signs with the same key.
        java.security.PrivateKey key = java.security.KeyFactory.getInstance("EC", "BC").generatePrivate(new java.security.spec.ECPrivateKeySpec(
                new java.math.BigInteger("7385012947561230984561239847561"), curve.getParameterSpec(java.security.spec.ECParameterSpec.class)));
        // A minimal read-only SPI. It holds one entry under the DEV_SIG_EC_KEY alias with no
        // certificates, answers only for that alias, and throws on any write.
        java.security.KeyStoreSpi spi = new java.security.KeyStoreSpi() {
            @Override public java.security.Key engineGetKey(String alias, char[] password) { return KeyType.DEV_SIG_EC_KEY.name().equals(alias) ? key : null; }
            @Override public java.security.cert.Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public java.security.cert.Certificate engineGetCertificate(String alias) { return null; }
            @Override public java.util.Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, java.security.Key k, char[] password, java.security.cert.Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetKeyEntry(String alias, byte[] k, java.security.cert.Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, java.security.cert.Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { throw new UnsupportedOperationException(); }
            @Override public java.util.Enumeration<String> engineAliases() { return Collections.enumeration(Collections.singletonList(KeyType.DEV_SIG_EC_KEY.name())); }
            @Override public boolean engineContainsAlias(String alias) { return KeyType.DEV_SIG_EC_KEY.name().equals(alias); }
            @Override public int engineSize() { return 1; }
            @Override public boolean engineIsKeyEntry(String alias) { return engineContainsAlias(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
            // store and load do nothing, so the load(null) below succeeds without any stream.
            @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
            @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
        };
        // An anonymous subclass, because KeyStore's constructor taking an SPI is protected. The
        // provider is null and "device" is only the type name reported.
        java.security.KeyStore store = new java.security.KeyStore(spi, null, "device") { };
        // A KeyStore refuses every operation until it is loaded, even with nothing to read.
        store.load(null);
        return store;
    }

    /** The CAS client over an HTTP stand-in that answers with the status and body set in answer. */
    private static CasClient casClient(Object[] answer) throws Exception {
        Map<String, java.util.function.Function<Object[], Object>> http = new HashMap<>();
        // Reads answer at call time, so a test can change the status and body between calls on one
        // client. The answer has no headers.
        http.put("post", args -> new HttpResponse((Integer) answer[0], Collections.emptyMap(), (String) answer[1]));
        // The app's own config: the app start's AppDto takes the version and cas.fiKeys from it.
        android.app.Application application = RuntimeEnvironment.getApplication();
        // A real AppConfig over the app's assets, the HTTP proxy (any HttpClient method other than
        // post throws) and the fixed signing key.
        return new CasClient(new AppConfig(application, new com.jaldavik.mobile.android.common.service.ConfigProvider(new AssetReader(application))), answering(HttpClient.class, http), deviceSigningKey());
    }

    /**
     * The CAS's answers to a device authorization's finalization and to the business case inquiry:
     * a 200 answer's payload is read into the result that the authorization's store step and the
     * polling take (the state as the app names it, the business case result, the redirect, the
     * inquiry's retry flag); an answer of the business case still to come has no result.
     */
    @Test
    public void casAuthorizationAnswersAreReadIntoTheirResults() throws Exception {
        // A 200 answer whose payload holds the authorization state, the waiting flag, a business
        // case result and a redirect; the message list is empty.
        Object[] answer = {200, "{\"payload\":{\"authorisationState\":\"REVOKED\",\"awaitingBusinessCaseResult\":true,"
                + "\"businessCaseResult\":{\"category\":\"WARNING\",\"headline\":\"Limit\",\"message\":\"Over the limit\","
                + "\"forcedAction\":\"GEN_QR\"},\"appRedirectionURI\":\"https://bank.example/back\"},\"messages\":[]}"};
        CasClient client = casClient(answer);

        // Finalization signs with the device signing key named by the KeyType argument, which
        // deviceSigningKey holds.
        Response finalized = (Response) await((s, c) -> client.finalizeDeviceAuthorization("https://cas.example", "/fin",
                "7", BLZ, BLZ, "auth-jws", "A-1", true, KeyType.DEV_SIG_EC_KEY, c));
        // A 200 answer's body is already the parsed ActivationResult, not raw JSON.
        ActivationResult activation = (ActivationResult) finalized.body;
        assertEquals(200, finalized.status.code);
        // The CAS's authorisationState names the app's TanStatus directly.
        assertSame(TanStatus.REVOKED, activation.status);
        // awaitingBusinessCaseResult is read into pending, which tells the polling whether to
        // inquire.
        assertTrue(activation.pending);
        assertEquals("https://bank.example/back", activation.redirectUrl);
        // The business case result's category, headline, message and forced action each map to a
        // field of info.
        assertSame(ProcessedStatus.WARNING, activation.info.status);
        assertEquals("Limit", activation.info.headline);
        assertEquals("Over the limit", activation.info.message);
        assertSame(ForcedAction.GEN_QR, activation.info.forcedAction);

        // Still running at the CAS: go on asking, nothing to show yet.
        answer[1] = "{\"payload\":{\"retry\":true}}";
        // The inquiry answer is parsed into a BusinessCaseRedirect.
        BusinessCaseRedirect running = (BusinessCaseRedirect) ((Response) await((s, c) ->
                client.inquireBusinessCase("https://cas.example", "/bres", "7", BLZ, BLZ, "A-1", c))).body;
        // The first field, named successful, carries the payload's retry value; no result and no
        // redirect came with it.
        assertEquals(new BusinessCaseRedirect(true, null, null), running);

        // retry false with a result that has only a category and a message.
        answer[1] = "{\"payload\":{\"retry\":false,\"businessCaseResult\":{\"category\":\"INFO\",\"message\":\"Done\"}}}";
        BusinessCaseRedirect done = (BusinessCaseRedirect) ((Response) await((s, c) ->
                client.inquireBusinessCase("https://cas.example", "/bres", "7", BLZ, BLZ, "A-1", c))).body;
        // retry false comes back as successful false.
        assertFalse(done.successful);
        assertSame(ProcessedStatus.INFO, done.businessCaseResult.status);
        // The headline is absent from the result, so it is null.
        assertNull(done.businessCaseResult.headline);
        assertEquals("Done", done.businessCaseResult.message);
        // No forced action in the result gives null rather than a default action.
        assertNull(done.businessCaseResult.forcedAction);
        // No redirection in the payload.
        assertNull(done.appRedirectionUri);
    }

    /**
     * A refused finalization or inquiry reaches the store steps as the CAS sent it (status and
     * messages), and they give nothing, so the gateway reports it; so does a 200 answer that
     * carries no payload, which has no body.
     */
    @Test
    public void refusedCasAuthorizationAnswersArePassedOnToTheGateway() throws Exception {
        // A 403 whose body holds only a message list.
        Object[] answer = {403, "{\"messages\":[{\"code\":\"KID_UNKNOWN\",\"category\":\"ERROR\"}]}"};
        CasClient client = casClient(answer);
        // The authorization the finalization store step would update.
        PinCase authorization = new PinCase(7L, new ProcessedTanDetail("A-1", null, null, null, null, null), "auth-jws",
                null, null, false, TanStatus.NEW, null);

        Response refused = (Response) await((s, c) -> client.finalizeDeviceAuthorization("https://cas.example", "/fin",
                "7", BLZ, BLZ, "auth-jws", "A-1", false, KeyType.DEV_SIG_EC_KEY, c));
        // The CAS status travels through as it was sent.
        assertEquals(403, refused.status.code);
        // A refused answer's body stays the raw JSONObject, so its messages can be read unchanged.
        assertEquals("KID_UNKNOWN", ((org.json.JSONObject) refused.body).getJSONArray("messages").getJSONObject(0).getString("code"));
        // Index 0 is the finalization's store step. Handed the refused response, it gives null,
        // leaving the gateway to report the answer.
        assertNull(await((s, c) -> new CacheUpdateContinuation(null, 7L, authorization, null, 0).invoke(refused, BLZ, c)));

        Response inquiryRefused = (Response) await((s, c) ->
                client.inquireBusinessCase("https://cas.example", "/bres", "7", BLZ, BLZ, "A-1", c));
        assertEquals(403, inquiryRefused.status.code);
        // Index 1 is the inquiry's store step, keyed by the authorization id. It also gives null
        // for the refused inquiry.
        assertNull(await((s, c) -> new CacheUpdateContinuation(null, 7L, "A-1", null, 1).invoke(inquiryRefused, BLZ, c)));

        answer[0] = 200;
        // A 200 answer with messages but no payload.
        answer[1] = "{\"messages\":[]}";
        Response empty = (Response) await((s, c) ->
                client.inquireBusinessCase("https://cas.example", "/bres", "7", BLZ, BLZ, "A-1", c));
        // Without a payload there is no body, though the status is 200.
        assertNull(empty.body);
        // The inquiry step treats the empty body like a refusal and gives null.
        assertNull(await((s, c) -> new CacheUpdateContinuation(null, 7L, "A-1", null, 1).invoke(empty, BLZ, c)));
    }

    /**
     * The device's RSA key (DEV_ENC_RSA_KEY) in the device key store: a fixed key, the stand-in
     * institute's of stubs/keys, so that the test's JWEs are opened as the device opens them.
     */
    private static java.security.interfaces.RSAPublicKey deviceEncryptionKey() throws Exception {
        // The path is relative to the working directory, so the test must run from the project
        // root.
        String pem = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/keys/inst-enc-rsa.pem")), StandardCharsets.US_ASCII);
        java.security.KeyFactory rsa = java.security.KeyFactory.getInstance("RSA");
        // The armor lines are removed and the MIME decoder skips line breaks, leaving the PKCS#8
        // bytes of the private key.
        java.security.interfaces.RSAPrivateCrtKey key = (java.security.interfaces.RSAPrivateCrtKey) rsa.generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(
                java.util.Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""))));
        // The public key is rebuilt from the private CRT key's modulus and public exponent.
        java.security.interfaces.RSAPublicKey publicKey = (java.security.interfaces.RSAPublicKey) rsa.generatePublic(
                new java.security.spec.RSAPublicKeySpec(key.getModulus(), key.getPublicExponent()));
        // DeviceKeyStore.ENTRIES is static, so the key pair stays registered for any later test in
        // the same JVM.
        DeviceKeyStore.ENTRIES.put(KeyType.DEV_ENC_RSA_KEY.name(), new java.security.KeyPair(publicKey, key));
        return publicKey;
    }

    /** A compact JWE (RSA-OAEP, A256GCM) of plaintext for the key, from fixed content key, IV and padding seed. */
    private static String jwe(java.security.PublicKey key, String plaintext) throws Exception {
        // Compact JWE parts are URL-safe base64 without padding.
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        // The protected header declares RSA-OAEP key wrapping and A256GCM content encryption, the
        // two ciphers used below.
        String header = b64.encodeToString("{\"alg\":\"RSA-OAEP\",\"enc\":\"A256GCM\",\"kid\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        // A fixed 256-bit content key and an all-zero 96-bit IV keep the output the same on every
        // run.
        byte[] contentKey = new byte[32];
        byte[] iv = new byte[12];
        for (int i = 0; i < contentKey.length; i++) {
            // Each byte is i * 7 + 3: byte 0 is 3, byte 1 is 10, byte 31 is 220, stored as -36.
            contentKey[i] = (byte) (i * 7 + 3);
        }
        // SHA1PRNG from SUN seeded before any output uses only that seed, so the OAEP padding, and
        // with it the wrapped key, repeats exactly.
        java.security.SecureRandom seed = java.security.SecureRandom.getInstance("SHA1PRNG", "SUN");
        seed.setSeed(13L);
        // OAEP with SHA-1 and MGF1 SHA-1 is what the RSA-OAEP name in the header means.
        javax.crypto.Cipher wrap = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPPadding");
        wrap.init(javax.crypto.Cipher.ENCRYPT_MODE, key, new javax.crypto.spec.OAEPParameterSpec("SHA-1", "MGF1",
                java.security.spec.MGF1ParameterSpec.SHA1, javax.crypto.spec.PSource.PSpecified.DEFAULT), seed);
        javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        // GCM with a 128-bit tag, the tag size A256GCM requires.
        aes.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(contentKey, "AES"), new javax.crypto.spec.GCMParameterSpec(128, iv));
        // JWE authenticates the ASCII bytes of the encoded header as additional data, so the
        // receiver's check depends on the exact header string.
        aes.updateAAD(header.getBytes(StandardCharsets.US_ASCII));
        // doFinal returns the ciphertext with the 16-byte tag appended; the two are split apart
        // below.
        byte[] sealed = aes.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
        // Header, wrapped key, IV, ciphertext and tag, joined by dots in the compact JWE order.
        return header + "." + b64.encodeToString(wrap.doFinal(contentKey)) + "." + b64.encodeToString(iv) + "."
                + b64.encodeToString(Arrays.copyOfRange(sealed, 0, sealed.length - 16)) + "."
                + b64.encodeToString(Arrays.copyOfRange(sealed, sealed.length - 16, sealed.length));
    }

    /** The CAS client as the container makes it, with the JWE decryption of the device key store. */
    private static CasClient casClientWithDecoder(Object[] answer) throws Exception {
        // Reuses the config holder, HTTP proxy and signing key of the plain client, so answer
        // still drives its responses.
        CasClient plain = casClient(answer);
        // The decryptor opens JWEs with the device key store. The empty CryptoProvider takes all
        // its methods' defaults.
        return new CasClient(plain.configHolder, plain.httpClient, plain.keyStore,
                new JweDecryptor(new CryptoProvider() { }, new Base64UrlCodec(new CryptoUtil())));
    }

    /**
     * The CAS's answers to the device authorization inquiry and to the app start: a 200 inquiry
     * answer's authorization is opened with the device's key and read, with its challenge modes and
     * phishing warning, into the AuthorizationResult that SaveConnectionCoroutine 1 stores; a 200
     * answer without a payload has no authorization open. The app start's 200 and 423 payloads are
     * read into AppStartResponsePayloadDto, as AppDeviceStarter takes them.
     */
    @Test
    public void casDeviceAuthorizationAndAppStartAnswersAreReadIntoTheirResults() throws Exception {
        // The authorization's plaintext, sealed below; the client must give this exact string back
        // after opening it.
        String authorization = "{\"authId\":\"A-1\",\"creationTime\":\"2030-01-31T11:55:00Z\",\"visu\":{\"headline\":\"New device\","
                + "\"details\":[{\"label\":\"Device\",\"value\":\"Tablet\"}]},\"approvalButtonText\":\"Allow\",\"ressourceId\":\"R-9\","
                + "\"serviceProviderId\":\"SP-1\"}";
        // Approval and rejection each name a challenge mode, with a time limit for the challenge.
        String requirements = "\"challengeRequirements\":{\"challengeModeApproval\":\"BIOSIGNATURE\",\"challengeModeRejection\":\"OWNERSHIP\","
                + "\"validUntil\":\"2030-01-31T12:00:00Z\"}";
        // Sealed for the key now placed in the device key store, so the client opens it with
        // DEV_ENC_RSA_KEY.
        String sealed = jwe(deviceEncryptionKey(), authorization);
        // The payload carries the sealed authorization, its requirements, a phishing warning and
        // an institute signature.
        Object[] answer = {200, "{\"payload\":{\"authId\":\"A-1\"," + requirements + ",\"phishingWarning\":{\"category\":\"ALERT\","
                + "\"text\":\"Unknown payee\"},\"authJWE\":\"" + sealed + "\",\"authInstJWS\":\"inst-jws\"},\"messages\":[]}"};
        CasClient client = casClientWithDecoder(answer);

        // The inquiry names its connection by the two ids and BLZ.
        Response inquired = (Response) await((s, c) -> client.inquireDeviceAuthorization("https://cas.example", "/auth", "d-7", "c-7", BLZ, c));
        AuthorizationResult result = (AuthorizationResult) inquired.body;
        // The opened plaintext is kept verbatim, next to the fields read from it.
        assertEquals(authorization, result.decryptedAuthorization);
        assertEquals("A-1", result.item.id);
        assertEquals("2030-01-31T11:55:00Z", result.item.date);
        assertEquals("New device", result.item.visualization.headline);
        // details is read back as a list of VisualizationDetail.
        VisualizationDetail detail = (VisualizationDetail) result.item.visualization.details.get(0);
        assertEquals(Arrays.asList("Device", "Tablet"), Arrays.asList(detail.label, detail.value));
        // approvalButtonText becomes the item's text; ressourceId and serviceProviderId keep their
        // values.
        assertEquals(Arrays.asList("Allow", "R-9", "SP-1"), Arrays.asList(result.item.text, result.item.resourceId, result.item.serviceProviderId));
        // The challenge modes map to ChallengeMode by name.
        assertSame(ChallengeMode.BIOSIGNATURE, result.challengeRequirements.approvalMode);
        assertSame(ChallengeMode.OWNERSHIP, result.challengeRequirements.rejectionMode);
        assertEquals("2030-01-31T12:00:00Z", result.challengeRequirements.validUntil);
        // The warning's category and text compared as one value.
        assertEquals(new PhishingWarning(PhishingCategory.ALERT, "Unknown payee"), result.phishingWarning);

        // Without a warning there is none; without a payload nothing is open at the CAS.
        answer[1] = "{\"payload\":{\"authId\":\"A-1\"," + requirements + ",\"authJWE\":\"" + sealed + "\",\"authInstJWS\":\"inst-jws\"}}";
        // The same payload without phishingWarning yields a null warning, not an empty one.
        assertNull(((AuthorizationResult) ((Response) await((s, c) -> client.inquireDeviceAuthorization("https://cas.example", "/auth",
                "d-7", "c-7", BLZ, c))).body).phishingWarning);
        // A 200 answer with no payload.
        answer[1] = "{\"messages\":[]}";
        // Every field of the result is null: no authorization is open at the CAS.
        assertEquals(new AuthorizationResult(null, null, null, null), ((Response) await((s, c) ->
                client.inquireDeviceAuthorization("https://cas.example", "/auth", "d-7", "c-7", BLZ, c))).body);

        // The app start: the route's features and the session's new token; a locked device that won't come back.
        answer[1] = "{\"payload\":{\"revision\":{\"revisionCAS\":\"r4\",\"featureSet\":[{\"feature\":\"AUTH_GET\",\"href\":\"/auth\","
                + "\"active\":true}]},\"blackList\":[],\"contractHolder\":\"session-2\"}}";
        // The app start payload is read into the data model, which still has to be turned into the
        // domain model.
        com.jaldavik.mobile.android.syleren.data.model.cas.appstart.AppStartResponsePayloadDto started =
                (com.jaldavik.mobile.android.syleren.data.model.cas.appstart.AppStartResponsePayloadDto) ((Response) await((s, c) ->
                        client.startApp("https://cas.example", "/start", false, BLZ, "push-1", "d-7", "c-7", c))).body;
        // contractHolder carries the session's new value.
        assertEquals("session-2", started.contractHolder);
        // No activeDevice in the payload leaves it null.
        assertNull(started.activeDevice);
        RoutingResult route = (RoutingResult) started.toDomainModel().revision.features.get(0);
        // The feature name maps to ConnectionMode by name, with the feature's href kept alongside.
        assertSame(ConnectionMode.AUTH_GET, route.feature);
        assertEquals("/auth", route.href);
        // A 423 answer still has its payload read, unlike the 403 answers.
        answer[0] = 423;
        answer[1] = "{\"payload\":{\"revision\":{\"revisionCAS\":\"r4\",\"featureSet\":[]},\"blackList\":[],\"activeDevice\":false},"
                + "\"messages\":[{\"code\":\"20804\",\"category\":\"ERROR\"}]}";
        Response locked = (Response) await((s, c) -> client.startApp("https://cas.example", "/start", false, BLZ, "push-1", "d-7", "c-7", c));
        assertEquals(423, locked.status.code);
        // activeDevice false, read from the locked answer's payload.
        assertEquals(Boolean.FALSE, ((com.jaldavik.mobile.android.syleren.data.model.cas.appstart.AppStartResponsePayloadDto) locked.body).activeDevice);
    }

    /**
     * A refused inquiry or app start reaches its reader as the CAS sent it (status and messages),
     * and the inquiry's store step gives nothing, so the gateway reports it; so does a 200 inquiry
     * answer with no JSON in it, and an app start answer without a payload has no body.
     */
    @Test
    public void refusedCasDeviceAuthorizationAndAppStartAnswersArePassedOn() throws Exception {
        // Both the inquiry and the app start meet this 403 answer.
        Object[] answer = {403, "{\"messages\":[{\"code\":\"KID_UNKNOWN\",\"category\":\"ERROR\"}]}"};
        // The decrypting client, the same build as in the answered test.
        CasClient client = casClientWithDecoder(answer);
        // The connection handed to the inquiry's store step.
        com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection connection =
                new Connection(7L, "d-7", "c-7", "Holder", BLZ, false);

        // Refused before any JWE is opened.
        Response refused = (Response) await((s, c) -> client.inquireDeviceAuthorization("https://cas.example", "/auth", "d-7", "c-7", BLZ, c));
        assertEquals(403, refused.status.code);
        // The body is the raw JSONObject with the CAS's messages.
        assertEquals("KID_UNKNOWN", ((org.json.JSONObject) refused.body).getJSONArray("messages").getJSONObject(0).getString("code"));
        // SaveConnectionCoroutine at index 1 is the inquiry's store step. Handed the refused
        // response, it gives null.
        assertNull(await((s, c) -> new SaveConnectionCoroutine(null, connection, null, 1).invoke(refused, BLZ, c)));

        // The app start meets the same refusal.
        Response startRefused = (Response) await((s, c) -> client.startApp("https://cas.example", "/start", false, BLZ, "push-1", "d-7", "c-7", c));
        assertEquals(403, startRefused.status.code);
        // The app start also keeps the raw messages for a refused answer.
        assertEquals("KID_UNKNOWN", ((org.json.JSONObject) startRefused.body).getJSONArray("messages").getJSONObject(0).getString("code"));

        answer[0] = 200;
        // An empty body with status 200 has no JSON in it.
        answer[1] = "";
        // No JSON gives no body and no exception.
        Response empty = (Response) await((s, c) -> client.inquireDeviceAuthorization("https://cas.example", "/auth", "d-7", "c-7", BLZ, c));
        assertNull(empty.body);
        // The store step gives null for the empty answer too.
        assertNull(await((s, c) -> new SaveConnectionCoroutine(null, connection, null, 1).invoke(empty, BLZ, c)));
        // A payload-less body for the app start.
        answer[1] = "{\"messages\":[]}";
        // Without a payload the app start gives no body.
        assertNull(((Response) await((s, c) -> client.startApp("https://cas.example", "/start", false, BLZ, "push-1", "d-7", "c-7", c))).body);
    }

    /**
     * The business case polling after a finalization (CasInquiryContinuation): a finished business
     * case is not asked for; otherwise the inquiry is repeated (after 2 s) while the CAS answers
     * retry and stops at its first answer without retry, or at the first answer after a minute
     * whatever it says. The case's result is the inquiry's, else the finalization's.
     */
    @Test
    public void businessCasePollingStopsWithoutRetryOrAfterAMinute() throws Exception {
        // The polling model takes most of its dependencies from the app container.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // Only its CAS API, authorization DAO and request builder are reused; the rest is built
        // below.
        DeviceAuthorizationService container = (DeviceAuthorizationService) get(scope, DeviceAuthorizationService.class);
        // The third argument of each executeCasRequest call, the route mode, recorded to count and
        // check the inquiries.
        List<Object> inquiries = new ArrayList<>();
        // A queue of planned answers. remove(0) throws if the polling asks more often than
        // planned, so extra inquiries fail the test.
        List<ApprovalResult> answers = new ArrayList<>();
        Map<String, java.util.function.Function<Object[], Object>> gateway = new HashMap<>();
        // Every CAS request the polling makes goes through this answer and takes the next planned
        // result.
        gateway.put("executeCasRequest", args -> {
            inquiries.add(args[2]);
            return answers.remove(0);
        });
        Map<String, java.util.function.Function<Object[], Object>> connections = new HashMap<>();
        // Returns a connection for whatever id is asked, with the same ids and BLZ as elsewhere.
        connections.put("getConnectionById", args -> new com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection(
                (Long) args[0], "d-7", "c-7", "Holder", BLZ, false));
        // The key manager is never reached here. Connections come from the map above and CAS
        // requests from the planned queue.
        DeviceAuthorizationService authorizations = new DeviceAuthorizationService(container.casApi, container.authorizationDao,
                answering(KeyStorage.class, connections), container.requestBuilder, unused(KeyManager.class), new ClockOffset(),
                answering(CasGateway.class, gateway));
        // The model the polling reports to; its silent event is checked at the end.
        AccountViewModel model = new AccountViewModel(orderService(new Gateway(null), new Store()),
                (DeviceActivationService) get(scope, DeviceActivationService.class), authorizations,
                (ExchangeHandler) get(scope, ExchangeHandler.class), (SoftFactService) get(scope, SoftFactService.class),
                (ClientInfo) get(scope, ClientInfo.class), (TanStoreHolder) get(scope, TanStoreHolder.class),
                new TanPolicy(RuntimeEnvironment.getApplication(), new CryptoUtil()), (SyleRenMessages) get(scope, SyleRenMessages.class));
        // The finalization's result: an INFO message without a headline.
        ProcessedInfo finalized = new ProcessedInfo(ProcessedStatus.INFO, null, "Approved", null, null);
        // The business case result that a late inquiry returns.
        ProcessedInfo booked = new ProcessedInfo(ProcessedStatus.INFO, "Booked", "Order booked", null, null);

        // Finished at the finalization: no inquiry.
        PinCase finished = authorization();
        // Resume point 1 with pending false: the business case is already finished at the
        // finalization.
        resumeAfterFinalization(model, finished, 1, 0L, new ActivationResult(TanStatus.FINALIZED, false, finalized, null));
        // No inquiry was made.
        assertEquals(Collections.emptyList(), inquiries);
        // The finalization's result is kept on the authorization.
        assertSame(finalized, finished.processedInfo);
        // pending is copied from the finalization's result.
        assertFalse(finished.pending);

        // Retry, then a failed inquiry, then no retry without a result: three inquiries, the
        // finalization's result stays.
        PinCase polled = authorization();
        // In turn: retry, a failing inquiry with code 10030, then no retry and no result. The
        // failure does not end the polling.
        answers.addAll(Arrays.asList(new PasswordSuccess(new BusinessCaseRedirect(true, null, null), null, 2),
                new ErrorResult(Collections.singletonList(new ErrorMessage(10030, null, ErrorCode.APP, null, null, null, 58))),
                new PasswordSuccess(new BusinessCaseRedirect(false, null, null), null, 2)));
        // pending true starts the polling at once.
        resumeAfterFinalization(model, polled, 1, 0L, new ActivationResult(TanStatus.FINALIZED, true, finalized, null));
        // Three inquiries, all with the BRES_GET route; the third one's missing retry ends the
        // polling.
        assertEquals(Collections.nCopies(3, ConnectionMode.BRES_GET), inquiries);
        // Every planned answer was used, so no fourth inquiry was made.
        assertTrue(answers.isEmpty());
        // No inquiry carried a result, so the finalization's result stays.
        assertSame(finalized, polled.processedInfo);

        // A minute gone: the answer ends the polling even with retry, and its result is taken.
        inquiries.clear();
        // A fresh authorization, so state from the earlier cases does not carry over.
        PinCase late = authorization();
        // This answer still asks for a retry, but it carries the booked result.
        answers.add(new PasswordSuccess(new BusinessCaseRedirect(true, booked, null), null, 2));
        // Resume point 2 with a start time 61 s ago: more than a minute, so the next answer ends
        // the polling whatever it says.
        resumeAfterFinalization(model, late, 2, System.currentTimeMillis() - 61_000L,
                new PasswordSuccess(new ActivationResult(TanStatus.FINALIZED, true, finalized, null), null, 2));
        // One inquiry was made, then the polling stopped despite retry.
        assertEquals(Collections.singletonList(ConnectionMode.BRES_GET), inquiries);
        // The inquiry's result replaces the finalization's.
        assertSame(booked, late.processedInfo);

        // The silent approval hands the user back once the polling is over.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Idling the looper delivers the silent event posted when the polling ended.
        assertSame(kotlin.Unit.INSTANCE, model.silentEvent.getValue());
    }

    /**
     * Each case builds a fresh authorization, since the polling writes its result and pending flag
     * into it.
     */
    private static PinCase authorization() {
        return new PinCase(7L, new ProcessedTanDetail("A-1", null, null, null, null, null), "auth-jws", null, null, false,
                TanStatus.NEW, null);
    }

    /**
     * Runs the polling of CasInquiryContinuation from its resume point: 1 right after the
     * finalization (given its result), 2 after a wait (given when the polling started and the
     * finalization's result as the saved one).
     */
    private static void resumeAfterFinalization(AccountViewModel model, PinCase authorization, int resumePoint, long startedAt,
            Object finalization) throws InterruptedException {
        await((s, c) -> {
            // The polling coroutine is created with runBlocking's continuation, so its finish
            // completes the blocking call.
            CasInquiryContinuation polling = new CasInquiryContinuation(model, 7L, authorization, true, true, c);
            // Sets where invokeSuspend continues, as if the coroutine had suspended there.
            polling.stateIndex = resumePoint;
            if (resumePoint == 1) {
                // At resume point 1 the value passed in is taken as the finalization call's
                // result, so it is wrapped in PasswordSuccess.
                return polling.invokeSuspend(new PasswordSuccess(finalization, null, 2));
            }
            // At resume point 2 the polling reads its start time and previous result from its
            // fields instead of a passed value.
            polling.startTimeMillis = startedAt;
            polling.previousResult = (ApprovalResult) finalization;
            // Unit is the finished wait's result, so the next inquiry follows.
            return polling.invokeSuspend(kotlin.Unit.INSTANCE);
        });
    }
}
