package app.syleren

/**
 * Builds an ErrorMessage by name: code is the message code, errorCode the call it came from,
 * httpStatus the HTTP status that came with it (0 when none), level how severe it is.
 */
fun ErrorMessage(
    code: Any,
    message: String? = null,
    errorCode: ErrorCode,
    httpStatus: Int? = null,
    detailMessage: String? = null,
    level: ErrorLevel? = null,
): ErrorMessage = ErrorMessage(code, message, errorCode, httpStatus ?: 0, detailMessage, level, 0)

/** The same message built with the names some callers use: type is the call it came from. */
fun ErrorInfo(code: Any, message: String? = null, type: ErrorCode): ErrorMessage =
    ErrorMessage(code, message, type, 0, null, null, 0)
