package app.syleren

/** A call that worked, with what it produced. */
class GatewaySuccess(val payload: Any?) : GatewayResult(null, payload) {
    override fun toString(): String = "GatewaySuccess(payload=$payload)"
}
