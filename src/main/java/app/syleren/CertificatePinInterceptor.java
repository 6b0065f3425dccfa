/*
 * Network interceptor step that first lets the request proceed and then reads one header from the
 * response. From that header it collects the value of every semicolon-separated pin-sha256 entry
 * and stores the list under the request's host through the injected handler. The response object
 * is returned as it came back.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CertificatePinInterceptor implements Mapper {
    /**
     * map casts this to PinUpdateHandlerImpl and casts its target to BarcodeFormatMapper, so both
     * must have those runtime types.
     */
    public final PinUpdateHandler pinnedCertificatesMapper;

    public CertificatePinInterceptor(PinUpdateHandlerImpl eHVar) {
        this.pinnedCertificatesMapper = eHVar;
    }

    // Collects the pin-sha256 values of a response header and hands them on together with the request's host.
    @Override
    public final Response map(Interceptor.Chain cVar) {
        try {
            Request binding = cVar.request();
            try {
                Response response = cVar.proceed(binding);
                String header = response.header(app.guard.N.a(1172));
                // When the header is missing, nothing is stored and the response passes straight
                // through.
                if (header != null) {
                    List strList = StringUtils.split(header, new String[]{";"});

                    ArrayList arrayList = new ArrayList();
                    for (Object obj : strList) {
                        // The entry is trimmed and lowercased with Locale.ROOT only for the key
                        // test, so PIN-SHA256= matches whatever the device locale is.
                        String locale = StringUtils.trim((String) obj).toString();
                        Locale locale2 = Locale.ROOT;
                        Checks.checkNotNullNamed(locale2, "ROOT");
                        String lowerCase = locale.toLowerCase(locale2);
                        Checks.checkNotNullNamed(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                        if (StringUtils.startsWith(lowerCase, "pin-sha256=")) {
                            String content = (String) obj;
                            // The value is cut from the untrimmed entry after its first '='. For
                            // example, ' pin-sha256="abc="' gives '"abc="', which trimming and
                            // quote removal turn into abc=.
                            String strSubstring = content.substring(StringUtils.indexOf(content, '=', 0, false, 6) + 1);
                            Checks.checkNotNullNamed(strSubstring, "this as java.lang.String).substring(startIndex)");
                            arrayList.add(StringUtils.replace(StringUtils.trim(strSubstring).toString(), "\"", ""));
                        }
                    }
                    List<String> list = (List) arrayList;

                    PinUpdateHandler eHVar = this.pinnedCertificatesMapper;
                    // Pins are keyed by host name only, with no scheme or port.
                    String host = binding.url().host();

                    PinUpdateHandlerImpl handler = (PinUpdateHandlerImpl) eHVar;
                    int i = handler.variant;
                    Marker8 barcodeFormatMapper = handler.target;
                    switch (i) {
                        case 0:
                            Checks.checkParamNotNull(host, "host");
                            ((BarcodeFormatMapper) barcodeFormatMapper).putMappedFormats(host, (ArrayList) list);
                            break;
                        default:
                            Checks.checkParamNotNull(host, "host");
                            ((BarcodeFormatMapper) barcodeFormatMapper).putMappedFormats(host, (ArrayList) list);
                            break;
                    }
                }
                return response;
            } catch (Throwable cause) {
                // Failures from proceeding or parsing are wrapped in one exception type.
                throw new InterceptorException(cause);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets any throwable leave map without a throws clause. A failure in
            // request() arrives here without the wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
