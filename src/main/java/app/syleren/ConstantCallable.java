/*
 * Packs one of three deferred actions behind a Supplier, chosen by kind: strict deserialization,
 * null-aware deserialization, or an HTTP GET. target, argument and extra are cast differently for
 * each kind, so a caller must supply objects that match the kind it picks. A mismatch fails with
 * ClassCastException only when get runs.
 */
package app.syleren;

import guard.StringLookup;

import java.net.URL;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import okhttp3.OkHttpClient;

public final class ConstantCallable implements Supplier {

    /** Selects which of the deferred actions {@link #get()} performs. */
    public final int kind;

    public final Object target;

    public final Object argument;

    public final Object extra;

    public ConstantCallable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        String paramName = StringLookup.get(49);
        Object arg = this.argument;
        Object receiver = this.target;
        // Kind 0 always decodes a value. Kind 1 may yield null. Any other kind, not only 2, falls
        // through to the HTTP branch.
        switch (i) {
            case 0:
                Decoder decoder = (Decoder) receiver;
                KSerializer strategy = (KSerializer) arg;
                Checks.checkParamNotNull(decoder, "this$0");
                Checks.checkParamNotNull(strategy, paramName);
                return decoder.decodeSerializableValue(strategy);
            case 1:
                Decoder decoder2 = (Decoder) receiver;
                KSerializer strategy2 = (KSerializer) arg;
                Checks.checkParamNotNull(decoder2, "this$0");
                Checks.checkParamNotNull(strategy2, paramName);
                // Decodes only when the descriptor allows null or a value is present; otherwise
                // consumes the null marker and returns null.
                return (strategy2.getDescriptor().isNullable() || decoder2.decodeNotNullMark()) ? decoder2.decodeSerializableValue(strategy2) : decoder2.decodeNull();
            default:
                // The extra field is read only in this branch, where it holds the list of request
                // properties.
                UrlRequestClient requestClient = (UrlRequestClient) receiver;
                URL url = (URL) arg;
                List requestProperties = (List) this.extra;
                Checks.checkParamNotNull(requestClient, "this$0");
                Checks.checkParamNotNull(url, "$url");
                Checks.checkParamNotNull(requestProperties, "$requestProperties");
                // The OkHttp client is fetched from the request client's runner holder on every
                // call.
                OkHttpClient runner = (OkHttpClient) requestClient.getRequestRunner().getValue();
                Collection collection = (Collection) requestProperties;
                // A User-Agent pair taken from the app config is merged with the caller's
                // properties, and the combined list is sent with the URL as a GET.
                return HttpRequests.sendGet(runner, url, ListUtils.plus(new Pair("User-Agent", ((AppConfig) requestClient.getClient()).getUserAgent()), collection));
        }
    }
}
