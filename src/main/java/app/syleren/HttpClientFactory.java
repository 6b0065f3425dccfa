/*
 * Finishes a caller-supplied OkHttp builder into a client: TLS is set up with the given key
 * managers and a single pinning trust manager built from pinConfig, then the three timeouts in
 * milliseconds, then application and network interceptors in list order. Failures getting or
 * initialising the TLS context are rethrown as InvalidArgumentException with code 6, keeping the
 * original as cause.
 */
package app.syleren;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public abstract class HttpClientFactory {

    public static OkHttpClient createHttpClient(KeyManager[] keyManagers, PinConfig pinConfig, TimeoutConfig timeoutConfig, OkHttpClient.Builder clientBuilder, List interceptors, List networkInterceptors) throws InvalidArgumentException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        TimeoutConfig timeoutCfg = timeoutConfig;
        // The builder is changed in place, so the caller's builder carries these settings
        // afterwards.
        OkHttpClient.Builder builder = clientBuilder;
        Checks.checkParamNotNull(timeoutCfg, stringtable.StringLookup.get(587));
        Checks.checkParamNotNull(builder, "clientBuilder");
        Checks.checkParamNotNull(interceptors, "interceptors");
        Checks.checkParamNotNull(networkInterceptors, "networkInterceptors");
        try {
            TrustManager pinnedTrustManager = new PinnedTrustManager(pinConfig);
            KeyManager[] managers = keyManagers;
            TrustManager[] trustManagers = {pinnedTrustManager};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(managers, trustManagers, new SecureRandom());

            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            Checks.checkNotNullNamed(socketFactory, "sslSocketFactory");
            // The cast requires PinnedTrustManager to be an X509TrustManager; OkHttp receives that
            // same instance alongside the socket factory built from it.
            builder.sslSocketFactory(socketFactory, (X509TrustManager) trustManagers[0]);
            builder.connectTimeout(timeoutCfg.connectTimeout, TimeUnit.MILLISECONDS);
            builder.writeTimeout(timeoutCfg.writeTimeout, TimeUnit.MILLISECONDS);
            builder.readTimeout(timeoutCfg.readTimeout, TimeUnit.MILLISECONDS);
            Iterator iterator = interceptors.iterator();
            while (iterator.hasNext()) {
                // Each element must be a non-null Mapper, or this throws before build;
                // interceptors are added in list order.
                Mapper interceptor = (Mapper) iterator.next();
                Checks.checkParamNotNull(interceptor, "interceptor");
                builder.addInterceptor(interceptor);
            }
            Iterator networkIterator = networkInterceptors.iterator();
            while (networkIterator.hasNext()) {
                Mapper networkInterceptor = (Mapper) networkIterator.next();
                Checks.checkParamNotNull(networkInterceptor, "interceptor");
                builder.addNetworkInterceptor(networkInterceptor);
            }
            return builder.build();
        } catch (NoSuchAlgorithmException e) {
            throw new InvalidArgumentException(6, e);
        } catch (KeyStoreException e) {
            throw new InvalidArgumentException(6, e);
        } catch (KeyManagementException e) {
            throw new InvalidArgumentException(6, e);
        }
    }
}
