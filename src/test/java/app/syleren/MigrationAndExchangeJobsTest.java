/*
 * Runs the app's background jobs under Robolectric with hand-made fakes. It covers
 * MigrationManager's CAS migration through list query, activation and confirmation, the migration
 * errors view model, the reminder receiver, the encrypted exchange with another app's content
 * provider, TanPolicy's consumer discovery and LegacyStorageCleaner. Collaborators are dynamic
 * proxies built by fake, which answer only the method names given, so any unexpected call ends in
 * an AssertionError. Suspend functions are driven through run, which blocks until the coroutine
 * ends and rethrows checked exceptions unchanged. The test providers keep their answers in static
 * fields, so each step sets them before the call that reads them.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.common.receiver.AlarmReceiver;
import com.jaldavik.mobile.android.core.exchange.model.common.RequestDto;
import com.jaldavik.mobile.android.core.exchange.model.common.ResponseDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestItemDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.SylerenReactivationDto;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The jobs of CAS migration, the reminder, data exchange with other apps, known apps and legacy
 * data, at the rules and error paths they rest on. What reads a hidden value (the alarm service
 * name, the notification service name, the legacy preferences file name, the exchange URI prefix,
 * GiroExpress state numbers) is not tested.
 */
@RunWith(AppRunner.class)
public class MigrationAndExchangeJobsTest {

    // ---- CAS migration (MigrationManager) ----

    private static final String BLZ = "12030000";

    /**
     * Builds an account whose id shapes its name ("id" + id) and gateway user ("gw" + id), all
     * under bank code BLZ, with one-byte arrays as key material. account(7, ...) is therefore
     * named id7, the syleRenId the CAS answers below list.
     */
    private static Account account(long id, TanRequirement flag) {
        return new Account(id, "id" + id, null, new GatewayConnectionModel("https://gw", "gw" + id, "1", BLZ, null),
                new CryptoMaterial("1", new byte[1], new byte[1]), null, flag);
    }

    /** An interface whose named methods answer as given; every other call fails the test. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Object... nameAndAnswer) {
        // The handler looks up the called method by name only, so overloads share one answer.
        // Pairs are scanned in order and the first matching name wins.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (int i = 0; i < nameAndAnswer.length; i += 2) {
                if (method.getName().equals(nameAndAnswer[i])) {
                    Object answer = nameAndAnswer[i + 1];
                    // A RuntimeException answer is thrown, so a fake can act as a failing store. A
                    // Function answer is applied to the raw arguments, so it can record them or
                    // compute a reply. Any other value, null included, is returned as is.
                    if (answer instanceof RuntimeException) throw (RuntimeException) answer;
                    if (answer instanceof java.util.function.Function) return ((java.util.function.Function<Object[], Object>) answer).apply(args);
                    return answer;
                }
            }
            // Names not listed fail at once; since a proxy routes toString, equals and hashCode
            // through this handler, those fail too.
            throw new AssertionError("unexpected call " + method.getName());
        });
    }

    /** The app's own config: the CAS client signs with its cas.appId and names the app by it. */
    private static AppConfig appConfig() {
        Application application = RuntimeEnvironment.getApplication();
        return new AppConfig(application, new com.jaldavik.mobile.android.common.service.ConfigProvider(new AssetReader(application)));
    }

    /** A suspend call as Java sees it: the continuation last, checked exceptions declared. */
    private interface SuspendCall {
        /**
         * Matches the JVM shape of a Kotlin suspend function: the continuation is the last
         * argument, and the return is the result or the suspended marker.
         */
        Object call(kotlin.coroutines.Continuation<? super Object> continuation) throws Exception;
    }

