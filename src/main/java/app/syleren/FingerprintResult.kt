package app.syleren

/**
 * A pin set from the fingerprint service: its version (hash) and, per host, the Base64 SHA-256
 * digests of the certificates the host may present.
 */
data class FingerprintResult(val hash: Long, val fingerprints: Map<String, List<String>>)
