package app.syleren;

import guard.StringLookup;

import java.net.URL;
import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
public final class SignedRequestTask extends SuspendLambdaBase implements ActionCallback {
    public CasClient previousClient;
    public final String body;
    public final String algorithm;
    public final String host;
    public final CasClient client;
    public final String deviceId;
    /**
     * 0 before the signing call, 1 after it resumes, 2 after the HTTP post resumes; any other
     * value throws.
     */
    public int stateLabel;
    public String hostPath;
    public final String payload;
    public final String path;

    public SignedRequestTask(CasClient casClient, String deviceId, String payload, String algorithm, String path, String body, String host, Continuation continuation) {
        super(1, continuation);
        this.client = casClient;
        this.deviceId = deviceId;
        this.payload = payload;
        this.algorithm = algorithm;
        this.path = path;
        this.body = body;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every invoke runs a new instance starting at state 0, so the fields of this one are
        // never reused.
        return new SignedRequestTask(this.client, this.deviceId, this.payload, this.algorithm, this.path, this.body, this.host, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.stateLabel;
            CasClient casClient = this.client;
            String str = this.body;
            String savedDeviceId;
            CasClient resumedClient;
            if (i == 0) {
                ResultUtil.throwOnFailure(obj);
                String endpoint = ((AppConfig) casClient.configHolder).getCasSettings().appId;
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                Checks.requireValue(bytes, "getBytes(...)");
                KeyType keyType = KeyType.DEV_SIG_EC_KEY;
                // Saved before the call because a suspension re-enters invokeSuspend at state 1,
                // where the locals are lost and these fields are read back.
                this.previousClient = casClient;
                savedDeviceId = this.deviceId;
                this.hostPath = savedDeviceId;
                this.stateLabel = 1;
                obj = CasClient.postSignedRequest(casClient, endpoint, this.payload, this.algorithm, this.path, bytes, keyType, this);
                if (obj == suspended) {
                    return suspended;
                }
                // When the call returns without suspending, execution falls through with the
                // current locals, skipping the restore in state 1.
                resumedClient = casClient;
            } else if (i == 1) {
                savedDeviceId = this.hostPath;
                resumedClient = this.previousClient;
                ResultUtil.throwOnFailure(obj);
            } else {
                if (i != 2) {
                    throw new IllegalStateException(StringLookup.get(2640));
                }
                ResultUtil.throwOnFailure(obj);
                // State 2's resumed value is the HTTP response and becomes the coroutine's result.
                return obj;
            }
            // The resumed value, cast to String, is the signed result from postSignedRequest.
            ArrayList headers = resumedClient.buildHeaders(savedDeviceId, (String) obj);
            HttpClient httpGateway = casClient.httpClient;
            URL url = new URL("https", this.host, this.path);
            // Cleared before the next suspension, since state 2 needs neither saved value.
            this.previousClient = null;
            this.hostPath = null;
            this.stateLabel = 2;
            Object response = httpGateway.post(url, str, headers, this);
            return response == suspended ? suspended : response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (such as from the URL constructor) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
