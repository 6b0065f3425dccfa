/*
 * Runs as a resumable Kotlin coroutine that signs a request body and then posts it over HTTPS.
 * First, CasClient.postSignedRequest signs the UTF-8 payload using the CAS app id, key id, device
 * id and path. The code then builds headers from the nonce and that signature and posts the body
 * to host and requestPath. sessionHolder and pendingNonce carry the client and nonce across the
 * first suspension.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import strings.StringStore;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
public final class SignedRequestCoroutine extends SuspendLambdaBase implements ActionCallback {
   public CasClient sessionHolder;
   public String pendingNonce;
   public int label;
   public final CasClient session;
   public final String nonce;
   public final String keyId;
   public final String deviceId;
   public final String requestPath;
   public final String payload;
   public final String host;

   public SignedRequestCoroutine(CasClient session, String nonce, String keyId, String deviceId, String requestPath, String payload, String host, Continuation completion) {
      super(1, completion);
      this.session = session;
      this.nonce = nonce;
      this.keyId = keyId;
      this.deviceId = deviceId;
      this.requestPath = requestPath;
      this.payload = payload;
      this.host = host;
   }

   @Override
   public final Object invoke(Object completion) {
      Continuation continuation = (Continuation) completion;
      return new SignedRequestCoroutine(session, nonce, keyId, deviceId, requestPath, payload, host, continuation).invokeSuspend(Unit.INSTANCE);
   }

   // State 0 signs the payload, state 1 resumes with the signature, state 2 resumes with the server response.
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.label;
         CasClient client = this.session;
         String body = this.payload;
         String headerNonce;
         CasClient headerClient;
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  throw new IllegalStateException(StringStore.get(2987));
               }
               // In the final state the resumed value is the response; throwOnFailure rethrows a
               // failed result instead of returning it.
               ResultUtil.throwOnFailure(result);
               return result;
            }
            // Restores the nonce and client saved before suspending, because locals do not survive
            // the suspension.
            headerNonce = this.pendingNonce;
            headerClient = this.sessionHolder;
            ResultUtil.throwOnFailure(result);
         } else {
            ResultUtil.throwOnFailure(result);
            String configId = ((AppConfig) client.configHolder).getCasSettings().appId;
            byte[] bytes = body.getBytes(Charsets.UTF_8);
            Checks.checkNotNullNamed(bytes, "getBytes(...)");
            KeyType keyType = KeyType.DEV_SIG_EC_KEY;
            // These fields are saved before label moves to 1, so that a later resume can rebuild
            // headerNonce and headerClient.
            this.sessionHolder = client;
            headerNonce = this.nonce;
            this.pendingNonce = headerNonce;
            this.label = 1;
            result = CasClient.postSignedRequest(client, configId, this.keyId, this.deviceId, this.requestPath, bytes, keyType, this);
            // COROUTINE_SUSPENDED means the signature will arrive through a later invokeSuspend
            // call on this object; otherwise it is already in result.
            if (result == suspended) {
               return suspended;
            }
            headerClient = client;
         }

         // At this point result holds the signature string, whichever path was taken.
         ArrayList headers = headerClient.buildHeaders(headerNonce, (String) result);
         HttpClient httpClient = client.httpClient;
         URL url = new URL("https", this.host, this.requestPath);
         // The saved fields are dropped before the second suspension because state 2 needs only
         // the response.
         this.sessionHolder = null;
         this.pendingNonce = null;
         this.label = 2;
         result = httpClient.post(url, body, headers, this);
         if (result == suspended) {
            return suspended;
         }
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
