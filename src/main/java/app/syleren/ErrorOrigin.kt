package app.syleren

/** The call an error came from: the same codes as ErrorCode, under the name the gateways use. */
typealias ErrorOrigin = ErrorCode
