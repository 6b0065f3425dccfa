package app.syleren

/**
 * A call that failed, with the messages that say why; its status carries the first message's code
 * and text.
 */
class GatewayFailure(val errors: List<ErrorMessage>) : GatewayResult(
    GatewayStatus((errors.firstOrNull()?.code as? Int) ?: 0, errors.firstOrNull()?.message),
    null,
) {
    override fun equals(other: Any?): Boolean = this === other || (other is GatewayFailure && errors == other.errors)

    override fun hashCode(): Int = errors.hashCode()

    override fun toString(): String = "GatewayFailure(errors=$errors)"
}