    private static Object run(SuspendCall call) throws Exception {
        // The continuation runBlocking hands its block is passed straight to the suspend call, and
        // the calling thread blocks until the coroutine completes.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return call.call(continuation);
            } catch (Exception e) {
                // The block can't throw checked exceptions, so sneaky rethrows the original
                // without wrapping, and callers and assertThrows see its real type.
                throw MigrationAndExchangeJobsTest.<RuntimeException>sneaky(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through while the compiler
        // treats the throw as unchecked at the call site.
        throw (T) thrown;
    }

    @Test
    public void migrationListSkipsAccountsWithoutFlagAndCollectsStorageErrorsPerBank() throws Exception {
        // The stored flags, NONE and OPTIONAL, differ from the ones passed in, MANDATORY and NONE.
        List<Account> stored = Arrays.asList(account(1, TanRequirement.NONE), account(2, TanRequirement.OPTIONAL));
        // The Long argument is unboxed and used as a one-based index, so getAccountById(1) returns
        // stored.get(0) and getAccountById(2) returns stored.get(1).
        SyleRenConnectionDao dao = fake(SyleRenConnectionDao.class,
                // the flag is read again from the store, not from the account handed in
                "getAccountById", (java.util.function.Function<Object[], Object>) args -> stored.get((int) (long) (Long) args[0] - 1));
        // Every getConnections call throws, so a migrated account fails on storage, and its error
        // is collected under its bank code instead of ending the run.
        KeyStorage keyStorage = fake(KeyStorage.class, "getConnections", new IllegalStateException("store locked"));
        // The other four collaborators list no answers, so any call to them throws an
        // AssertionError.
        MigrationManager manager = new MigrationManager(dao, keyStorage, fake(Marker4.class), fake(Constants2.class),
                fake(CasApi.class), fake(CasGateway.class));

        List<?> results = (List<?>) run(c -> manager.migrateConnections(
                Arrays.asList(account(1, TanRequirement.MANDATORY), account(2, TanRequirement.NONE)), c));

        assertEquals(1, results.size());
        // Each result is an AccountDto pairing the bank code (first) with that bank's outcome
        // (second).
        AccountDto entry = (AccountDto) results.get(0);
        assertEquals(BLZ, entry.first);
        ErrorMessage error = ((ErrorResult) entry.second).getErrors().get(0);
        // The IllegalStateException from the store comes back as an ErrorResult with code 10030 in
        // the APP context.
        assertEquals(10030, error.code);
        assertSame(ErrorCode.APP, error.context);

        // An empty account list yields an empty result list.
        assertEquals(Collections.emptyList(), run(c -> manager.migrateConnections(Collections.<Account>emptyList(), c)));
    }

    @Test
    public void migrationStopsOnAFailedListQueryAndOnAnUnreadableActivationConnection() throws Exception {
        // getConnections answers an empty list and getSecret an empty array. These are the only
        // key-store calls this test allows.
        KeyStorage keyStorage = fake(KeyStorage.class, "getConnections", new ArrayList<>(), "getSecret", new byte[0]);
        List<Object> modes = new ArrayList<>();
        ErrorResult listFailure = new ErrorResult(Collections.singletonList(
                new ErrorMessage(3001, "list refused", ErrorCode.CASGW_QUERY_MIGRATION_LIST, 0, null, null, 0)));
        // A one-element array lets the step below swap the gateway's answer, because locals
        // captured by a lambda must be effectively final.
        Object[] listAnswer = {listFailure};
        CasGateway gateway = fake(CasGateway.class, "executeCasRequest", (java.util.function.Function<Object[], Object>) args -> {
            // args[2] is the connection mode the manager passes to executeCasRequest, so the list
            // records which request kinds went out and in what order.
            modes.add(args[2]);
            return listAnswer[0];
        });
        // parse answers null for any input, which is how an unreadable connection code is
        // simulated.
        Constants2 unreadable = fake(Constants2.class, "parse", null);
        MigrationManager manager = new MigrationManager(fake(SyleRenConnectionDao.class), keyStorage,
                fake(Marker4.class, "checkActive", null), unreadable, fake(CasApi.class), gateway);
        Account account = account(7, TanRequirement.MANDATORY);

        // The list query's failure comes back as a fresh result with the same messages.
        ErrorResult failed = (ErrorResult) run(c -> manager.migrateConnection(account, c));
        assertNotSame(listFailure, failed);
        assertEquals(listFailure.getErrors(), failed.getErrors());
        // Only the list query was sent, so a failed list stops the migration before any activation
        // or confirmation.
        assertEquals(Collections.singletonList(ConnectionMode.SYLEREN_MIGLIST), modes);

        // A device still to be activated whose connection code can't be read: no activation request.
        listAnswer[0] = new PasswordSuccess(new MigrationListResult("token", null, "not a connection code",
                Collections.emptyList()), null, 2);
        ErrorMessage unreadableCode = ((ErrorResult) run(c -> manager.migrateConnection(account, c))).getErrors().get(0);
        // The code "not a connection code" goes to parse, gets null, and ends in code 12010 in the
        // activation context.
        assertEquals(12010, unreadableCode.code);
        assertSame(ErrorCode.CASGW_ACTIVATE_MIGRATION_DEVICE, unreadableCode.context);
        // The second list query is the only new mode recorded, so no activation request went out
        // after the code failed to parse.
        assertEquals(Arrays.asList(ConnectionMode.SYLEREN_MIGLIST, ConnectionMode.SYLEREN_MIGLIST), modes);
    }

    /**
     * The list query through the real CAS client: its answer becomes the MigrationListResult the
     * migration goes on with (the account's id when the CAS lists its push-TAN id, the token and
     * the CAS connection to confirm on); an answer that is no list is left to the gateway's status
     * handling.
     */
    @Test
    public void migrationListAnswerIsReadForTheAccountAndAnyOtherAnswerIsLeftToTheGateway() throws Exception {
        // The device's signing key (the platform key store's EC generator is not usable under
        // Robolectric's providers, so the key comes from BouncyCastle's).
        KeyPairGenerator keys = KeyPairGenerator.getInstance("EC", "BC");
        keys.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"));
        java.security.PrivateKey signingKey = keys.generateKeyPair().getPrivate();
        // KeyStore's constructor is protected, hence the anonymous subclass. The KeyStore must be
        // loaded before use, which load(null) on the next line does.
        java.security.KeyStore keyStore = new java.security.KeyStore(new OneKeyStore(KeyType.DEV_SIG_EC_KEY.name(), signingKey), null, "test") {
        };
        keyStore.load(null);
        // The answer text and HTTP status sit in one-element arrays so each step can change what
        // the fake post returns.
        String[] answer = {null};
        int[] status = {200};
        // Every post returns the current status and answer with no headers, whatever its URL or
        // body.
        HttpClient http = fake(HttpClient.class, "post", (java.util.function.Function<Object[], Object>) args ->
                new HttpResponse(status[0], Collections.emptyMap(), answer[0]));
        CasClient client = new CasClient(appConfig(), http, keyStore);
        List<Object> listResults = new ArrayList<>();
        ErrorResult gatewayError = new ErrorResult(Collections.singletonList(
                new ErrorMessage(10002, null, ErrorCode.CASGW_QUERY_MIGRATION_LIST, 0, null, null, 0)));
        // The gateway's part: the request, then the caller's mapping, and its own error when the
        // mapping gives nothing.
        CasGateway gateway = fake(CasGateway.class, "executeCasRequest", (java.util.function.Function<Object[], Object>) args -> {
            // The continuation is always the last argument, so it is taken from the end of the
            // array.
            kotlin.coroutines.Continuation<?> continuation = (kotlin.coroutines.Continuation<?>) args[args.length - 1];
            // args[4] and args[5] are the request and mapping functions the manager hands to
            // executeCasRequest. Invoking them here runs the manager's own CAS client code against
            // the fake HTTP.
            Object response = ((kotlin.jvm.functions.Function4) args[4]).invoke("https://cas.example", "/mig", BLZ, continuation);
            Object mapped = ((kotlin.jvm.functions.Function3) args[5]).invoke(response, BLZ, continuation);
            // Every mapping result, null included, is kept, so the test can inspect both the list
            // result and the null left by a refused query.
            listResults.add(mapped);
            return mapped != null ? mapped : gatewayError;
        });
        List<String> confirmedOn = new ArrayList<>();
        // getConnectionByName records the name asked for and then throws, so the migration stops
        // at the confirmation step with a storage error.
        KeyStorage keyStorage = fake(KeyStorage.class, "getConnections", new ArrayList<>(),
                "getConnectionByName", (java.util.function.Function<Object[], Object>) args -> {
                    confirmedOn.add((String) args[0]);
                    throw new IllegalStateException("store locked");
                });
        MigrationManager manager = new MigrationManager(fake(SyleRenConnectionDao.class), keyStorage, fake(Marker4.class),
                fake(Constants2.class), client, gateway);
        Account account = account(7, TanRequirement.MANDATORY);

        // The CAS lists two connections, other and id7. Only id7 matches account 7's name, so
        // migrations holds just 7.
        answer[0] = "{\"payload\":{\"processReference\":\"ref-1\",\"contractId\":\"c-9\","
                + "\"syleRenConnections\":[{\"syleRenId\":\"other\"},{\"syleRenId\":\"id7\"}]}}";
        ErrorResult confirmation = (ErrorResult) run(c -> manager.migrateConnection(account, c));
        MigrationListResult list = (MigrationListResult) ((ApprovalResult) listResults.get(0)).getValue();
        assertEquals("ref-1", list.migrationToken);
        assertEquals("c-9", list.connectionId);
        // This answer has no activationCode, so there is no device to activate and
        // activationConnectionId stays null.
        assertNull(list.activationConnectionId);
        assertEquals(Collections.singletonList(7L), list.migrations);
        // The migration goes on to the confirmation on the listed CAS connection.
        assertEquals(Collections.singletonList("c-9"), confirmedOn);
        // The exception from getConnectionByName becomes code 10030, as the store failure did in
        // the first migration test.
        assertEquals(10030, confirmation.getErrors().get(0).code);

        // Not listed by the CAS: nothing of this account to migrate.
        answer[0] = "{\"payload\":{\"processReference\":\"ref-2\",\"activationCode\":\"code\",\"syleRenConnections\":[]}}";
        // The client is called directly, without the manager, so the raw Response body can be
        // read.
        MigrationListResult unlisted = (MigrationListResult) ((Response) run(c ->
                client.queryMigrationList("https://cas.example", "/mig", BLZ, account, null, c))).body;
        // An empty syleRenConnections array gives an empty migrations list, while activationCode
        // is carried over as activationConnectionId.
        assertEquals(Collections.emptyList(), unlisted.migrations);
        assertEquals("code", unlisted.activationConnectionId);

        // A refused query (no list in the answer) is the gateway's to report.
        status[0] = 403;
        answer[0] = "{\"messages\":[]}";
        // The answer has messages but no payload, so the mapping yields null and the gateway falls
        // back to its own error.
        assertEquals(gatewayError.getErrors(), ((ErrorResult) run(c -> manager.migrateConnection(account, c))).getErrors());
        // The last recorded mapping is null, which shows the error came from the gateway fallback
        // and not from the client.
        assertNull(listResults.get(listResults.size() - 1));
    }

    /**
     * A device still to be activated, through the real CAS client: the activation's answer becomes
     * the new CAS connection (stored with its holder and the user) and the token the confirmation
     * goes on with; the confirmation's answer becomes the migrated connections, and the accounts the
     * CAS moved are deleted. A refused activation stores nothing and is the gateway's to report.
     */
    @Test
    public void migrationActivatesTheDeviceAndConfirmsOnItsNewConnectionButARefusedActivationStoresNothing() throws Exception {
        // The platform key store (the stand-in AppRunner installs), holding the device's keys as after
        // its registration (one fixed P-256 key under each name: the platform's EC generator is not
        // usable under Robolectric's providers); the client signs with them.
        java.math.BigInteger secret = java.math.BigInteger.valueOf(0x5eed1234L);
        org.bouncycastle.jce.spec.ECNamedCurveParameterSpec curve = org.bouncycastle.jce.ECNamedCurveTable.getParameterSpec("secp256r1");
        java.security.KeyFactory ec = java.security.KeyFactory.getInstance("EC", "BC");
        java.security.PrivateKey fixedKey = ec.generatePrivate(new org.bouncycastle.jce.spec.ECPrivateKeySpec(secret, curve));
        // The public point is the curve's generator multiplied by the secret, so fixedKey and
        // fixedPublic form one key pair. normalize puts the point in affine form for the spec.
        java.security.PublicKey fixedPublic = ec.generatePublic(new org.bouncycastle.jce.spec.ECPublicKeySpec(curve.getG().multiply(secret).normalize(), curve));
        java.security.KeyStore platformStore = java.security.KeyStore.getInstance("AndroidKeyStore");
        platformStore.load(null);
        // The same key pair is stored under all three key names with a one-certificate chain that
        // wraps the public key, so every lookup by these names finds a key.
        for (KeyType type : new KeyType[]{KeyType.DEV_SIG_EC_KEY, KeyType.DEV_ENC_RSA_KEY, KeyType.USR_PW_SIG_EC_KEY}) {
            platformStore.setKeyEntry(type.name(), fixedKey, null, new java.security.cert.Certificate[]{new DeviceKeyStore.PublicKeyCertificate(fixedPublic)});
        }
        AndroidKeyStoreProvider deviceKeys = new AndroidKeyStoreProvider(RuntimeEnvironment.getApplication());
        List<String> paths = new ArrayList<>();
        List<String> bodies = new ArrayList<>();
        int[] activationStatus = {200};
        HttpClient http = fake(HttpClient.class, "post", (java.util.function.Function<Object[], Object>) args -> {
            // The URL path picks the reply. The gateway fake below builds that path from the
            // connection mode, so each mode gets its own answer.
            String path = ((java.net.URL) args[0]).getPath();
            paths.add(path);
            bodies.add((String) args[1]);
            switch (path) {
                case "/SYLEREN_MIGLIST":
                    return new HttpResponse(200, Collections.emptyMap(), "{\"payload\":{\"processReference\":\"list-ref\","
                            + "\"activationCode\":\"CODE\",\"syleRenConnections\":[{\"syleRenId\":\"id7\"}]}}");
                case "/SYLEREN_MIGACTV":
                    // With status 200 the activation returns a new contract id, holder and process
                    // reference. Any other status returns an empty messages list under that
                    // status.
                    return activationStatus[0] == 200
                            ? new HttpResponse(200, Collections.emptyMap(), "{\"payload\":{\"contractId\":\"c-new\","
                                    + "\"contractHolder\":\"Holder\",\"processReference\":\"act-ref\"}}")
                            : new HttpResponse(activationStatus[0], Collections.emptyMap(), "{\"messages\":[]}");
                // Any other path, here only /SYLEREN_SWITCH, answers with one migrated device,
                // id7, which has a second alias.
                default:
                    return new HttpResponse(200, Collections.emptyMap(), "{\"payload\":{\"migratedSyleRenDevices\":["
                            + "{\"syleRenId\":\"id7\",\"secondSyleRenAlias\":\"Tablet\"}]}}");
            }
        });
        CasClient client = new CasClient(appConfig(), http, platformStore);
        ErrorResult gatewayError = new ErrorResult(Collections.singletonList(
                new ErrorMessage(10002, null, ErrorCode.CASGW_ACTIVATE_MIGRATION_DEVICE, 0, null, null, 0)));
        // The gateway's part: the request on a path named by its mode, then the caller's mapping,
        // and its own error when the mapping gives nothing.
        CasGateway gateway = fake(CasGateway.class, "executeCasRequest", (java.util.function.Function<Object[], Object>) args -> {
            kotlin.coroutines.Continuation<?> continuation = (kotlin.coroutines.Continuation<?>) args[args.length - 1];
            // The path is "/" plus the mode's string form, which is what the HTTP fake switches
            // on.
            Object response = ((kotlin.jvm.functions.Function4) args[4]).invoke("https://cas.example", "/" + args[2], BLZ, continuation);
            Object mapped = ((kotlin.jvm.functions.Function3) args[5]).invoke(response, BLZ, continuation);
            return mapped != null ? mapped : gatewayError;
        });
        List<List<Object>> saved = new ArrayList<>();
        // saveConnection records its arguments. getConnectionByName returns a connection built
        // from the requested name with this test's holder and bank.
        KeyStorage keyStorage = fake(KeyStorage.class, "getConnections", new ArrayList<>(), "getSecret", new byte[0],
                "getSessionToken", "dev-1",
                "saveConnection", (java.util.function.Function<Object[], Object>) args -> {
                    saved.add(Arrays.asList(args));
                    return null;
                },
                "getConnectionByName", (java.util.function.Function<Object[], Object>) args ->
                        new com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection(3, "dev-1", (String) args[0], "Holder", BLZ, false));
        List<Object> deleted = new ArrayList<>();
        // Two stored accounts, 7 and 8, so the deletion check can show that only the moved one
        // goes.
        SyleRenConnectionDao dao = fake(SyleRenConnectionDao.class,
                "getAllConnections", Arrays.asList(account(7, TanRequirement.MANDATORY), account(8, TanRequirement.OPTIONAL)),
                "deleteConnectionSuspending", (java.util.function.Function<Object[], Object>) args -> {
                    deleted.add(args[0]);
                    return 1;
                });
        // Only CODE, the activationCode of the list answer, parses to connection details for
        // user-1. Any other code parses to null.
        Constants2 connectionCodes = fake(Constants2.class, "parse", (java.util.function.Function<Object[], Object>) args ->
                "CODE".equals(args[0]) ? new com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails(
                        BLZ, "user-1", "s", ConnectionType.CAS, UserIdType.CAS) : null);
        MigrationManager manager = new MigrationManager(dao, keyStorage, deviceKeys, connectionCodes, client, gateway);
        Account account = account(7, TanRequirement.MANDATORY);

        ApprovalResult done = (ApprovalResult) run(c -> manager.migrateConnection(account, c));
        assertEquals(Arrays.asList("/SYLEREN_MIGLIST", "/SYLEREN_MIGACTV", "/SYLEREN_SWITCH"), paths);
        // The new CAS connection is stored for the bank with its holder and the user of the code.
        assertEquals(Collections.singletonList(Arrays.<Object>asList(BLZ, "c-new", "Holder", "user-1", false)), saved);
        // The confirmation names the activation's token, not the list's.
        assertEquals("act-ref", new org.json.JSONObject(bodies.get(2)).getJSONObject("payload").getString("processReference"));
        // The CAS moved id7: its account is deleted, the other stays; the result is what the success
        // screen reads (a second alias means a second device).
        assertEquals(Collections.singletonList(7L), deleted);
        List<?> moved = ((Wrapper) done.getValue()).connections;
        // The alias Tablet from the confirmation answer is kept with id7.
        assertEquals(Collections.singletonList(new SyleRenConnection("id7", "Tablet")), moved);

        // A refused activation: nothing stored, no confirmation, the gateway's error with its messages.
        paths.clear();
        saved.clear();
        activationStatus[0] = 403;
        ErrorResult refused = (ErrorResult) run(c -> manager.migrateConnection(account, c));
        assertEquals(gatewayError.getErrors(), refused.getErrors());
        // The path list stops after the activation, so the confirmation was never sent.
        assertEquals(Arrays.asList("/SYLEREN_MIGLIST", "/SYLEREN_MIGACTV"), paths);
        assertEquals(Collections.emptyList(), saved);
    }

    /**
     * The CAS migration errors screen's list (CasMigrationErrorsViewModel launches BankListCoroutine):
     * of the migration's results, in order, each one with messages as a pair of its bank's name
     * ("Sparkasse (code)" for a bank the app doesn't serve) and the text SyleRenMessages makes of its
     * messages; a result without messages is left out, and no results give an empty list.
     */
    @Test
    public void migrationErrorsListEachResultWithMessagesUnderItsBankName() throws Exception {
        // The app's scope supplies the real SyleRenMessages and SfcService the view model works
        // with.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        SyleRenMessages messages = (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null);
        // containsGroup answers false, so no bank is served and every name falls back to the form
        // built from the bank code.
        BankListUseCases servesNone = new BankListUseCases(new BankRepositoryImpl(fake(ClientConfig2.class), fake(KeyStorage.class),
                (SfcService) scope.get(null, ClassRefs.of(SfcService.class), null)), fake(Marker2.class, "containsGroup", false));
        ErrorResult refused = new ErrorResult(Collections.singletonList(
                new ErrorMessage(3001, "list refused", ErrorCode.CASGW_QUERY_MIGRATION_LIST, 0, null, null, 0)));
        ErrorResult locked = new ErrorResult(Collections.singletonList(new ErrorMessage(10030, null, ErrorCode.APP, null, null, null, 58)));
        PendingItems results = new PendingItems();
        // Three results in order: a refused list, a success without messages, and a locked store.
        // Only the first and third carry messages.
        results.items = Arrays.asList(new AccountDto(BLZ, refused), new AccountDto("60050101", new PasswordSuccess(kotlin.Unit.INSTANCE, null, 2)),
                new AccountDto("66050101", locked));

        // The expected texts come from the same SyleRenMessages, each built from a one-result list
        // with false as the second argument, so the test follows that class's wording instead of
        // fixing it.
        assertEquals(Arrays.asList(new AccountDto("Sparkasse (" + BLZ + ")", messages.buildResult(Collections.singletonList(refused), false).text),
                        new AccountDto("Sparkasse (66050101)", messages.buildResult(Collections.singletonList(locked), false).text)),
                settled(new CasMigrationErrorsViewModel(results, servesNone, messages)).errors.getValue());

        results.items = Collections.emptyList();
        assertEquals(Collections.emptyList(), settled(new CasMigrationErrorsViewModel(results, servesNone, messages)).errors.getValue());
    }

    /** The view model once the work it launched is done and what it posted has arrived. */
    private static <T extends androidx.lifecycle.ViewModel> T settled(T model) throws InterruptedException {
        // The view model scope's Job is the parent of everything launched in it, so its children
        // are the work to wait for.
        kotlinx.coroutines.Job launched = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(model).getCoroutineContext());
        for (kotlinx.coroutines.Job job : kotlin.sequences.SequencesKt.toList(launched.getChildren())) {
            // Each child is joined in its own runBlocking, which blocks this thread until that job
            // ends.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.join(c));
        }
        // Idling the main looper delivers values posted to LiveData, which arrive on the main
        // thread after the work ends.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return model;
    }

