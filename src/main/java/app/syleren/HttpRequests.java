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

import app.syleren.StringTable;

public abstract class HttpRequests extends StreamUtils {

  /**
   * All three timeouts are 30000.
   */
  public final TimeoutConfig timeouts = new TimeoutConfig(30000L, 30000L, 30000L);

  /**
   * Transport failures never throw out of here. They become synthetic status codes with empty
   * headers and the fallback body. URL parsing and header checks run before the try, so their
   * errors still reach the caller.
   */
  public static HttpResponse sendGet(HttpClientEngine okHttpClient, URL url, ArrayList headers) {
    Map emptyResponse = EmptyReadOnlyMap.INSTANCE;
    String fallbackBody = StringTable.get(2049);
    Checks.checkParamNotNull(okHttpClient, "okHttpClient");
    Map responseHeaders = new LinkedHashMap();
    HeaderBuilder headerBuilder = new HeaderBuilder();
    String urlString = url.toString();
    Checks.checkNotNullNamed(urlString, "url.toString()");
    UrlBuilder urlBuilder = new UrlBuilder();
    urlBuilder.parse(null, urlString);
    ParsedUrl parsedUrl = urlBuilder.build();
    // Each pair must hold a String name and a String value. Both are validated before adding, and
    // an invalid pair throws out of the method.
    for (ValuePair kv : (ArrayList<ValuePair>) headers) {
      String key = (String) kv.first;
      String value = (String) kv.second;
      Checks.checkParamNotNull(key, "name");
      Checks.checkParamNotNull(value, "value");
      MediaTypes.checkHeaderName(key);
      MediaTypes.checkHeaderValue(value, key);
      headerBuilder.add(key, value);
    }
    HttpResponse httpResponse;
    try {
      HeaderStore headerStore = headerBuilder.build();
      byte[] body = SocketUtils.EMPTY_BYTES;
      Map headerExtras = responseHeaders;
      // An empty extras map is replaced by the shared empty read-only map. Otherwise an
      // unmodifiable copy is used.
      if (headerExtras.isEmpty()) {
        headerExtras = emptyResponse;
      } else {
        headerExtras = Collections.unmodifiableMap(new LinkedHashMap(headerExtras));
        Checks.checkNotNullNamed(headerExtras, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }
      HttpRequest request = new HttpRequest(parsedUrl, "GET", headerStore, null, headerExtras);
      ChainResponse response = new CallHandle(okHttpClient, request, false).execute();
      int status = response.code;
      TreeMap headersMap = response.headers.toSortedMap();
      ResponseBodyWrapper respBody = response.body;
      String respString;
      // A missing body yields the fallback string rather than null.
      if (respBody != null) {
        respString = respBody.readString();
      } else {
        respString = fallbackBody;
      }
      // The body is read in full before the response is closed.
      response.close();
      httpResponse = new HttpResponse(status, headersMap, respString);
    } catch (Exception e) {
      Throwable cause = e;
      // Wrapped IO errors are unwrapped so the underlying cause picks the status. That cause must
      // be non-null.
      if (cause instanceof WrappedIOException) {
        cause = (Throwable) cause.getCause();
        Checks.checkNotNull(cause);
      }
      // Unknown host maps to 998, a failed SSL handshake to 495, and anything else to 999.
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
   * Same contract as sendGet, except failed or bodyless responses carry an empty string body.
   */
  public static HttpResponse sendWithBody(HttpMethod method, HttpClientEngine okHttpClient, URL url, String body, List headers) {
    RequestBuilder requestBuilder = new RequestBuilder();
    Checks.checkParamNotNull(url, "url");
    String urlString = url.toString();
    Checks.checkNotNullNamed(urlString, "url.toString()");
    UrlBuilder urlBuilder = new UrlBuilder();
    urlBuilder.parse(null, urlString);
    ParsedUrl parsedUrl = urlBuilder.build();
    requestBuilder.url = parsedUrl;
    // Ordinal 0 sends POST and 1 sends PUT. Any other method throws MissingStateException before a
    // request is built.
    switch (method.ordinal()) {
      case 0:
        requestBuilder.method("POST", DispatcherKey.toRequestBody(body));
        break;
      case 1:
        requestBuilder.method("PUT", DispatcherKey.toRequestBody(body));
        break;
      default:
        throw new MissingStateException();
    }
    for (ValuePair kv : (List<ValuePair>) headers) {
      String key = (String) kv.first;
      String value = (String) kv.second;
      Checks.checkParamNotNull(key, "name");
      Checks.checkParamNotNull(value, "value");
      HeaderBuilder headerBuilder = requestBuilder.headerBuilder;
      headerBuilder.getClass();
      MediaTypes.checkHeaderName(key);
      MediaTypes.checkHeaderValue(value, key);
      headerBuilder.add(key, value);
    }
    HttpResponse httpResponse;
    try {
      HttpRequest request = requestBuilder.build();
      okHttpClient.getClass();
      ChainResponse response = new CallHandle(okHttpClient, request, false).execute();
      int status = response.code;
      TreeMap headersMap = response.headers.toSortedMap();
      ResponseBodyWrapper respBody = response.body;
      String respString = "";
      if (respBody != null) {
        respString = respBody.readString();
      }
      response.close();
      httpResponse = new HttpResponse(status, headersMap, respString);
    } catch (Exception e) {
      Throwable cause = e;
      if (cause instanceof WrappedIOException) {
        cause = (Throwable) cause.getCause();
        Checks.checkNotNull(cause);
      }
      if (cause instanceof UnknownHostException) {
        httpResponse = new HttpResponse(998, EmptyReadOnlyMap.INSTANCE, "");
      } else if (cause instanceof SSLHandshakeException) {
        httpResponse = new HttpResponse(495, EmptyReadOnlyMap.INSTANCE, "");
      } else {
        httpResponse = new HttpResponse(999, EmptyReadOnlyMap.INSTANCE, "");
      }
    }
    return httpResponse;
  }
}
