/*
 * Holds exactly one message, and messages builds a new one-element list on every read. Equality
 * and hash follow that message alone, and value is always null, as in ErrorResult.
 */
package app.syleren

/**
 * A status the server reports that the caller still treats as handled (for example order inquiry
 * code 3010): the account is saved rather than the call failing.
 */
class ErrorStatusResult(val message: ErrorMessage) : ApprovalResult() {
    override val value: Any? get() = null
    override val messages: List<ErrorMessage> get() = listOf(message)

    override fun equals(other: Any?): Boolean = this === other || (other is ErrorStatusResult && message == other.message)

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "ErrorStatusResult(message=$message)"
}