    /** A key store holding one private key under its alias. */
    private static final class OneKeyStore extends java.security.KeyStoreSpi {
        private final String alias;
        private final java.security.Key key;

        OneKeyStore(String alias, java.security.Key key) {
            this.alias = alias;
            this.key = key;
        }

        /**
         * Only the one alias returns the key; any other name gets null.
         */
        @Override public java.security.Key engineGetKey(String name, char[] password) { return alias.equals(name) ? key : null; }
        /**
         * The store holds no certificates, so chain and certificate lookups answer null.
         */
        @Override public java.security.cert.Certificate[] engineGetCertificateChain(String name) { return null; }
        @Override public java.security.cert.Certificate engineGetCertificate(String name) { return null; }
        @Override public java.util.Date engineGetCreationDate(String name) { return null; }
        /**
         * All writes throw, so the store's single entry can't change after construction.
         */
        @Override public void engineSetKeyEntry(String name, java.security.Key k, char[] password, java.security.cert.Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String name, byte[] k, java.security.cert.Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String name, java.security.cert.Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String name) { throw new UnsupportedOperationException(); }
        @Override public java.util.Enumeration<String> engineAliases() { return Collections.enumeration(Collections.singletonList(alias)); }
        @Override public boolean engineContainsAlias(String name) { return alias.equals(name); }
        @Override public int engineSize() { return 1; }
        @Override public boolean engineIsKeyEntry(String name) { return alias.equals(name); }
        @Override public boolean engineIsCertificateEntry(String name) { return false; }
        @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
        /**
         * Store and load do nothing, which lets KeyStore.load(null) succeed.
         */
        @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
        @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
    }

