package app.syleren

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Services related to the client connection, like activation, unbinding and retrieving.
 */
class DeviceActivationService(
    private val connectionRepository: CasApi,
    private val connectionStore: KeyStorage,
    private val scope: Marker4,
    private val validator: Marker2,
    private val syncService: CasAuthorizationDao,
    private val tokenStore: SoftFactService,
    private val requestExecutor: MarkerInterface4,
    private val activationContext: ActivationService
) {
    /**
     * Activates the device for the given group with the activation code and scanner code.
     */
    suspend fun activateDevice(
        activationCode: String,
        scannerCode: String,
        deviceGroupId: String,
        onTokenResult: ActionCallback?,
        tokenSource: UserCredentials?
    ): ApprovalResult<*> {
        // An unknown group is rejected with code 10001 at INFO level before any request is made.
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
            // Explicit credentials take precedence; with them, the stored activation context is
            // ignored even when theirs is not ONLB.
            tokenSource != null ->
                if (tokenSource.userIdType == UserIdType.ONLB) tokenSource.userId else null
            // Without credentials, the activation context must hold a user id type; if it is null
            // this throws. The user id must also be set when the type is ONLB.
            activationContext.userIdType!! == UserIdType.ONLB -> activationContext.userId!!
            else -> null
        }
        return ResultUtil.execute(
            service = requestExecutor,
            groupId = deviceGroupId,
            connectionMode = ConnectionMode.DEVICE_ACTIVATE,
            errorCode = ErrorCode.CASGW_ACTIVATE_DEVICE,
            requestContinuation = RequestContinuation(
                service = this,
                activationCode = activationCode,
                scannerCode = scannerCode,
                userId = userId,
                credential = tokenSource
            ),
            resultContinuation = ActivationContinuation(
                groupId = deviceGroupId,
                service = this,
                onTokenResult = onTokenResult,
                activationCode = activationCode,
                tokenSource = tokenSource
            )
        )
    }

    suspend fun activateBiometricDevice(
        connectionIdentifier: Long,
        onTokenResult: BiometricCallback?
    ): ApprovalResult<*> {
        // The two key requests below complete only when their callbacks resume them; either
        // missing key ends activation with code 12001.
        scope.checkActive(true)

        requestKey(KeyType.USR_BIO_SIG_EC_KEY)
            ?: return ErrorResult(
                listOf(
                    ErrorMessage(
                        12001,
                        errorCode = ErrorCode.CASGW_ACTIVATE_DEVICE_BIO
                    )
                )
            )
        // Only the password signing key is passed on; the biometric key is just checked for
        // presence.
        val signingKey = requestKey(KeyType.USR_PW_SIG_EC_KEY)
            ?: return ErrorResult(
                listOf(
                    ErrorMessage(
                        12001,
                        errorCode = ErrorCode.CASGW_ACTIVATE_DEVICE_BIO
                    )
                )
            )
        // The callback runs after both keys exist and before the connection is loaded.
        onTokenResult?.invoke()

        val connection = loadConnection(connectionIdentifier)
        // A failed lookup is returned as-is, so the caller gets code 10030 from loadConnection.
        if (connection is ErrorResult<*>) return connection
        val groupId = (connection.value() as Connection).groupId
        val connectionData = connection.value() as Connection

        return ResultUtil.execute(
            service = requestExecutor,
            groupId = groupId,
            appToken = connectionData,
            connectionMode = ConnectionMode.DEVICE_BIO_ACTIVATE,
            errorCode = ErrorCode.CASGW_ACTIVATE_DEVICE_BIO,
            requestContinuation = CasRequestSuspend(
                service = this,
                credentialResult = connection,
                signingKey = signingKey
            ),
            resultContinuation = SaveConnectionCoroutine(this, connection)
        )
    }

    /**
     * Marks the local connection as inactive without removing it.
     */
    fun deactivateDevice(connectionIdentifier: Long): ApprovalResult<*> {
        // Only the active flag is cleared; the connection and its token remain stored.
        val connection = loadConnection(connectionIdentifier)
        if (connection is ErrorResult<*>) return connection
        val connectionData = connection.value() as Connection
        connectionStore.setActive(false, connectionData.id)
        return PasswordSuccess(Unit)
    }

    /**
     * Removes the local connection and the token stored for it.
     */
    suspend fun unbindConnection(connectionIdentifier: Long) {
        // The connection is read first because its group id and client credentials are needed to
        // remove the token after the records are deleted. A lookup failure here is not caught.
        val connection = connectionStore.findConnection(connectionIdentifier)

        syncService.deleteById(connectionIdentifier)
        connectionStore.deleteConnection(connectionIdentifier)
        tokenStore.removeToken(
            appGroupId = connection.groupId,
            clientCredentials = AccountDto(connection.clientId, connection.clientSecret)
        )
    }

    fun loadConnection(connectionIdentifier: Long): ApprovalResult<*> {
        // Any lookup exception becomes code 10030 with ErrorCode.APP; the original exception is
        // dropped.
        return try {
            PasswordSuccess(
                connectionStore.findConnection(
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

    fun loadContract(contractId: String): ApprovalResult<*> {
        return try {
            PasswordSuccess(
                connectionStore.findContract(contractId)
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

    fun loadAllConnections(): ApprovalResult<*> {
        return try {
            PasswordSuccess(connectionStore.findAll())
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

    private suspend fun requestKey(keyType: KeyType): KeyType? {
        // Suspends until launchRequest calls back. The callback must run exactly once, because a
        // second resume throws.
        return suspendCoroutine { continuation ->
            scope.launchRequest(keyType) { type -> continuation.resume(type) }
        }
    }
}
