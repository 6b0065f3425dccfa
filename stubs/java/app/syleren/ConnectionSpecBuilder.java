// Stand-in: OkHttp internal role (ConnectionSpec.Builder) of ConnectionSpec that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

/** Collects a TLS spec's suites, versions and extension flag, as OkHttp's ConnectionSpec.Builder(true). */
public final class ConnectionSpecBuilder {
    private String[] cipherSuites;
    private String[] tlsVersions;
    private boolean supportsExtensions;

    public ConnectionSpecBuilder cipherSuites(CipherSuite... suites) {
        // OkHttp throws IllegalArgumentException for no suites; this stores an empty array.
        String[] names = new String[suites.length];
        for (int i = 0; i < suites.length; i++) {
            names[i] = suites[i].javaName();
        }
        this.cipherSuites = names;
        return this;
    }

    public ConnectionSpecBuilder tlsVersions(TlsVersion... versions) {
        // OkHttp likewise rejects no versions; there is no check here.
        String[] names = new String[versions.length];
        for (int i = 0; i < versions.length; i++) {
            names[i] = versions[i].javaName();
        }
        this.tlsVersions = names;
        return this;
    }

    public ConnectionSpecBuilder supportsExtensions() {
        this.supportsExtensions = true;
        return this;
    }

    public ConnectionSpec build() {
        return new ConnectionSpec(true, supportsExtensions, cipherSuites, tlsVersions);
    }
}
