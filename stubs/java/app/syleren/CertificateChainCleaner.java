// Stand-in: library internal role of PinnedTrustManager2 that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** okhttp's certificate-chain cleaner role: the chain to trust for a host. */
public abstract class CertificateChainCleaner {
    public abstract java.util.List a(String hostname, java.util.List chain);
}
