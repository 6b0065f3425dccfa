/*
 * Sends one synchronous HTTP POST and turns every outcome into an HttpResponse instead of
 * throwing. The body is written as UTF-8 and each header Pair is applied in list order. Only a 200
 * reply carries the real response body. post never uses its Continuation argument, so it blocks
 * the calling thread until a response arrives or a timeout fails it.
 */
package app.syleren;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.guard.HttpConnection;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import protection.StringLookup;

/**
 * A POST-only transport; put, get and request always throw IllegalStateException. It is the push-TAN
 * gateway's connection (SYLEREN_GATEWAY_HTTP_SERVICE, DefinitionLambda 9), whose calls are all
 * POSTs, through the shield's protected connection.
 */
public final class HttpPostTransport extends StreamUtils {
    @Override
    public final Object post(URL url, String str, List list, Continuation resumable) {
        // errorBody is the body for every non-200 or failed result.
        String errorBody = StringLookup.get(6);
        Map emptyMap = Collections.emptyMap();
        try {
            HttpConnection httpConnection = new HttpConnection(url);
            // Both limits are 30000 ms, so the connect and each read wait at most 30 s before
            // throwing into the catch below.
            httpConnection.setConnectTimeout(30000);
            httpConnection.setReadTimeout(30000);
            httpConnection.setRequestMethod("POST");
            httpConnection.setDoOutput(true);
            httpConnection.setDoInput(true);
            // Each element must be a Pair of two Strings; any other type throws
            // ClassCastException, which the catch turns into a 999 response.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Pair accountDto = (Pair) it.next();
                httpConnection.setRequestProperty((String) accountDto.getFirst(), (String) accountDto.getSecond());
            }
            OutputStream outputStream = httpConnection.getOutputStream();
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            Checks.checkNotNullNamed(bytes, "getBytes(...)");
            outputStream.write(bytes);
            outputStream.flush();
            // The output is flushed and closed first so the whole request body is sent before the
            // response is read.
            outputStream.close();
            // The body is read before getResponseCode, so any exception while reading ends in the
            // catch with an empty header map.
            InputStream inputStream = httpConnection.getInputStream();
            Checks.checkNotNull(inputStream);
            String body = StreamUtils.readStreamToString(inputStream);
            int responseCode = httpConnection.getResponseCode();
            Map headerFields = httpConnection.getHeaderFields();
            if (headerFields == null) {
                headerFields = emptyMap;
            }
            // Any other status, including other 2xx codes such as 204, becomes 999 with the error
            // body, though the real headers are kept.
            if (responseCode == 200) {
                return new HttpResponse(responseCode, headerFields, body);
            }
            return new HttpResponse(999, headerFields, errorBody);
        } catch (Exception e) {
            // 998 marks a host name that could not be resolved; every other exception becomes 999.
            if (e instanceof UnknownHostException) {
                return new HttpResponse(998, emptyMap, errorBody);
            }
            return new HttpResponse(999, emptyMap, errorBody);
        }
    }

    @Override
    public final Object put(URL url, String str, List list, Continuation resumable) {
        throw new IllegalStateException();
    }

    @Override
    public final Object get(URL url, List arrayList, Continuation resumable) {
        throw new IllegalStateException();
    }

    @Override
    public final Object request(URL url, String method, List headers, Continuation resumable) {
        throw new IllegalStateException();
    }
}
