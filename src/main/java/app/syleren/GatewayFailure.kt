package app.syleren

/** A call that failed, with the messages that say why. */
class GatewayFailure(val errors: List<ErrorMessage>) : GatewayResult(null, null) {
    override fun equals(other: Any?): Boolean = this === other || (other is GatewayFailure && errors == other.errors)

    override fun hashCode(): Int = errors.hashCode()

    override fun toString(): String = "GatewayFailure(errors=$errors)"
}
