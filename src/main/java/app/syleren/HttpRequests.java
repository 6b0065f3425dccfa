/*
 * Static helpers that run one blocking OkHttp call and return an HttpResponse made of a status,
 * headers and body text. Exceptions raised inside the try blocks are not thrown to the caller but
 * turned into a status: 998 for UnknownHostException, 495 for SSLHandshakeException and 999 for
 * anything else, always with empty headers. An InterceptorException is first unwrapped to its
 * cause. Bodiless methods go through sendWithoutBody with the method name, while POST and PUT go
 * through sendWithBody, chosen by the HttpMethod ordinal.
 */
package app.syleren;

import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLHandshakeException;

import kotlin.Pair;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.syleren.StringTable;

public abstract class HttpRequests extends StreamUtils {

  public final TimeoutConfig timeouts = new TimeoutConfig(30000L, 30000L, 30000L);

  public static HttpResponse sendGet(OkHttpClient okHttpClient, URL url, List headers) {
    return sendWithoutBody("GET", okHttpClient, url, headers);
  }

  /** sendGet under any method that takes no body (GET, DELETE). */
  public static HttpResponse sendWithoutBody(String method, OkHttpClient okHttpClient, URL url, List headers) {
    // A single empty map, used for the headers of every failure response in this method.
    Map emptyResponse = Collections.emptyMap();
    // Body text used when the response has no body and for every failure response. It comes from
    // StringTable.
    String fallbackBody = StringTable.get(2049);
    Checks.checkParamNotNull(okHttpClient, "okHttpClient");
    Map responseHeaders = new LinkedHashMap();
    Headers.Builder headerBuilder = new Headers.Builder();
    String urlString = url.toString();
    Checks.checkNotNullNamed(urlString, "url.toString()");
    // headers holds kotlin Pairs of String name and value; any other element type fails the cast,
    // and a null name or value fails the checks before any request is made.
    for (Pair kv : (List<Pair>) headers) {
      String key = (String) kv.getFirst();
      String value = (String) kv.getSecond();
      Checks.checkParamNotNull(key, "name");
      Checks.checkParamNotNull(value, "value");
      // add checks the name and the value and throws IllegalArgumentException for a bad one
      headerBuilder.add(key, value);
    }
    HttpResponse httpResponse;
    try {
      Headers headerStore = headerBuilder.build();
      Map headerExtras = responseHeaders;
      if (headerExtras.isEmpty()) {
        headerExtras = emptyResponse;
      } else {
        headerExtras = Collections.unmodifiableMap(new LinkedHashMap(headerExtras));
        Checks.checkNotNullNamed(headerExtras, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }
      // A null body is what OkHttp accepts for GET and DELETE. A method that needs a body, such as
      // POST, makes method() throw IllegalArgumentException, which the catch below turns into
      // status 999.
      Request request = new Request.Builder().url(urlString).headers(headerStore).method(method, null).build();
      Response response = okHttpClient.newCall(request).execute();
      int status = response.code();
      // Case-insensitive keys let "content-type" and "Content-Type" find the same entry, and the
      // values are lists because toMultimap keeps repeated headers.
      TreeMap headersMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      headersMap.putAll(response.headers().toMultimap());
      ResponseBody respBody = response.body();
      String respString;
      if (respBody != null) {
        // string() reads the whole body into memory before the response is closed.
        respString = respBody.string();
      } else {
        respString = fallbackBody;
      }
      response.close();
      httpResponse = new HttpResponse(status, headersMap, respString);
    } catch (Exception e) {
      Throwable cause = e;
      if (cause instanceof InterceptorException) {
        // Unwraps one level, so an UnknownHostException wrapped by an interceptor still gives 998.
        // A null cause fails Checks.checkNotNull.
        cause = (Throwable) cause.getCause();
        Checks.checkNotNull(cause);
      }
      if (cause instanceof UnknownHostException) {
        httpResponse = new HttpResponse(998, emptyResponse, fallbackBody);
      } else if (cause instanceof SSLHandshakeException) {
        httpResponse = new HttpResponse(495, emptyResponse, fallbackBody);
      } else {
        httpResponse = new HttpResponse(999, emptyResponse, fallbackBody);
      }
    }
    return httpResponse;
  }

  /**
   * An HttpMethod with an ordinal other than 0 or 1 throws MissingStateException before the try
   * block, so it is not turned into a status.
   */
  public static HttpResponse sendWithBody(HttpMethod method, OkHttpClient okHttpClient, URL url, String body, List headers) {
    Request.Builder requestBuilder = new Request.Builder();
    Checks.checkParamNotNull(url, "url");
    String urlString = url.toString();
    Checks.checkNotNullNamed(urlString, "url.toString()");
    requestBuilder.url(urlString);
    switch (method.ordinal()) {
      case 0:
        // The text is encoded as UTF-8 with no media type, so OkHttp adds no Content-Type unless
        // one of the given headers sets it.
        requestBuilder.method("POST", RequestBody.create(body, (MediaType) null));
        break;
      case 1:
        requestBuilder.method("PUT", RequestBody.create(body, (MediaType) null));
        break;
      default:
        throw new MissingStateException();
    }
    for (Pair kv : (List<Pair>) headers) {
      String key = (String) kv.getFirst();
      String value = (String) kv.getSecond();
      Checks.checkParamNotNull(key, "name");
      Checks.checkParamNotNull(value, "value");
      // addHeader appends rather than replaces, so a name that appears twice in headers is sent
      // twice.
      requestBuilder.addHeader(key, value);
    }
    HttpResponse httpResponse;
    try {
      Request request = requestBuilder.build();
      // getClass on a null client throws NullPointerException inside the try block, which the
      // catch turns into status 999.
      okHttpClient.getClass();
      Response response = okHttpClient.newCall(request).execute();
      int status = response.code();
      TreeMap headersMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      headersMap.putAll(response.headers().toMultimap());
      ResponseBody respBody = response.body();
      // Here a missing body and every failure body become the empty string, unlike the StringTable
      // text used in sendWithoutBody.
      String respString = "";
      if (respBody != null) {
        respString = respBody.string();
      }
      response.close();
      httpResponse = new HttpResponse(status, headersMap, respString);
    } catch (Exception e) {
      Throwable cause = e;
      if (cause instanceof InterceptorException) {
        cause = (Throwable) cause.getCause();
        Checks.checkNotNull(cause);
      }
      if (cause instanceof UnknownHostException) {
        httpResponse = new HttpResponse(998, Collections.emptyMap(), "");
      } else if (cause instanceof SSLHandshakeException) {
        httpResponse = new HttpResponse(495, Collections.emptyMap(), "");
      } else {
        httpResponse = new HttpResponse(999, Collections.emptyMap(), "");
      }
    }
    return httpResponse;
  }
}
