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
    public void stopServers() {
        for (Process server : servers) {
            server.destroy();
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
     * The platform trusts the stand-ins' self-signed certificate (stubs/keys/server-tls.p12), as a
     * device with it installed would: the pinned trust manager checks the chain with the platform's
     * trust store before it compares the pins of config.json.
     */
    @Before
    public void trustStandInCertificate() throws Exception {
        KeyStore tls = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/keys/server-tls.p12"))) {
            tls.load(in, "stand-in".toCharArray());
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("stand-in", tls.getCertificate(tls.aliases().nextElement()));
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
     * the asset config.json in which the given sections' URL settings point at the stand-in.
     */
    private static AppConfig configWith(File dir, String section, String key, String url) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        JSONObject config = new JSONObject(new AssetReader(application).read("config.json"));
        config.getJSONObject(section).put(key, url);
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
    private interface Call {
        Object run(Continuation continuation) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Call call) throws Exception {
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
}
