/*
 * Holds a key version and two private keys as byte arrays, and overrides equality and hashing so
 * instances compare by the arrays' contents, not by array identity.
 */
package app.syleren

data class CryptoDataEntity(
    val keyVersion: String,
    val appEncPrivKey: ByteArray,
    val appSigPrivKey: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CryptoDataEntity

        if (keyVersion != other.keyVersion) return false
        if (!appEncPrivKey.contentEquals(other.appEncPrivKey)) return false
        if (!appSigPrivKey.contentEquals(other.appSigPrivKey)) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal instances get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = keyVersion.hashCode()
        result = 31 * result + appEncPrivKey.contentHashCode()
        result = 31 * result + appSigPrivKey.contentHashCode()
        return result
    }
}
