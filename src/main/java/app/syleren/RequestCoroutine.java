/*
 * Runs a two-step request as a coroutine state machine. It first posts a signed request built from
 * the UTF-8 payload, the configured app id, path, nonce and domain. It then uses the returned
 * string and the host to build headers, and PUTs the payload over HTTPS. state records where to
 * resume; cachedKey and savedClient carry values across the first suspension and are cleared
 * before the second.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
public final class RequestCoroutine extends SuspendLambdaBase implements ActionCallback {
   public String cachedKey;
   public CasClient savedClient;
   public int state;
   public final CasClient client;
   public final String host;
   public final String path;
   public final String nonce;
   public final String domain;
   public final String payload;
   public final String signature;

   public RequestCoroutine(
      CasClient client, String host, String path, String nonce, String domain, String payload, String signature, Continuation continuation
   ) {
      super(1, continuation);
      this.client = client;
      this.host = host;
      this.path = path;
      this.nonce = nonce;
      this.domain = domain;
      this.payload = payload;
      this.signature = signature;
   }

   @Override
   public final Object invoke(Object value) {
      Continuation continuation = (Continuation)value;
      String payload = this.payload;
      String signature = this.signature;
      return new RequestCoroutine(this.client, this.host, this.path, this.nonce, this.domain, payload, signature, continuation)
         .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.state;
         CasClient client = this.client;
         String payload = this.payload;
         String key;
         CasClient headerClient;
         // State 1 resumes with the signed post's string result and state 2 with the PUT's result,
         // which is returned as is; any other state throws IllegalStateException.
         if(label != 0) {
            if(label != 1) {
               if(label != 2) {
                  throw new IllegalStateException(StringLookup.get(2090));
               }

               ResultUtil.throwOnFailure(result);
               return result;
            }

            key = this.cachedKey;
            headerClient = this.savedClient;
            ResultUtil.throwOnFailure(result);
         } else {
            ResultUtil.throwOnFailure(result);
            String configValue = ((AppConfig)client.configHolder).getCasSettings().appId;
            byte[] bytes = payload.getBytes(Charsets.UTF_8);
            Checks.checkNotNullNamed(bytes, "getBytes(...)");
            KeyType keyType = KeyType.DEV_SIG_EC_KEY;
            // The fields and state 1 are stored before the call because, if it suspends, this
            // method returns and its locals are lost; on resumption they are read back from these
            // fields.
            this.savedClient = client;
            key = this.host;
            this.cachedKey = key;
            this.state = 1;
            result = CasClient.postSignedRequest(client, configValue, this.path, this.nonce, this.domain, bytes, keyType, this);
            if(result == suspended) {
               return suspended;
            }

            headerClient = client;
         }

         ArrayList headers = headerClient.buildHeaders(key, (String)result);
         HttpClient httpClient = client.httpClient;

         // The URL takes the signature field as its host and the domain field as its file part.
         URL url = new URL("https", this.signature, this.domain);
         // The saved fields are cleared and state is set to 2 before the PUT, so a resumption goes
         // straight to the final branch.
         this.savedClient = null;
         this.cachedKey = null;
         this.state = 2;
         result = httpClient.put(url, payload, headers, this);
         return result == suspended ? suspended : result;
      } catch (Throwable thrown) {
         // Any failure, including a checked MalformedURLException from the URL constructor,
         // reaches the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