    // ---- the reminder (AlarmReceiver) ----

    @Test
    public void reminderWithoutTextIsDroppedAndWithTextGoesOnAsALocalMessage() throws Exception {
        // An intent with no extras carries no text ids, so the first call has to end before it
        // reaches the session.
        Application plain = RuntimeEnvironment.getApplication();
        // Not the app's Application: any use of the session would fail the cast.
        new AlarmReceiver().onReceive(plain, new Intent());

        // The scope's Application is the app's own class, which the receiver reaches through the
        // wrapper's getApplicationContext.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        Application app = (Application) scope.get(null, ClassRefs.of(Application.class), null);
        Context receiverContext = new ContextWrapper(plain) {
            @Override
            public Context getApplicationContext() {
                return app;
            }
        };
        // The title and text extras are string resource ids, so the receiver has text to show.
        Intent alarm = new Intent(plain, AlarmReceiver.class)
                .putExtra("INTENT_EXTRA_MESSAGE_TITLE_ID", R.string.pt_cas_migration_local_notification_title)
                .putExtra("INTENT_EXTRA_MESSAGE_TEXT_ID", R.string.pt_cas_migration_local_notification_message);
        // The session shows the LOCAL message as a notification, which stops where the
        // notification service is asked for by its hidden name (183).
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> new AlarmReceiver().onReceive(receiverContext, alarm));
        // The stack must pass through showNotification, proving the NullPointerException comes
        // from showing the message and not from an earlier step.
        assertTrue(Arrays.toString(stop.getStackTrace()), Arrays.stream(stop.getStackTrace())
                .anyMatch(frame -> frame.getMethodName().equals("showNotification")));
    }

    // ---- data exchange with another app (ExchangeClient / RemoteExchange) ----

    private static final String OTHER_APP = "org.example.bankapp";

    /**
     * The other app's exchange provider: a request inbox. Its key and the answer it prepared are
     * read as streams, which Robolectric hands out through the resolver (a provider's file
     * descriptors need java.io opened to it).
     */
    public static final class OtherAppProvider extends ContentProvider {
        /**
         * Robolectric creates the provider instance itself, so these static fields are how the
         * test sets the provider's answers and reads what it was sent.
         */
        static String keyAnswer;
        static String lastRequest;
        static String responseAnswer;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            lastRequest = values.getAsString("request");
            // Every insert answers the same response URI, /response/1 under the caller's
            // authority, for which the test registers a stream.
            return Uri.parse("content://" + uri.getAuthority() + "/response/1");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void exchangeEncryptsTheRequestForTheOtherAppAndReadsItsAnswerButRefusesBrokenKeysAndAnswers() throws Exception {
        // The provider is registered under OTHER_APP plus ".exchange.provider", the authority
        // whose key and response URIs are built next.
        Robolectric.buildContentProvider(OtherAppProvider.class).create(OTHER_APP + ".exchange.provider");
        Uri keyUri = Uri.parse("content://" + OTHER_APP + ".exchange.provider/key");
        Uri responseUri = Uri.parse("content://" + OTHER_APP + ".exchange.provider/response/1");
        ShadowContentResolver resolver = Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The suppliers read the static fields at each open, so later changes to keyAnswer and
        // responseAnswer take effect without registering again.
        resolver.registerInputStreamSupplier(keyUri, () -> new ByteArrayInputStream(OtherAppProvider.keyAnswer.getBytes(StandardCharsets.UTF_8)));
        resolver.registerInputStreamSupplier(responseUri, () -> new ByteArrayInputStream(OtherAppProvider.responseAnswer.getBytes(StandardCharsets.UTF_8)));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair otherAppKeys = generator.generateKeyPair();
        // The provider publishes the public key's X.509 encoding as one line of Base64.
        OtherAppProvider.keyAnswer = Base64.encodeToString(otherAppKeys.getPublic().getEncoded(), Base64.NO_WRAP);

        Application application = RuntimeEnvironment.getApplication();
        RemoteExchange exchange = new RemoteExchange(application, "app-id", OTHER_APP);
        ExchangeRequestDto request = new ExchangeRequestDto(Collections.singletonList(new ExchangeRequestItemDto(ExchangeType.GIRO_EXPRESS)));
        // The request goes out in EXCHANGE mode with 3 as its count argument. The URI returned is
        // the one the provider's insert produced.
        Uri answerUri = (Uri) run(c -> exchange.sendRequest(request, ExchangeMode.EXCHANGE, 3, c));
        assertEquals(responseUri, answerUri);

        // Only the other app's private key opens the request; it carries our key to answer with.
        RequestDto received = (RequestDto) exchange.lazyDelegate.decode(RequestDto.serializer(),
                ExchangeCryptoKt.decrypt(OtherAppProvider.lastRequest, otherAppKeys.getPrivate()));
        // The request carries this app's package name, so the other app knows whom it answers.
        assertEquals(application.getPackageName(), received.remoteAppInfoDto.packageName);
        assertEquals(ExchangeMode.EXCHANGE, received.exchangeMode);
        assertEquals(request, received.requestDataDto);

        // The answer is encoded with the exchange's own codec and sealed with the public key that
        // came inside the request.
        String answer = exchange.lazyDelegate.encode(ResponseDto.serializer(), new ResponseDto(ResponseCode.SUCCESS, null));
        OtherAppProvider.responseAnswer = ExchangeCryptoKt.encrypt(answer.getBytes(StandardCharsets.UTF_8),
                ExchangeCryptoKt.base64stringToPublicKey(received.remoteAppInfoDto.encodedPublicKey));
        assertEquals(ResponseCode.SUCCESS, ((ResponseDto) run(c -> exchange.fetchResponse(answerUri, c))).responseCode);

        // An answer not sealed for this app is refused, not read.
        OtherAppProvider.responseAnswer = ExchangeCryptoKt.encrypt(answer.getBytes(StandardCharsets.UTF_8), otherAppKeys.getPublic());
        ExchangeException unreadable = assertThrows(ExchangeException.class, () -> run(c -> exchange.fetchResponse(answerUri, c)));
        // Both failures in this test, the answer sealed to the wrong key and the broken provider
        // key, expect code 5.
        assertEquals(5, unreadable.code);

        // A provider whose key is no key: the request is not sent.
        OtherAppProvider.keyAnswer = "no key";
        // lastRequest is cleared first, so the null check below shows that no insert happened.
        OtherAppProvider.lastRequest = null;
        RemoteExchange fresh = new RemoteExchange(application, "app-id", OTHER_APP);
        ExchangeException refused = assertThrows(ExchangeException.class,
                () -> run(c -> fresh.sendRequest(request, ExchangeMode.EXCHANGE, 3, c)));
        assertEquals(5, refused.code);
        assertNull(OtherAppProvider.lastRequest);

        // The banking app's hand-over on the credentials screen (ReactivationSource, as the container
        // makes it for config.json's banking app): the request names the task of the app that asks,
        // and the banking app, holding a reactivation but no GiroExpress hand-over, answers each
        // request with what it holds of the asked types, sealed to the key the request carries.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // The banking app's package comes from the app's config, so its provider is registered
        // under whatever name the config holds.
        String bankingApp = appConfig().getConfig().bankingAppPackageName;
        Robolectric.buildContentProvider(OtherAppProvider.class).create(bankingApp + ".exchange.provider");
        resolver.registerInputStreamSupplier(Uri.parse("content://" + bankingApp + ".exchange.provider/key"), () -> new ByteArrayInputStream(
                Base64.encodeToString(otherAppKeys.getPublic().getEncoded(), Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8)));
        // The answer is built when the stream is opened, from the request stored at that moment,
        // so it answers the request just sent.
        resolver.registerInputStreamSupplier(Uri.parse("content://" + bankingApp + ".exchange.provider/response/1"), () -> {
            try {
                return new ByteArrayInputStream(bankingAppAnswer(exchange, otherAppKeys).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw MigrationAndExchangeJobsTest.<RuntimeException>sneaky(e);
            }
        });
        // A single app task with id 31 is installed, which the request must name as its
        // currentTaskId.
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.id = 31;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        Shadows.shadowOf(appTask).setTaskInfo(task);
        Shadows.shadowOf(application.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(appTask));
        ((AccountRepository) scope.get(null, ClassRefs.of(AccountRepository.class), null)).connectionDetails =
                new ConnectionDetails(BLZ, null, null, ConnectionType.SYLEREN, UserIdType.ONLB);
        OnlineBankingCredentialsViewModel credentials = (OnlineBankingCredentialsViewModel) new ViewModelFactory2(7).combine(scope, new ContentHolder(null, 2));
        // runBlocking waits for the reactivation hand-over to finish before the request is
        // inspected.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ReactivationSync(credentials, null));
        assertEquals(31, received(exchange, otherAppKeys).remoteAppInfoDto.currentTaskId);
        // Idling the main looper delivers the user id posted to LiveData before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // user4711 is the user in the banking app's reactivation answer, now shown on the
        // credentials screen.
        assertEquals("user4711", credentials.userIdLiveData.getValue());
    }

    /** The last request the other app's provider took, opened with its key. */
    private static RequestDto received(RemoteExchange codec, KeyPair otherAppKeys) throws Exception {
        // Decrypts whatever lastRequest holds at the time of the call with the other app's private
        // key, then decodes it with the exchange's own codec.
        return (RequestDto) codec.lazyDelegate.decode(RequestDto.serializer(), ExchangeCryptoKt.decrypt(OtherAppProvider.lastRequest, otherAppKeys.getPrivate()));
    }

    /** The banking app's answer to its last request: what it holds of the asked types (a reactivation), sealed to the asker's key. */
    private static String bankingAppAnswer(RemoteExchange codec, KeyPair bankingAppKeys) throws Exception {
        RequestDto asked = received(codec, bankingAppKeys);
        Map<ExchangeType, List<Object>> held = new HashMap<>();
        for (Object item : ((ExchangeRequestDto) asked.requestDataDto).requestItems) {
            // Only SYLEREN_REACTIVATION items get an entry; any other asked type is left out of
            // the map.
            if (((ExchangeRequestItemDto) item).exchangeType == ExchangeType.SYLEREN_REACTIVATION) {
                held.put(ExchangeType.SYLEREN_REACTIVATION, Collections.singletonList(new SylerenReactivationDto(7, 9, BLZ, "user4711")));
            }
        }
        String answer = codec.lazyDelegate.encode(ResponseDto.serializer(), new ResponseDto(ResponseCode.SUCCESS, held));
        // Sealed to the public key carried in the request, not to a key fixed by the test.
        return ExchangeCryptoKt.encrypt(answer.getBytes(StandardCharsets.UTF_8), ExchangeCryptoKt.base64stringToPublicKey(asked.remoteAppInfoDto.encodedPublicKey));
    }

    // ---- the known apps (TanPolicy) ----

    private static final String CONSUMER = "org.example.consumer";

    /** A consumer app's provider in the current layout: its app info and its TAN info. */
    public static final class ConsumerProvider extends ContentProvider {
        static String tan;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "vnd.android.cursor.item/appinfo";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The current layout answers two paths: /application_info with one app row, and /tan
            // with the TAN value and the string TRUE.
            if (uri.getPath().equals("/application_info")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"a", "b", "c", "d", "e"});
                // The 42 in the first column comes back as the consumer's blockSize in the test
                // below.
                cursor.addRow(new Object[]{42, CONSUMER, CONSUMER + ".Main", "1.0", 2});
                return cursor;
            }
            if (uri.getPath().equals("/tan")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"a", "b"});
                // tan is read at query time, so setting it to null makes later discoveries see no
                // TAN.
                cursor.addRow(new Object[]{tan, "TRUE"});
                return cursor;
            }
            // No older "/appinfo" layout.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The app with a list of known consumer apps (the shipped list is empty). */
    static final class KnownAppsApplication extends Application {
        private final Resources resources;

        KnownAppsApplication(Application base, String... known) {
            // attachBaseContext makes the real application the base, so every call but
            // getResources passes through to it.
            attachBaseContext(base);
            Resources real = base.getResources();
            resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                @Override
                public String[] getStringArray(int id) {
                    // Only the known-packages array is replaced by the given packages; all other
                    // arrays come from the real resources.
                    return id == R.array.pt_known_syleren_consumer_app_packages ? known : super.getStringArray(id);
                }
            };
        }

        @Override
        public Resources getResources() {
            return resources;
        }
    }

    private static String hash(String packageName) {
        // Hashes the UTF-8 bytes of a package name and encodes the digest, the form in which the
        // provider's tan column names the trusted caller.
        return CryptoUtil.encode(CryptoUtil.hash(packageName.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void knownAppIsFoundOnlyWhenSignedAndItsProviderAnswersAndOnlyItsCallerIsTrusted() throws Exception {
        Application base = RuntimeEnvironment.getApplication();
        ConsumerProvider.tan = hash("org.example.caller");
        Robolectric.buildContentProvider(ConsumerProvider.class).create(CONSUMER + ".provider");

        // Not installed yet: nothing found, nothing trusted.
        TanPolicy policy = new TanPolicy(new KnownAppsApplication(base, "org.example.absent", CONSUMER), null);
        assertNull(policy.consumer);
        assertFalse(policy.isTrustedConsumerPackage("org.example.caller"));

        // Installed without a signer counts as not installed.
        PackageInfo info = new PackageInfo();
        info.packageName = CONSUMER;
        // A fresh SigningInfo has no signatures set.
        info.signingInfo = new SigningInfo();
        Shadows.shadowOf(base.getPackageManager()).installPackage(info);
        // Discovery is run again by hand after each change to the installed package.
        policy.discoverConsumerApp();
        assertNull(policy.consumer);

        Shadows.shadowOf(info.signingInfo).setSignatures(new Signature[]{new Signature(new byte[]{1, 2, 3})});
        // The package is installed again so the package manager holds the info with its new
        // signature.
        Shadows.shadowOf(base.getPackageManager()).installPackage(info);
        policy.discoverConsumerApp();
        assertEquals(42, ((ChunkWriter) policy.consumer.first).blockSize);
        // The caller whose hash the provider reported is trusted; a different package and null are
        // not.
        assertTrue(policy.isTrustedConsumerPackage("org.example.caller"));
        assertFalse(policy.isTrustedConsumerPackage("org.example.other"));
        assertFalse(policy.isTrustedConsumerPackage(null));

        // A provider that reports no TAN is passed over, and an earlier find is cleared.
        ConsumerProvider.tan = null;
        policy.discoverConsumerApp();
        assertNull(policy.consumer);
    }

    // ---- legacy data (LegacyStorageCleaner) ----

    @Test
    public void cleanerRemovesBothLegacyDatabasesAndEmptiesTheLegacyPreferences() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Three files go in the databases folder: two named to the cleaner, and one it isn't told
        // about.
        File legacyDb = application.getDatabasePath("legacy.db");
        File oldDb = application.getDatabasePath("old.db");
        File current = application.getDatabasePath("current.db");
        for (File file : new File[]{legacyDb, oldDb, current}) {
            // mkdirs makes sure the databases folder exists before the empty files are created.
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        SharedPreferences prefs = application.getSharedPreferences("legacy_prefs", Context.MODE_PRIVATE);
        // commit writes synchronously, so the preference exists before the cleaner runs.
        prefs.edit().putString("D1", "serial").commit();

        // The cleaner gets both database names and the preferences file name; its last two
        // arguments are null.
        LegacyStorageCleaner cleaner = new LegacyStorageCleaner(application, "legacy.db", "old.db", "legacy_prefs", null, null);
        cleaner.clearLegacyStorage();
        assertFalse(legacyDb.exists());
        assertFalse(oldDb.exists());
        assertTrue(current.exists());
        // The preferences are checked for emptiness, not deletion. getSharedPreferences returns
        // the same instance for the same name, so prefs sees the cleared map.
        assertTrue(prefs.getAll().isEmpty());

        // A second run finds nothing left and does not fail.
        cleaner.clearLegacyStorage();
    }
}
