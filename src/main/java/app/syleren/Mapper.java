package app.syleren;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns one request of the chain into its response (an OkHttp interceptor under the name the
 * app's interceptors implement).
 */
public interface Mapper extends Interceptor {
    Response map(Interceptor.Chain request);

    @Override
    default Response intercept(Interceptor.Chain chain) {
        return map(chain);
    }
}
