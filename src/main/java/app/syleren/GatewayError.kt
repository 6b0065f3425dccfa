package app.syleren

/**
 * An error message as the gateways name its parts: origin is the call it came from, statusCode
 * the status the server gave with it.
 */
fun GatewayError(code: Any, message: String? = null, origin: ErrorCode, statusCode: Int? = null): ErrorMessage =
    ErrorMessage(code, message, origin, statusCode ?: 0, null, null, 0)
