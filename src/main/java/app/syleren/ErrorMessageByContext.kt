package app.syleren

/**
 * Builds an ErrorMessage under the names of its own fields: context is the call it came from,
 * detailCode the HTTP status that came with it (0 when none), category how severe it is.
 */
fun ErrorMessage(
    code: Any,
    message: String? = null,
    context: ErrorCode,
    detailCode: Int? = null,
    detailMessage: String? = null,
    category: ErrorLevel? = null,
): ErrorMessage = ErrorMessage(code, message, context, detailCode ?: 0, detailMessage, category, 0)
