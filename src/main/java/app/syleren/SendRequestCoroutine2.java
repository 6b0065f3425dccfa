/*
 * Suspend state machine that signs a fixed payload with the device key and then sends a GET to the
 * https URL built from host and path. With label 0 it calls postSignedRequest, with label 1 it
 * resumes holding the signed string and builds headers, and with label 2 it returns the HTTP
 * result. L$0 to L$2 keep locals across the first suspension and are cleared before the second.
 * invoke runs a new instance for each call, so label always starts at 0.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class SendRequestCoroutine2 extends SuspendLambdaBase implements ActionCallback {
    public CasClient L$0;
    public CasClient L$1;
    public String L$2;
    public int label;
    public final CasClient repository;
    public final String userName;
    public final String deviceId;
    public final String bankCode;
    public final String path;
    public final String host;

    public SendRequestCoroutine2(CasClient casClient, String userName, String deviceId, String bankCode, String path, String host, Continuation continuation) {
        super(1, continuation);
        this.repository = casClient;
        this.userName = userName;
        this.deviceId = deviceId;
        this.bankCode = bankCode;
        this.path = path;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new SendRequestCoroutine2(this.repository, this.userName, this.deviceId, this.bankCode, this.path, this.host, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            CasClient casClient = this.repository;
            String name;
            CasClient headerSource;
            CasClient uiHeaderTarget;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Any label other than 0, 1 or 2 means the machine was resumed in an
                        // impossible state.
                        throw new IllegalStateException(stringlookup.Strings.get(988));
                    }
                    // Resuming after the GET returns its result as the final value.
                    ResultUtil.throwOnFailure(obj);
                    return obj;
                }
                // Restores the locals saved before the signing call suspended.
                name = this.L$2;
                headerSource = this.L$1;
                uiHeaderTarget = this.L$0;
                ResultUtil.throwOnFailure(obj);
            } else {
                ResultUtil.throwOnFailure(obj);
                String identifier = ((AppConfig) casClient.configHolder).getCasSettings().appId;
                byte[] bytes = "".getBytes(kotlin.text.Charsets.UTF_8);
                Checks.checkNotNullNamed(bytes, "getBytes(...)");
                KeyType keyType = KeyType.DEV_SIG_EC_KEY;
                this.L$0 = casClient;
                this.L$1 = casClient;
                name = this.userName;
                this.L$2 = name;
                // The label is set before the call, so resuming continues at the branch for label
                // 1 with obj holding the signature.
                this.label = 1;
                obj = CasClient.postSignedRequest(casClient, identifier, this.deviceId, this.bankCode, this.path, bytes, keyType, this);
                // The suspension marker is passed straight up; the caller resumes later through
                // invokeSuspend.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                headerSource = casClient;
                uiHeaderTarget = headerSource;
            }
            // The signature result is cast to String and combined with the user name into the
            // header list, which then gets the UI header added.
            ArrayList headers = headerSource.buildHeaders(name, (String) obj);
            CasClient.addUiHeader(uiHeaderTarget, headers);
            HttpClient httpClient = casClient.httpClient;
            // The URL uses https on its default port, with path taken as the file part.
            URL url = new URL("https", this.host, this.path);
            // The second suspension needs none of the saved locals, so they are dropped and not
            // held while the request runs.
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            // With label 2, a later resume takes the early-return branch above.
            this.label = 2;
            obj = httpClient.get(url, headers, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
