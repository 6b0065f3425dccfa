/*
 * A sealed base whose subclasses supply value and messages. fold picks a branch by type alone, so
 * every subclass other than PasswordSuccess, ErrorStatusResult included, goes to onFailure.
 */
package app.syleren

/**
 * Outcome of a call to one of the bank's servers as the services hand it on: PasswordSuccess with
 * the value and any messages the server added, ErrorResult with the messages of a failure, or
 * ErrorStatusResult for a status that is reported but still counts as handled (order inquiry code
 * 3010). value is null and messages hold the errors for the failures.
 */
sealed class ApprovalResult {
    /**
     * Typed Any?, so callers cast it to what they expect.
     */
    abstract val value: Any?
    abstract val messages: List<ErrorMessage>

    /** onSuccess with the value for a PasswordSuccess, onFailure with the messages otherwise. */
    inline fun <R> fold(onFailure: (List<ErrorMessage>) -> R, onSuccess: (Any?) -> R): R =
        if (this is PasswordSuccess) onSuccess(value) else onFailure(messages)
}
