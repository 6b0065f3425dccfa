/*
 * Describes the TLS versions and cipher suites a connection may use, or a plain connection without
 * TLS. The static block builds specs with ConnectionSpecBuilder from okhttp suite and version
 * constants: MODERN_TLS takes the sixteen-suite list with TLS 1.3 and 1.2, and CLEARTEXT is
 * created directly with TLS off and no lists. Both lists are kept as Java names. isCompatible
 * matches them against a socket's enabled settings, and the two list methods turn them back into
 * okhttp objects for toString.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

public final class ConnectionSpec {
    /**
     * Sixteen suites, the nine GCM and ChaCha20 ones followed by CBC, plain-RSA and 3DES suites,
     * with TLS 1.3 and 1.2 and extensions on.
     */
    public static final ConnectionSpec MODERN_TLS;
    /**
     * TLS off with null lists, so isCompatible is always false for it and toString returns its
     * fixed text.
     */
    public static final ConnectionSpec CLEARTEXT;
    public final boolean tlsEnabled;
    public final boolean supportsExtensions;
    /**
     * Java names of the allowed suites; null places no limit on suites and prints as [all
     * enabled].
     */
    public final String[] cipherSuites;
    /**
     * Java names of the allowed versions, with the same meaning for null as cipherSuites.
     */
    public final String[] tlsVersions;

    static {
        CipherSuite[] cipherSuites = {CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256};
        CipherSuite[] cipherSuitesModern = {CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA};
        ConnectionSpecBuilder builder = new ConnectionSpecBuilder();
        builder.cipherSuites(Arrays.copyOf(cipherSuites, 9));
        builder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        builder.supportsExtensions();
        builder.build();
        ConnectionSpecBuilder modernBuilder = new ConnectionSpecBuilder();
        modernBuilder.cipherSuites(Arrays.copyOf(cipherSuitesModern, 16));
        modernBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        modernBuilder.supportsExtensions();
        MODERN_TLS = modernBuilder.build();
        ConnectionSpecBuilder legacyBuilder = new ConnectionSpecBuilder();
        legacyBuilder.cipherSuites(Arrays.copyOf(cipherSuitesModern, 16));
        legacyBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0);
        legacyBuilder.supportsExtensions();
        legacyBuilder.build();
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }

    public ConnectionSpec(boolean tlsEnabled, boolean supportsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.tlsEnabled = tlsEnabled;
        this.supportsExtensions = supportsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    /**
     * Turns each stored name into its CipherSuite in stored order and returns an immutable copy,
     * or null when no list is set.
     */
    public final List cipherSuiteList() {
        String[] suites = cipherSuites;
        if (suites != null) {
            ArrayList list = new ArrayList(suites.length);
            for (String str : suites) {
                CipherSuite cipherSuite = CipherSuite.Companion.forJavaName(str);
                list.add(cipherSuite);
            }
            return ListUtils.immutableCopy(list);
        }
        return null;
    }

    /**
     * True only when TLS is on and, for each list that is set, at least one entry is also enabled
     * on the socket; a null list skips its check. Example: versions {TLSv1.3, TLSv1.2} against a
     * socket enabling only TLSv1.2 overlap, so the cipher-suite check decides.
     */
    public final boolean isCompatible(SSLSocket socket) {
        if (!tlsEnabled) {
            return false;
        }
        String[] versions = tlsVersions;
        // Versions are compared in natural string order, suites with CipherSuite's own name
        // ordering.
        if (versions == null || Util.hasIntersection(versions, socket.getEnabledProtocols(), NaturalOrderComparator.INSTANCE)) {
            return cipherSuites == null || Util.hasIntersection(cipherSuites, socket.getEnabledCipherSuites(), CipherSuite.Companion.getORDER_BY_NAME$okhttp());
        }
        return false;
    }

    /**
     * Works like cipherSuiteList, mapping each stored name to a TlsVersion.
     */
    public final List tlsVersionList() {
        String[] versions = tlsVersions;
        if (versions != null) {
            ArrayList list = new ArrayList(versions.length);
            for (String str : versions) {
                list.add(TlsVersion.forJavaName(str));
            }
            return ListUtils.immutableCopy(list);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectionSpec)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ConnectionSpec connectionSpec = (ConnectionSpec) obj;
        if (tlsEnabled != connectionSpec.tlsEnabled) {
            return false;
        }
        if (tlsEnabled) {
            return Arrays.equals(cipherSuites, connectionSpec.cipherSuites) && Arrays.equals(tlsVersions, connectionSpec.tlsVersions) && supportsExtensions == connectionSpec.supportsExtensions;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        if (tlsEnabled) {
            String[] suites = cipherSuites;
            int result2 = (527 + (suites != null ? Arrays.hashCode(suites) : 0)) * 31;
            String[] versions = tlsVersions;
            result = (result2 + (versions != null ? Arrays.hashCode(versions) : 0)) * 31 + (!supportsExtensions ? 1 : 0);
        }
        return result;
    }

    @Override
    public final String toString() {
        if (!tlsEnabled) {
            return StringTable.N.a(349);
        }
        // A null list from either converter prints as [all enabled].
        String cipherSuiteText = Objects.toString(cipherSuiteList(), "[all enabled]");
        String tlsVersionText = Objects.toString(tlsVersionList(), "[all enabled]");
        StringBuilder sb = new StringBuilder("ConnectionSpec(cipherSuites=");
        sb.append(cipherSuiteText);
        sb.append(", tlsVersions=");
        sb.append(tlsVersionText);
        sb.append(", supportsTlsExtensions=");
        sb.append(supportsExtensions);
        sb.append(")");
        return sb.toString();
    }
}
