/*
 * Validates a server's certificate chain for a host through the platform's
 * X509TrustManagerExtensions and returns the chain that check hands back. Failures surface as an
 * SSLPeerUnverifiedException. Two instances are equal only when they wrap the very same trust
 * manager object.
 */
package app.syleren;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import guard.StringLookup;

public final class PinnedTrustManager2 extends CertificateChainCleaner {
    public final X509TrustManagerExtensions extensions;
    public final X509TrustManager trustManager;

    public PinnedTrustManager2(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        Checks.checkNotNullParameter(trustManager, StringLookup.get(2519));
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final List a(String hostname, List chain) {
        Checks.checkNotNullParameter(chain, "chain");
        Checks.checkNotNullParameter(hostname, "hostname");
        // Turns the list into the array the platform call needs. An element that is not an
        // X509Certificate makes toArray throw ArrayStoreException.
        X509Certificate[] certificates = (X509Certificate[]) ((Collection) chain).toArray(new X509Certificate[0]);
        try {
            // RSA is passed as the auth type for every chain, together with the hostname.
            List list = this.extensions.checkServerTrusted(certificates, "RSA", hostname);
            Checks.checkNotNullExpressionValue(list, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
            return list;
        } catch (CertificateException e) {
            Throwable cause = new SSLPeerUnverifiedException(e.getMessage());
            // The original CertificateException stays reachable as the cause.
            cause.initCause(e);
            throw sneakyThrow(cause);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PinnedTrustManager2 && ((PinnedTrustManager2) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        // The identity hash of the wrapped manager matches the reference comparison in equals.
        return System.identityHashCode(this.trustManager);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
