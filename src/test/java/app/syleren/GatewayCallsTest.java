package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.common.service.ConfigProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The app's server calls against the stand-in servers of stubs/servers, each started by the test on a
 * free local port. The app finds a server through its setting (config.json, here a copy in which only
 * the server's address is the test's), never through an address in the code.
 */
@RunWith(AppRunner.class)
public class GatewayCallsTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    private final List<Process> servers = new ArrayList<>();

    /** The trust store settings before the test, put back after it. */
    private final java.util.Map<String, String> trustSettings = new java.util.HashMap<>();

    @After
    public void stopServers() throws InterruptedException {
        for (Process server : servers) {
            // Gone before the next test binds its port.
            server.destroy();
            server.waitFor();
        }
        for (java.util.Map.Entry<String, String> setting : trustSettings.entrySet()) {
            if (setting.getValue() == null) {
                System.clearProperty(setting.getKey());
            } else {
                System.setProperty(setting.getKey(), setting.getValue());
            }
        }
    }

    /**
     * The platform trusts the stand-ins' self-signed certificates (stubs/keys/*-tls.p12), as a
     * device with it installed would: the pinned trust manager checks the chain with the platform's
     * trust store before it compares the pins of config.json.
     */
    @Before
    public void trustStandInCertificate() throws Exception {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        // server-tls.p12 is the stand-ins' certificate on 127.0.0.1, cas-tls.p12 the CAS stand-in's on 127.0.0.2.
        for (String name : new String[]{"server-tls", "cas-tls"}) {
            KeyStore tls = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Paths.get("stubs/keys/" + name + ".p12"))) {
                tls.load(in, "stand-in".toCharArray());
            }
            trusted.setCertificateEntry(name, tls.getCertificate(tls.aliases().nextElement()));
        }
        File store = temp.newFile("trusted.p12");
        try (FileOutputStream out = new FileOutputStream(store)) {
            trusted.store(out, "stand-in".toCharArray());
        }
        String[][] settings = {{"javax.net.ssl.trustStore", store.getPath()},
                {"javax.net.ssl.trustStorePassword", "stand-in"}, {"javax.net.ssl.trustStoreType", "PKCS12"}};
        for (String[] setting : settings) {
            trustSettings.put(setting[0], System.getProperty(setting[0]));
            System.setProperty(setting[0], setting[1]);
        }
    }

    /** Starts `java stubs/servers/NAME.java ARGS --port P` and waits for its first line. */
    private int startServer(String name, String... args) throws Exception {
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        return startServer(port, name, args);
    }

    /** As above, on the given port. */
    int startServer(int port, String name, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "stubs/servers/" + name + ".java"));
        command.addAll(Arrays.asList(args));
        command.addAll(Arrays.asList("--port", Integer.toString(port)));
        Process server = new ProcessBuilder(command).redirectErrorStream(true).start();
        servers.add(server);
        String first = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8)).readLine();
        assertNotNull(name + " did not start", first);
        return port;
    }

    /**
     * The app's configuration as the container makes it (DefinitionLambda 8), read from a copy of
     * the asset config.json in which one setting of a section is the test's (a stand-in's URL).
     */
    static AppConfig configWith(File dir, String section, String key, Object value) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        JSONObject config = new JSONObject(new AssetReader(application).read("config.json"));
        config.getJSONObject(section).put(key, value);
        File apk = new File(dir, "settings.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/config.json"));
            zip.write(config.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        Context settings = new ContextWrapper(application) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        return new AppConfig(application, new ConfigProvider(new AssetReader(settings)));
    }

    /** A suspend call as Java makes it: the continuation as the last argument. */
    interface Call {
        Object run(Continuation continuation) throws Exception;
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Call call) throws Exception {
        Exception[] failed = new Exception[1];
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (Function2<Object, Object, Object>) (scope, continuation) -> {
            try {
                return call.run((Continuation) continuation);
            } catch (Exception e) {
                failed[0] = e;
                return null;
            }
        });
        if (failed[0] != null) {
            throw failed[0];
        }
        return (T) result;
    }

    /**
     * The bank list (BankListFetcher, built as IndexedLambda 23 does over the container's SFC
     * connection): the stand-in's list comes back filtered, sorted by name and mapped to BankAccount,
     * with the list's id from the id header; asked again with that id, the server's "no change"
     * gives null; after a change on the server the old id gets the new list.
     */
    @Test
    public void bankListComesBackMappedFromTheStandInServer() throws Exception {
        File data = temp.newFile("banks.txt");
        Files.copy(Paths.get("stubs/servers/data/banks.txt"), data.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        int port = startServer("BankListServer", "--data", data.getPath());
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        HttpClient http = (HttpClient) scope.get(null, ClassRefs.of(HttpClient.class), new NamedQualifier("SFC_HTTP_SERVICE"));
        CryptoUtil crypto = (CryptoUtil) scope.get(null, ClassRefs.of(CryptoUtil.class), null);
        BankListFetcher fetcher = new BankListFetcher(http, configWith(temp.getRoot(), "sfm", "baseUrl", "https://127.0.0.1:" + port), crypto);

        NamedEntries first = await(c -> fetcher.fetchBankList(null, c));
        assertNotNull(first);
        assertEquals("1", first.name);
        // Dropped: the "(alt)" name, the "Test" name and the code starting with 9.
        assertEquals(Arrays.asList(
                new BankAccount("10020030", "BSPLDEXX100", "Beispielbank Nord", 101),
                new BankAccount("20040050", "BSPLDEXX200", "Musterkasse Mitte", 102)), first.entries);

        assertNull(await(c -> fetcher.fetchBankList("1", c)));

        HttpResponse put = await(c -> http.put(new URL("https://127.0.0.1:" + port + "/admin/banks/12030000"), "BSPLDEXX120;Aachener Bank;106",
                Arrays.asList(new kotlin.Pair<>("Authorization", "Basic " + crypto.encodeBase64("app:stand-in".getBytes(StandardCharsets.UTF_8)))),
                c));
        assertEquals(200, put.statusCode);
        NamedEntries changed = await(c -> fetcher.fetchBankList("1", c));
        assertEquals("2", changed.name);
        assertEquals(new BankAccount("12030000", "BSPLDEXX120", "Aachener Bank", 106), changed.entries.get(0));
        assertEquals(3, changed.entries.size());
    }

    /** The bank list's cache file is written under its name, also when it does not exist yet, and read back. */
    @Test
    public void bankListCacheFileIsWrittenTheFirstTimeAndReadBack() throws Exception {
        SfcService cache = new SfcService(RuntimeEnvironment.getApplication());
        String line = "10020030;BSPLDEXX100;Beispielbank Nord;101";
        await(c -> cache.writeCacheFile("banks-written.txt", line, c));
        assertEquals(Arrays.asList(line), await(c -> cache.getOrLoad("banks-written.txt", () -> kotlin.Unit.INSTANCE, c)));
    }

    private static CryptoMaterial newKeys() throws Exception {
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        java.security.KeyPair enc = generator.generateKeyPair();
        java.security.KeyPair sig = generator.generateKeyPair();
        return new CryptoMaterial("1", enc.getPrivate().getEncoded(), sig.getPrivate().getEncoded(),
                enc.getPublic().getEncoded(), sig.getPublic().getEncoded());
    }

    /**
     * The push-TAN gateway (StatusGateway, the container's GatewayApi) against PushTanGatewayServer,
     * whose address is the connection's stored gateway URL: the transfer code request registers the
     * connection's keys under the letter's activation code and its answer, encrypted to the app's key
     * and signed by the institute (config.json ptgw.instSigPubKeys), comes back decrypted as
     * ActivationData; a wrong activation code comes back as the gateway's error without a value; the
     * status inquiry maps PIDState (ACTIVATION, then ACTIVE once the transfer code is committed); a
     * request signed with other keys is refused.
     */
    @Test
    public void pushTanGatewayCallsComeBackMappedFromTheStandInServer() throws Exception {
        int port = startServer("PushTanGatewayServer");
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        SyleRenGateway gateway = (SyleRenGateway) scope.get(null, ClassRefs.of(GatewayApi.class), null);
        HttpURLConnection admin = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/admin/connections/PID-7").openConnection();
        admin.setRequestMethod("PUT");
        admin.setDoOutput(true);
        admin.getOutputStream().write("47110815;Mein Handy".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, admin.getResponseCode());

        GatewayConnectionModel connection = new GatewayConnectionModel("http://127.0.0.1:" + port, "1", null, "10020030", null);
        Account account = new Account("PID-7", null, connection, newKeys(), ConnectionState.ACTIVATION);

        GatewayResult refused = await(c -> gateway.requestTransferCode(account, "47110816", "push-token", c));
        assertEquals(9051, refused.status.code);
        assertTrue(refused.status.hasError());
        assertNull(refused.value);

        GatewayResult transfer = await(c -> gateway.requestTransferCode(account, "47110815", "push-token", c));
        assertEquals(0, transfer.status.code);
        ActivationData activation = (ActivationData) transfer.value;
        assertEquals("1", activation.keyVersionGateway);
        assertEquals("Mein Handy", activation.tanMedium);
        assertTrue(activation.activationCode, activation.activationCode.matches("[0-9]{8}"));

        GatewayResult before = await(c -> gateway.inquireStatus(account, c));
        assertEquals(ConnectionState.ACTIVATION, ((StatusResponse) before.value).state);
        GatewayResult commit = await(c -> gateway.commitOrder(account, activation.activationCode, c));
        assertEquals(0, commit.status.code);
        GatewayResult after = await(c -> gateway.inquireStatus(account, c));
        assertEquals(ConnectionState.ACTIVE, ((StatusResponse) after.value).state);

        Account stranger = new Account("PID-7", null, connection, newKeys(), ConnectionState.ACTIVE);
        GatewayResult forged = await(c -> gateway.inquireStatus(stranger, c));
        assertEquals(9052, forged.status.code);
        assertNull(forged.value);
    }

    /**
     * The app's HTTP connection as a JDK client: TLS with the app's client certificate (the PKCS#12
     * of configOnDemand.json, as SwitchTask 3 loads it) and the platform's trust store (which trusts
     * the stand-ins here). It stands in for the app's own MKG and CAS connections (UrlRequestClient),
     * whose pinned trust manager takes its pins for those hosts only from the SFM fingerprint service
     * (ChallengeMap), and that request goes through EncryptingInterceptor (hidden header name 2027,
     * its key written into the code): no stand-in can answer it.
     */
    static final class StandInTransport implements HttpClient {
        private final javax.net.ssl.SSLSocketFactory tls;

        StandInTransport(Context context) throws Exception {
            JSONObject onDemand = new JSONObject(new AssetReader(context).read("configOnDemand.json"));
            KeyStore client = KeyStore.getInstance("PKCS12");
            client.load(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(onDemand.getString("cert"))), onDemand.getString("key").toCharArray());
            javax.net.ssl.KeyManagerFactory keys = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            keys.init(client, onDemand.getString("key").toCharArray());
            javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            trust.init((KeyStore) null);
            javax.net.ssl.SSLContext context2 = javax.net.ssl.SSLContext.getInstance("TLS");
            context2.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            this.tls = context2.getSocketFactory();
        }

        private HttpResponse send(URL url, String method, String body, List<kotlin.Pair<String, String>> headers) throws java.io.IOException {
            javax.net.ssl.HttpsURLConnection connection = (javax.net.ssl.HttpsURLConnection) url.openConnection();
            connection.setSSLSocketFactory(tls);
            connection.setRequestMethod(method);
            for (kotlin.Pair<String, String> header : headers) {
                connection.addRequestProperty(header.getFirst(), header.getSecond());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            java.util.Map<String, List<String>> fields = new java.util.HashMap<>();
            for (java.util.Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    fields.put(field.getKey(), field.getValue());
                }
            }
            return new HttpResponse(status, fields, text);
        }

        @Override
        public Object get(URL url, List<kotlin.Pair<String, String>> headers, Continuation<? super HttpResponse> continuation) {
            return call(() -> send(url, "GET", null, headers));
        }

        @Override
        public Object post(URL url, String body, List<kotlin.Pair<String, String>> headers, Continuation<? super HttpResponse> continuation) {
            return call(() -> send(url, "POST", body, headers));
        }

        @Override
        public Object put(URL url, String body, List<kotlin.Pair<String, String>> headers, Continuation<? super HttpResponse> continuation) {
            return call(() -> send(url, "PUT", body, headers));
        }

        @Override
        public Object request(URL url, String method, List<kotlin.Pair<String, String>> headers, Continuation<? super HttpResponse> continuation) {
            return call(() -> send(url, method, null, headers));
        }

        private interface Exchange {
            HttpResponse run() throws java.io.IOException;
        }

        private static HttpResponse call(Exchange exchange) {
            try {
                return exchange.run();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /**
     * Connection activation (DeviceActivationService.activateDevice over the app's CAS gateway,
     * AppDeviceStarter, MultikanalGateway and CasClient) against MkgRoutingServer and CasServer,
     * through StandInTransport: the group must be one of config.json's ptgw.mappings (here a copy
     * that names it), else 10001 before any request; the MKG routing names the bank's CAS host, the
     * app start there gives the activation's path, and the activation's answers come back mapped: a
     * registration code the CAS refuses as ErrorResult 12007 with the CAS message (forceAction
     * REGCODE), wrong credentials as the CAS message alone (forceAction CREDENTIALS, which the
     * activation's mapper leaves to the gateway); the new contract of a 200 as Response200 (read
     * here through CasClient.registerKeys: the activation then stores the connection in the
     * encrypted preference store, whose key-store provider name is hidden, KeystoreCipher 1904), and
     * its registration code is used up. The app keeps only the hosts of the routing's answers, so
     * both stand-ins listen on port 443 (127.0.0.1 and 127.0.0.2).
     */
    @Test
    public void activationComesBackMappedFromTheStandInServers() throws Exception {
        File routes = temp.newFile("mkg-routes.txt");
        Files.write(routes.toPath(), "10020030;https://127.0.0.2/\n".getBytes(StandardCharsets.UTF_8));
        File registrations = temp.newFile("cas-registrations.txt");
        Files.copy(Paths.get("stubs/servers/data/cas-registrations.txt"), registrations.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        startServer(443, "MkgRoutingServer", "--routes", routes.getPath());
        startServer(443, "CasServer", "--registrations", registrations.getPath());
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        AppConfig config = configWith(temp.getRoot(), "ptgw", "mappings", new JSONObject().put("10020030", "10020030"));
        CryptoUtil crypto = (CryptoUtil) scope.get(null, ClassRefs.of(CryptoUtil.class), null);
        HttpClient transport = new StandInTransport(RuntimeEnvironment.getApplication());
        KeyStore deviceKeys = KeyStore.getInstance("AndroidKeyStore");
        deviceKeys.load(null);
        CasClient cas = new CasClient(config, transport, deviceKeys);
        ServiceRegistry registry = new ServiceRegistry(config, crypto);
        KeyStorage keyStorage = (KeyStorage) scope.get(null, ClassRefs.of(KeyStorage.class), null);
        SoftFactService routesCache = new SoftFactService();
        CasAuthorizationDao authorizations = (CasAuthorizationDao) scope.get(null, ClassRefs.of(CasAuthorizationDao.class), null);
        AppDeviceStarter starter = new AppDeviceStarter(registry, routesCache,
                new MultikanalGateway(transport, config, (ClockOffset) scope.get(null, ClassRefs.of(ClockOffset.class), null)),
                cas, authorizations, keyStorage);
        Marker4 keys = (Marker4) scope.get(null, ClassRefs.of(Marker4.class), null);
        // The device's keys, made as the app makes them before it activates.
        keys.checkActive(false);
        DeviceActivationService service = new DeviceActivationService(cas, keyStorage, keys, registry, authorizations,
                routesCache, starter, new ActivationService());
        UserCredentials max = new UserCredentials("max.muster", "geheim12".toCharArray(), UserIdType.ONLB);

        ErrorResult unknownGroup = await(c -> service.activateDevice("REG-4711-0815", "SCAN-93A7", "20040050", null, max, c));
        assertEquals(10001, unknownGroup.getMessages().get(0).code);

        ErrorResult wrongCode = await(c -> service.activateDevice("REG-0000-0000", "SCAN-93A7", "10020030", null, max, c));
        assertEquals(Arrays.asList(12007, "REGCODE_INVALID"), Arrays.asList(wrongCode.getMessages().get(0).code, wrongCode.getMessages().get(1).code));
        assertEquals(Integer.valueOf(422), wrongCode.getMessages().get(1).detailCode);

        UserCredentials wrongPassword = new UserCredentials("max.muster", "geheim99".toCharArray(), UserIdType.ONLB);
        ErrorResult refused = await(c -> service.activateDevice("REG-4711-0815", "SCAN-93A7", "10020030", null, wrongPassword, c));
        assertEquals(1, refused.getMessages().size());
        assertEquals("CREDENTIALS_INVALID", refused.getMessages().get(0).code);

        // The routing and the start are cached now: the activation's own request and its answer.
        String endpoint = (String) ((PasswordSuccess) await(c -> starter.resolveEndpoint("10020030", c))).getValue();
        assertEquals("127.0.0.2/casa", endpoint);
        assertEquals("/service/device/v1/activate", routesCache.route("10020030", null, ConnectionMode.DEVICE_ACTIVATE).path);
        Response contract = await(c -> cas.registerKeys(endpoint, "/service/device/v1/activate", "REG-4711-0815", "SCAN-93A7",
                "10020030", "max.muster", UserIdType.ONLB, "geheim12".toCharArray(), null,
                new KeyType[]{KeyType.DEV_SIG_EC_KEY, KeyType.DEV_ENC_RSA_KEY}, c));
        assertEquals(200, contract.status.code);
        assertEquals(new Response200("10020030-0001", "Max Muster", false, null), contract.body);

        ErrorResult used = await(c -> service.activateDevice("REG-4711-0815", "SCAN-93A7", "10020030", null, max, c));
        assertEquals("REGCODE_INVALID", used.getMessages().get(1).code);
    }
}
