package app.syleren

/**
 * Where a bank's requests go: the bank code (BLZ), the host that serves it, and the base path of
 * the service on that host ("" when the calls name their own paths).
 */
class ServerEndpoint(
    @JvmField val bankCode: String,
    @JvmField val host: String,
    @JvmField val path: String = "",
) {
    /** The bank code under the name the Multikanal calls use. */
    val blz: String get() = bankCode

    override fun equals(other: Any?): Boolean =
        this === other || (other is ServerEndpoint && bankCode == other.bankCode && host == other.host && path == other.path)

    override fun hashCode(): Int = (bankCode.hashCode() * 31 + host.hashCode()) * 31 + path.hashCode()

    override fun toString(): String = "ServerEndpoint(bankCode=$bankCode, host=$host, path=$path)"
}
