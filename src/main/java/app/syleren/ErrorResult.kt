/*
 * Equality and hash follow the message list alone, so two failures with equal messages are equal.
 * value is always null, and errors returns the same list object as messages.
 */
package app.syleren

/** A failed call with the messages that say why. */
class ErrorResult(override val messages: List<ErrorMessage>) : ApprovalResult() {
    override val value: Any? get() = null

    /** The same messages, under the name some callers use. */
    val errors: List<ErrorMessage> get() = messages

    override fun equals(other: Any?): Boolean = this === other || (other is ErrorResult && messages == other.messages)

    override fun hashCode(): Int = messages.hashCode()

    override fun toString(): String = "ErrorResult(messages=$messages)"
}
