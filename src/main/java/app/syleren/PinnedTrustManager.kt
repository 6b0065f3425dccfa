/*
 * Wraps the platform's default X509TrustManager. The standard chain check always runs first, and
 * when pinConfig is set the leaf certificate must also match a pin. The leaf is hashed with the
 * PinState callback, over its public key for kind 0 and over the full encoding otherwise. The hash
 * is then compared against the pins whose host keys match the leaf's subject names. Client checks
 * and accepted issuers are delegated unchanged.
 */
package app.syleren

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class PinnedTrustManager @Throws(KeyStoreException::class, NoSuchAlgorithmException::class) constructor(val pinConfig: PinConfig?) : X509TrustManager {
    val standardTrustManager: X509TrustManager

    init {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trust anchors.
        tmf.init(null as KeyStore?)
        val trustManagers = tmf.trustManagers
        if (trustManagers.isEmpty())
            throw NoSuchAlgorithmException("no trust manager found")
        // Only the first trust manager returned is used for every delegated check.
        standardTrustManager = trustManagers[0] as X509TrustManager
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(certificates: Array<X509Certificate>, authType: String) {
        standardTrustManager.checkServerTrusted(certificates, authType)

        // With no pinConfig, the standard check alone decides. A config that is not a PinState
        // throws ClassCastException.
        val pinJob = (pinConfig ?: return) as PinState
        // Pins are selected by the leaf certificate's names: exact names, or a "*" wildcard matched as a suffix.
        when (pinJob.kind) {
            0 -> {
                val cert = certificates.firstOrNull() ?: throw CertificateException()
                // Kind 0 hashes the encoded public key, so a certificate renewed with the same key
                // still matches.
                val leafHash = pinJob.callback.digest(cert.publicKey.encoded)
                val challenges = pinJob.payload as Marker8
                val names = CertNames.subjectNames(cert)
                val challengeNames = ((challenges as BarcodeFormatMapper).formatMap.value as Map<String, List<ByteArray>>).filterKeys {
                    // For example, the name "*.example.com" gives the suffix ".example.com", which
                    // selects the key "api.example.com". A plain name selects only an identical
                    // key.
                    it in names.filterNot { name -> name.startsWith("*") } || names.filter { name -> name.startsWith("*") }.map { name -> name.removePrefix("*") }.any { suffix -> it.endsWith(suffix) }
                }.values.flatten()
                // No matching host key, or no hash equal to the leaf's, rejects the chain.
                if (challengeNames.find { leafHash contentEquals it } == null)
                    throw CertificateException()
            }
            else -> {
                val cert = certificates.firstOrNull() ?: throw CertificateException()
                // This branch hashes the whole encoded certificate, so any reissue changes the
                // hash even if the key is kept.
                val leafHash = pinJob.callback.digest(cert.encoded)
                val challenges = pinJob.payload as ChallengeHolder
                val names = CertNames.subjectNames(cert)
                val challengeNames = ((challenges as ChallengeMap).challenges.filterKeys {
                    it in names.filterNot { name -> name.startsWith("*") } || names.filter { name -> name.startsWith("*") }.map { name -> name.removePrefix("*") }.any { suffix -> it.endsWith(suffix) }
                }.values.flatten<ByteArray>())
                if (challengeNames.find { leafHash contentEquals it } == null)
                    throw CertificateException()
            }
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return standardTrustManager.acceptedIssuers
    }

    override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
        standardTrustManager.checkClientTrusted(x509Certificates, s)
    }
}
