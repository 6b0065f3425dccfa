package app.syleren

/** A call that worked, with what it produced; its status is code 0. */
class GatewaySuccess(val payload: Any?) : GatewayResult(GatewayStatus(0, null), payload) {
    override fun toString(): String = "GatewaySuccess(payload=$payload)"
}
