/*
 * Suspend lambda that sends a signed request to a CAS server. It first hands the UTF-8 body to
 * CasClient.postSignedRequest with the device signature key type, builds headers from the device
 * id and the returned string, and then sends the body to an https URL built from host and path.
 * The second request is a POST when both headerValue and secondaryHeader are set and a PUT
 * otherwise. Labels 1 to 3 mark the pending suspension: the signing call, the PUT and the POST.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
public final class SubmitRequestSuspend extends SuspendLambdaBase implements ActionCallback {
   /**
    * source and name keep the client and device id across the signing suspension; both are cleared
    * before the second request.
    */
   public CasClient source;
   public String name;
   public int label;
   public final CasClient client;
   public final String deviceId;
   public final String userId;
   public final String signatureKeyId;
   public final String path;
   public final String body;
   public final String headerValue;
   public final String secondaryHeader;
   public final String host;

   public SubmitRequestSuspend(CasClient client, String deviceId, String userId, String signatureKeyId, String path, String body, String headerValue, String secondaryHeader, String host, Continuation continuation) {
      super(1, continuation);
      this.client = client;
      this.deviceId = deviceId;
      this.userId = userId;
      this.signatureKeyId = signatureKeyId;
      this.path = path;
      this.body = body;
      this.headerValue = headerValue;
      this.secondaryHeader = secondaryHeader;
      this.host = host;
   }

   /**
    * Makes a fresh instance with the same captured values bound to the given continuation and runs
    * it, leaving the receiver untouched.
    */
   @Override
   public final Object invoke(Object value) {
      Continuation continuation = (Continuation)value;
      return (new SubmitRequestSuspend(this.client, this.deviceId, this.userId, this.signatureKeyId, this.path, this.body, this.headerValue, this.secondaryHeader, this.host, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.label;
         CasClient client = this.client;
         String body = this.body;
         String savedName;
         CasClient savedClient;
         // On resumption labels 2 and 3 return the HTTP response, while label 1 restores the saved
         // client and name and goes on to build headers.
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  if (state != 3) {
                     throw new IllegalStateException(StringLookup.lookup(519));
                  }
                  ResultUtil.throwOnFailure(result);
                  return (HttpResponse)result;
               }
               ResultUtil.throwOnFailure(result);
               return (HttpResponse)result;
            }
            savedName = this.name;
            savedClient = this.source;
            ResultUtil.throwOnFailure(result);
         } else {
            ResultUtil.throwOnFailure(result);
            // The configured app id is the first value passed to postSignedRequest.
            String configId = ((AppConfig)client.configHolder).getCasSettings().appId;
            // The body is turned into UTF-8 bytes for signing, while the string itself is what the
            // second request sends.
            byte[] bytes = body.getBytes(Charsets.UTF_8);
            Checks.checkNotNullExpressionValue(bytes, "getBytes(...)");
            KeyType keyType = KeyType.DEV_SIG_EC_KEY;
            this.source = client;
            savedName = this.deviceId;
            this.name = savedName;
            this.label = 1;
            String signatureKeyId = this.signatureKeyId;
            String path = this.path;
            result = CasClient.postSignedRequest(client, configId, this.userId, signatureKeyId, path, bytes, keyType, this);
            if (result == suspended) {
               return suspended;
            }
            savedClient = client;
         }
         // The signing result is cast to String and combined with the device id into the header
         // list.
         ArrayList headers = savedClient.buildHeaders(savedName, (String)result);
         String headerValue = this.headerValue;
         String path = this.path;
         String host = this.host;
         // headerValue and secondaryHeader only choose POST over PUT; neither is added to the
         // request here.
         if (headerValue != null && this.secondaryHeader != null) {
            HttpClient httpClient = client.httpClient;
            // The URL uses the default https port, with host and path taken unchanged from the
            // captured fields.
            URL url = new URL("https", host, path);
            this.source = null;
            this.name = null;
            this.label = 3;
            result = httpClient.post(url, body, headers, this);
            if (result == suspended) {
               return suspended;
            }
            return (HttpResponse)result;
         }
         HttpClient httpClient = client.httpClient;
         URL url = new URL("https", host, path);
         this.source = null;
         this.name = null;
         this.label = 2;
         result = httpClient.put(url, body, headers, this);
         if (result == suspended) {
            return suspended;
         }
         return (HttpResponse)result;
      } catch (Throwable thrown) {
         // Every failure, including IllegalStateException for a bad label or MalformedURLException
         // from the URL constructor, leaves as the original throwable, never wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Under erasure this cast is unchecked, so no ClassCastException arises and the original
      // throwable propagates; the method never returns normally.
      throw (T)thrown;
   }
}
