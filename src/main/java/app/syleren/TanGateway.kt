/*
 * Wraps five gateway calls (login, PIN change, TAN check, TAN status poll and order inquiry) and
 * turns each raw transport result into an ApprovalResult. Every method first resolves an endpoint
 * for the service id through routes, then calls the matching transport method, then branches on
 * the returned status. On success most methods decode the JSON payload strings in the body and
 * take the first entry that passes a method-specific test. In four of them a 401 turns numeric
 * item codes into error messages. Anything else goes to mapError and then to a generic 10002
 * fallback.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata.ChangePinMetaData
import com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata.CheckTanStatusMetaData
import com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata.ExtOrderInquiryMetaData
import com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata.LoginMetaData
import kotlinx.serialization.json.Json

class TanGateway(
    private val transport: AccountRepository2,
    private val routes: Marker2,
    private val credentials: ActivationService
) {
    /**
     * Shared by all decoding steps: unknown keys are skipped and lenient parsing accepts relaxed
     * JSON, so extra gateway fields do not fail decoding. A payload that still cannot be parsed
     * makes decodeFromString throw, and nothing in this class catches it.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * Treats both 200 and 900 as success; it decodes every non-null payload as LoginMetaData and
     * returns the method names of the first entry with a non-empty tanInfoList.
     */
    suspend fun login(serviceId: String): ApprovalResult {
        // A service id with no route ends here with code 10002 tagged MKGW_ROUTING; the same check
        // opens every method, so the transport is never called without an endpoint.
        val endpoint = routes.createEndpoint(serviceId)
            ?: return ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_ROUTING)))

        // userId and pin are forced with !!, so calling login before both are set throws instead
        // of returning an ErrorResult.
        val result = transport.login(credentials.userId!!, credentials.pin!!, endpoint)

        if (result.status == 200 || result.status == 900) {
            // If the body is null or has no item list, nothing returns here; mapError maps neither
            // 200 nor 900, so the result is the 10002 fallback carrying that status.
            val messages = (result.body as ItemListHolder?)?.items
            if (messages != null) {
                val items = messages
                    .mapNotNull { it.payload?.let { p -> json.decodeFromString(LoginMetaData.serializer(), p) } }

                // If no entry qualifies, login fails even though the status was a success. TAN
                // entries without a method name are dropped, and on success the numeric-coded body
                // messages are attached as ErrorMessages next to the names.
                return when (val meta = items.firstOrNull { !it.tanInfoList.isNullOrEmpty() }) {
                    null -> ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_LOGIN)))
                    else -> PasswordSuccess(
                        meta.tanInfoList!!.mapNotNull { it.tanMethod?.methodName }
                    )
                }.fold(
                    onFailure = { ErrorResult(it) },
                    onSuccess = { PasswordSuccess(it, messages.filter { m -> m.code.isNumeric() }.map { m -> ErrorMessage(code = m.code!!.toInt(), message = m.message, errorCode = ErrorCode.MKGW_LOGIN) }) }
                )
            }
        }
        // Only items whose code passes isNumeric become ErrorMessages; a body holding only
        // non-numeric codes yields an ErrorResult with an empty list.
        if (result.status == 401) {
            val messages = (result.body as ItemListHolder?)?.items
            if (messages != null) {
                return messages
                    .filter { it.code.isNumeric() }
                    .map { ErrorMessage(code = it.code!!.toInt(), message = it.message, errorCode = ErrorCode.MKGW_LOGIN) }
                    .let { ErrorResult(it) }
            }
        }
        // Reached for any other status and for success or 401 responses without items; for
        // example, 404 is unmapped, so mapError gives null and the result is code 10002 with
        // httpStatus 404.
        return mapError(result, ErrorCode.MKGW_LOGIN)
            ?: ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_LOGIN, httpStatus = result.status)))
    }

    /**
     * Succeeds only on status 900, returning the order reference of the first decoded
     * ChangePinMetaData whose signature challenge carries one.
     */
    suspend fun changePin(
        serviceId: String,
        oldPin: CharArray,
        newPin: CharArray,
        tanId: String
    ): ApprovalResult {
        val endpoint = routes.createEndpoint(serviceId)
            ?: return ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_ROUTING)))

        val result = transport.changePin(oldPin, newPin, tanId, endpoint)

        if (result.status == 900) {
            val messages = (result.body as ChangePinMessages?)?.items
            if (messages != null) {
                val items = messages
                    .mapNotNull { it.payload?.let { p -> json.decodeFromString(ChangePinMetaData.serializer(), p) } }

                // Entries lacking a signature challenge or its order reference are skipped, so the
                // !! calls in the else branch cannot fail.
                return when (val meta = items.firstOrNull { it.signatureChallenge?.orderReference != null }) {
                    null -> ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_CHANGE_PIN)))
                    else -> PasswordSuccess(meta.signatureChallenge!!.orderReference!!)
                }.fold(
                    onFailure = { ErrorResult(it) },
                    onSuccess = { PasswordSuccess(it) }
                )
            }
        }
        // Same 401 handling as login, tagged MKGW_CHANGE_PIN.
        if (result.status == 401) {
            val messages = (result.body as ChangePinMessages?)?.items
            if (messages != null) {
                return messages
                    .filter { it.code.isNumeric() }
                    .map { ErrorMessage(code = it.code!!.toInt(), message = it.message, errorCode = ErrorCode.MKGW_CHANGE_PIN) }
                    .let { ErrorResult(it) }
            }
        }
        return mapError(result, ErrorCode.MKGW_CHANGE_PIN)
            ?: ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_CHANGE_PIN, httpStatus = result.status)))
    }

    /**
     * Sends the PIN, order reference and TAN with the fixed value "921"; a 200 is accepted without
     * reading the body.
     */
    suspend fun checkTan(
        serviceId: String,
        pin: CharArray,
        orderReference: String,
        tan: String
    ): ApprovalResult {
        val endpoint = routes.createEndpoint(serviceId)
            ?: return ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_ROUTING)))

        val result = transport.checkTan(pin, orderReference, "921", tan, endpoint)

        if (result.status == 200) {
            return PasswordSuccess(Unit)
        }
        if (result.status == 401) {
            // The 401 body is read as ItemList here, not as the holder types the other methods
            // use.
            val messages = (result.body as ItemList?)?.items
            if (messages != null) {
                return messages
                    .filter { it.code.isNumeric() }
                    .map { ErrorMessage(code = it.code!!.toInt(), message = it.message, errorCode = ErrorCode.MKGW_CHECK_TAN) }
                    .let { ErrorResult(it) }
            }
        }
        return mapError(result, ErrorCode.MKGW_CHECK_TAN)
            ?: ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_CHECK_TAN, httpStatus = result.status)))
    }

    /**
     * Queries an order reference with the fixed value "923" and succeeds only if a decoded entry
     * reports tanStatus "RESOLVED".
     */
    suspend fun checkTanStatus(serviceId: String, orderReference: String): ApprovalResult {
        val endpoint = routes.createEndpoint(serviceId)
            ?: return ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_ROUTING)))

        val result = transport.checkTanStatus(orderReference, "923", endpoint)

        if (result.status == 200) {
            // Entries come from the devices list of the body, not from items.
            val messages = (result.body as CheckTanStatusMessages?)?.devices
            if (messages != null) {
                val items = messages
                    .mapNotNull { it.payload?.let { p -> json.decodeFromString(CheckTanStatusMetaData.serializer(), p) } }

                // The match is exact and case-sensitive; any other value, a null status or no
                // decodable payload gives a 10002 error tagged MKGW_CHECK_TAN_STATUS.
                return when (items.firstOrNull { it.tanStatus == "RESOLVED" }) {
                    null -> ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_CHECK_TAN_STATUS)))
                    else -> PasswordSuccess(Unit)
                }.fold(
                    onFailure = { ErrorResult(it) },
                    onSuccess = { PasswordSuccess(Unit) }
                )
            }
        }
        if (result.status == 401) {
            val messages = (result.body as CheckTanStatusMessages?)?.devices
            if (messages != null) {
                return messages
                    .filter { it.code.isNumeric() }
                    .map { ErrorMessage(code = it.code!!.toInt(), message = it.message, errorCode = ErrorCode.MKGW_CHECK_TAN_STATUS) }
                    .let { ErrorResult(it) }
            }
        }
        return mapError(result, ErrorCode.MKGW_CHECK_TAN_STATUS)
            ?: ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_CHECK_TAN_STATUS, httpStatus = result.status)))
    }

    /**
     * Uses the same fixed "923" value as checkTanStatus but has no 401 branch, so a 401 passes
     * through mapError to the 10002 fallback with httpStatus 401.
     */
    suspend fun extOrderInquiry(serviceId: String, orderReference: String): ApprovalResult {
        val endpoint = routes.createEndpoint(serviceId)
            ?: return ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_ROUTING)))

        val result = transport.extOrderInquiry(orderReference, "923", endpoint)

        if (result.status == 200) {
            val messages = (result.body as ExtOrderMessages?)?.items
            if (messages != null) {
                val items = messages
                    .mapNotNull { it.payload?.let { p -> json.decodeFromString(ExtOrderInquiryMetaData.serializer(), p) } }

                // Both flags must match. A null retry fails the test, so positiveResult true with
                // retry absent still gives the 10002 error.
                return when (items.firstOrNull {
                    it.zasPayload?.payload?.positiveResult == true &&
                        it.zasPayload?.payload?.retry == false
                }) {
                    null -> ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_EXT_ORDER_INQUIRY)))
                    else -> PasswordSuccess(Unit)
                }.fold(
                    onFailure = { ErrorResult(it) },
                    onSuccess = { PasswordSuccess(Unit) }
                )
            }
        }
        return mapError(result, ErrorCode.MKGW_EXT_ORDER_INQUIRY)
            ?: ErrorResult(listOf(ErrorMessage(code = 10002, errorCode = ErrorCode.MKGW_EXT_ORDER_INQUIRY, httpStatus = result.status)))
    }

    /**
     * Holds mapError, which all five methods call as the last step before their generic fallback.
     */
    private companion object {
        // Maps known gateway status codes to an error; null when the status has no specific mapping.
        fun mapError(result: ApiResult<*>, errorCode: ErrorCode): ErrorResult? {
            return when (result.status) {
                // These HTTP statuses keep the status on a 10002 message; for example, 403 yields
                // code 10002 with httpStatus 403.
                400, 403, 495, 500 -> ErrorResult(
                    listOf(ErrorMessage(code = 10002, errorCode = errorCode, httpStatus = result.status))
                )
                // 12014 is passed through as the message code and carries no httpStatus.
                12014 -> ErrorResult(
                    listOf(ErrorMessage(code = 12014, errorCode = errorCode))
                )
                // 998 is the only path in this class that yields code 10003, and it sets no
                // httpStatus.
                998 -> ErrorResult(
                    listOf(ErrorMessage(code = 10003, errorCode = errorCode))
                )
                // 999 gives the same shape as the callers' fallback: code 10002 with the status
                // attached.
                999 -> ErrorResult(
                    listOf(ErrorMessage(code = 10002, errorCode = errorCode, httpStatus = result.status))
                )
                else -> null
            }
        }
    }
}
