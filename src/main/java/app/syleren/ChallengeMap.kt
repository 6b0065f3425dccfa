/*
 * Keeps the pin set in two volatile fields that readers use without locking; only lookup updates
 * them. lookup sends the requested host with the current hash, then merges the answer under the
 * object's lock, so two lookups at once cannot lose each other's hosts.
 */
package app.syleren

/**
 * The certificate pins of the hosts the app talks to, as the fingerprint service hands them out:
 * host name to the SHA-256 digests of the certificates it may present. The trust manager checks
 * server certificates against them; when a host presents a certificate that isn't pinned yet,
 * lookup asks the service for that host's current pins.
 */
class ChallengeMap(private val api: RemoteService) : ChallengeHolder {
    /** Version of the pin set held, sent along so the service answers only with changes. */
    @Volatile
    var hash: Long = 0L
        private set

    @Volatile
    var challenges: Map<String, List<ByteArray>> = emptyMap()
        private set

    /**
     * Asks the service for the pins of host and takes them in (beside the pins of other hosts).
     * Returns the service's status: 200 when new pins came, anything else when they didn't.
     */
    suspend fun lookup(host: String): Int {
        val result = api.fingerprint(listOf(host), hash)
        val pins = result.payload
        if (result.code == 200 && pins != null) {
            synchronized(this) {
                // Map addition: hosts in the answer replace their old digests, and other hosts
                // keep theirs; each digest is converted by CryptoUtil.toBytes.
                challenges = challenges + pins.fingerprints.mapValues { (_, digests) -> digests.map { CryptoUtil.toBytes(it) } }
                hash = pins.hash
            }
        }
        return result.code
    }
}
