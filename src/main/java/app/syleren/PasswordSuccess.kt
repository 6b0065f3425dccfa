/*
 * Wraps the outcome of a successful call as an ApprovalResult: the produced value and the server's
 * messages, exposed under the names both Kotlin and Java callers read, with value equality over
 * both parts.
 */
package app.syleren

/**
 * A successful call: value is what the call produced (Unit when it produced nothing), messages the
 * notes the server sent along with it.
 */
class PasswordSuccess(
    override val value: Any?,
    override val messages: List<ErrorMessage> = emptyList(),
) : ApprovalResult() {

    /** For Java callers that pass the default mask: bit 2 leaves messages empty. */
    constructor(value: Any?, messages: List<ErrorMessage>?, defaults: Int) :
        this(value, if (defaults and 2 != 0 || messages == null) emptyList() else messages)

    /** The value, under the name the Java callers read it. */
    @get:JvmName("getData")
    val data: Any? get() = value

    /** The value when it is a collection of entries. */
    @JvmField
    val entries: Any? = value

    /** The codes of the server's messages, as text ("921", "923", ...). */
    fun codes(): List<String> = messages.map { it.code.toString() }

    /**
     * Two results are equal only when both value and messages are equal, so the same value with
     * other messages counts as a different result.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is PasswordSuccess && value == other.value && messages == other.messages)

    /**
     * Matches equals; a null value counts as 0, so PasswordSuccess(null) hashes to the empty
     * list's hash, 1.
     */
    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + messages.hashCode()

    override fun toString(): String = "PasswordSuccess(value=$value, messages=$messages)"
}
