package app.syleren

/**
 * A gateway's answer: the status the server returned and the value built from its answer (null
 * when the answer carried none). GatewaySuccess and GatewayFailure are the outcomes of the calls
 * that have no status of their own.
 */
open class GatewayResult(val status: GatewayStatus?, val value: Any?) {
    override fun equals(other: Any?): Boolean =
        this === other || (other != null && other.javaClass == javaClass && other is GatewayResult && status == other.status && value == other.value)

    override fun hashCode(): Int = (status?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)

    override fun toString(): String = "GatewayResult(status=$status, value=$value)"
}
