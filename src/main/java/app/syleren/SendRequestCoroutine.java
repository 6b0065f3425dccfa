/*
 * Coroutine that sends one POST request through a CasClient, signed when both keyId and keyAlias
 * are present. In that case it first obtains a signature over the UTF-8 body using a device EC
 * key. It then builds headers from headerData and that signature and posts body to an https URL
 * built from host and path. Label 0 marks the start, label 1 the resume after signing, and label 2
 * the resume after posting.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class SendRequestCoroutine extends SuspendLambdaBase implements ActionCallback {
    public int label;
    public final String keyId;
    public final String keyAlias;
    public final CasClient client;
    public final String path;
    public final String body;
    public final String headerData;
    public final String host;

    public SendRequestCoroutine(CasClient casClient, String keyId, String keyAlias, String path, String body, String headerData, String host, Continuation continuation) {
        super(1, continuation);
        this.keyId = keyId;
        this.keyAlias = keyAlias;
        this.client = casClient;
        this.path = path;
        this.body = body;
        this.headerData = headerData;
        this.host = host;
    }

    @Override
    public Object invoke(Object continuation) {
        // Each invoke runs a new copy at label 0 with the given continuation, leaving this
        // instance unchanged.
        return new SendRequestCoroutine(this.client, this.keyId, this.keyAlias, this.path, this.body, this.headerData, this.host, ((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String signature;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch(this.label) {
                case 0: {
                    ResultUtil.throwIfFailure(result);
                    // If either key value is missing, the request is sent unsigned and
                    // buildHeaders receives a null signature.
                    if(this.keyId == null || this.keyAlias == null) {
                        signature = null;
                    }
                    else {
                        String id = ((AppConfig)this.client.configHolder).getCasSettings().appId;
                        byte[] bodyBytes = this.body.getBytes(kotlin.text.Charsets.UTF_8);
                        Checks.checkNotNullValue(bodyBytes, "getBytes(...)");
                        // Set before the call so that, if signing suspends, the coroutine resumes
                        // in case 1, which reads the signature from result.
                        this.label = 1;
                        Object signed = CasClient.postSignedRequest(this.client, id, this.keyId, this.keyAlias, this.path, bodyBytes, KeyType.DEV_SIG_EC_KEY, this);
                        if(signed == suspended) {
                            return suspended;
                        }
                        signature = (String)signed;
                    }
                    break;
                }
                case 1: {
                    ResultUtil.throwIfFailure(result);
                    signature = (String)result;
                    break;
                }
                case 2: {
                    ResultUtil.throwIfFailure(result);
                    // On resume after posting, post's result is returned as the coroutine's value.
                    return result;
                }
                default: {
                    throw new IllegalStateException(app.guard.N.a(2265));
                }
            }
            CasClient casClient = this.client;
            ArrayList headers = casClient.buildHeaders(this.headerData, signature);
            URL url = new URL("https", this.host, this.path);
            // If post finishes without suspending, its value is returned directly; otherwise label
            // 2 makes the resumed call return it.
            this.label = 2;
            return casClient.httpClient.post(url, this.body, headers, this);
        } catch (Throwable thrown) {
            // Any throwable, including a checked MalformedURLException from the URL constructor,
            // propagates unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
