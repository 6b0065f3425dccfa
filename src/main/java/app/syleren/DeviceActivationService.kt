/*
 * Runs device activation and connection management against the connection store. Network work is
 * handed to requestExecutor.executeCasRequest as a request step plus a response step for each
 * mode. Plain activation first checks the group with the validator. Biometric activation first
 * checks the scope and obtains two keys through scope.launchRequest, suspending until its callback
 * resumes. The load methods turn any store exception into ErrorResult 10030, which deactivation
 * and biometric activation return unchanged, while unbind reads the store directly.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Services related to the client connection, like activation, unbinding and retrieving.
 */
class DeviceActivationService(
    @JvmField val connectionRepository: CasApi,
    @JvmField val connectionStore: KeyStorage,
    @JvmField val scope: Marker4,
    private val validator: Marker2,
    private val syncService: CasAuthorizationDao,
    private val tokenStore: SoftFactService,
    private val requestExecutor: MarkerInterface4,
    @JvmField val activationContext: ActivationService
) {
    /**
     * Activates the device for the given group with the activation code and scanner code.
     */
    suspend fun activateDevice(
        activationCode: String,
        scannerCode: String,
        deviceGroupId: String,
        onTokenResult: ActionCallback<String, Unit>?,
        tokenSource: UserCredentials?
    ): ApprovalResult {
        // An unknown group ends the call before any request is sent, with error 10001 at INFO
        // level.
        if (!validator.containsGroup(deviceGroupId)) {
            return ErrorResult(
                listOf(
                    ErrorMessage(
                        10001,
                        errorCode = ErrorCode.CASGW_ACTIVATE_DEVICE,
                        level = ErrorLevel.INFO
                    )
                )
            )
        }
        // the user id is only passed on for ONLB credentials
        val userId = when {
            // Explicit credentials take precedence: if they are given but not ONLB, the user id is
            // null even when the activation context is ONLB. Without them, the context's type must
            // be set, and its id too when the type is ONLB, or the !! throws.
            tokenSource != null ->
                if (tokenSource.userIdType == UserIdType.ONLB) tokenSource.userId else null
            activationContext.userIdType!! == UserIdType.ONLB -> activationContext.userId!!
            else -> null
        }
        // RequestContinuation carries the codes, user id and credentials into the request step.
        // ActivateDeviceCoroutine carries the group id, onTokenResult and the activation code into
        // the response step.
        return requestExecutor.executeCasRequest(
            deviceGroupId,
            mode = ConnectionMode.DEVICE_ACTIVATE,
            errorCode = ErrorCode.CASGW_ACTIVATE_DEVICE,
            // The Java suspend lambdas are called with their continuation as the last argument.
            request = RequestContinuation(this, activationCode, scannerCode, userId, tokenSource, null) as suspend (String, String, String) -> Response,
            onResponse = ActivateDeviceCoroutine(deviceGroupId, onTokenResult, tokenSource, this, activationCode, null) as suspend (Response, String) -> ApprovalResult?
        )
    }

    suspend fun activateBiometricDevice(
        connectionIdentifier: Long,
        onTokenResult: (suspend () -> Unit)?
    ): ApprovalResult {
        scope.checkActive(true)

        // Both key types must be obtained before anything else happens, and a null from either
        // request ends the call with error 12001. Only the password signing key is kept for the
        // request; the biometric result serves only as the check.
        requestKey(KeyType.USR_BIO_SIG_EC_KEY)
            ?: return ErrorResult(
                listOf(
                    ErrorMessage(
                        12001,
                        errorCode = ErrorCode.CASGW_ACTIVATE_DEVICE_BIO
                    )
                )
            )
        val signingKey = requestKey(KeyType.USR_PW_SIG_EC_KEY)
            ?: return ErrorResult(
                listOf(
                    ErrorMessage(
                        12001,
                        errorCode = ErrorCode.CASGW_ACTIVATE_DEVICE_BIO
                    )
                )
            )
        // onTokenResult runs after both keys are obtained and before the connection is loaded, so
        // it is invoked even when loading then fails.
        onTokenResult?.invoke()

        // On success the value is the Connection, and its blz serves as the group id for
        // executeCasRequest.
        val connection = loadConnection(connectionIdentifier)
        if (connection is ErrorResult) return connection
        val groupId = (connection.value as Connection).blz
        val connectionData = connection.value as Connection

        return requestExecutor.executeCasRequest(
            groupId,
            connectionData,
            mode = ConnectionMode.DEVICE_BIO_ACTIVATE,
            errorCode = ErrorCode.CASGW_ACTIVATE_DEVICE_BIO,
            request = CasRequestSuspend(this, connection, signingKey, null, 0) as suspend (String, String, String) -> Response,
            onResponse = SaveConnectionCoroutine(this, connection, null, 0) as suspend (Response, String) -> ApprovalResult?
        )
    }

    /**
     * Marks the local connection as inactive without removing it.
     */
    fun deactivateDevice(connectionIdentifier: Long): ApprovalResult {
        // Returns the load error unchanged if the connection cannot be read. Otherwise it clears
        // the active flag for the stored connection's id and returns PasswordSuccess(Unit).
        val connection = loadConnection(connectionIdentifier)
        if (connection is ErrorResult) return connection
        val connectionData = connection.value as Connection
        connectionStore.setActive(false, connectionData.id)
        return PasswordSuccess(Unit)
    }

    /**
     * Removes the local connection and the token stored for it.
     */
    suspend fun unbindConnection(connectionIdentifier: Long) {
        // The connection is read first because its blz, contractId and deviceId are still needed
        // to remove the route after the records are deleted. A store exception here propagates
        // instead of becoming an ErrorResult.
        val connection = connectionStore.getConnectionById(connectionIdentifier)

        syncService.deleteById(connectionIdentifier)
        connectionStore.removeConnection(connectionIdentifier)
        tokenStore.removeRoute(
            connection.blz,
            AccountDto(connection.contractId, connection.deviceId)
        )
    }

    /**
     * Any exception from the store, including one thrown for an unknown identifier, becomes error
     * 10030 with code APP. loadContract and loadAllConnections follow the same pattern.
     */
    fun loadConnection(connectionIdentifier: Long): ApprovalResult {
        return try {
            PasswordSuccess(
                connectionStore.getConnectionById(
                    connectionIdentifier
                )
            )
        } catch (e: Exception) {
            ErrorResult(
                listOf(
                    ErrorMessage(
                        10030,
                        errorCode = ErrorCode.APP
                    )
                )
            )
        }
    }

    fun loadContract(contractId: String): ApprovalResult {
        return try {
            PasswordSuccess(
                connectionStore.getConnectionByName(contractId)
            )
        } catch (e: Exception) {
            ErrorResult(
                listOf(
                    ErrorMessage(
                        10030,
                        errorCode = ErrorCode.APP
                    )
                )
            )
        }
    }

    fun loadAllConnections(): ApprovalResult {
        return try {
            PasswordSuccess(connectionStore.getConnections())
        } catch (e: Exception) {
            ErrorResult(
                listOf(
                    ErrorMessage(
                        10030,
                        errorCode = ErrorCode.APP
                    )
                )
            )
        }
    }

    /**
     * Bridges the callback of scope.launchRequest into a suspend call: the coroutine resumes with
     * whatever type the callback passes, possibly null. A second callback makes resume throw
     * IllegalStateException, and if the callback never runs the caller stays suspended.
     */
    private suspend fun requestKey(keyType: KeyType): KeyType? {
        return suspendCoroutine { continuation ->
            scope.launchRequest(keyType) { type -> continuation.resume(type) }
        }
    }
}
