package app.syleren

/** A result that carries only its status code and no payload. */
fun <T> ApiResult(statusCode: Int): ApiResult<T> = ApiResult<T>(statusCode, null)
