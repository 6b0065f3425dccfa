package app.syleren

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeviceAuthorizationService(
    @JvmField val casApi: CasApi,
    @JvmField val authorizationDao: CasAuthorizationDao,
    @JvmField val connectionStore: KeyStorage,
    @JvmField val requestBuilder: RequestBuilder2,
    private val keyManager: KeyManager,
    private val clock: ClockOffset,
    @JvmField val requestExecutor: CasGateway,
) {

    suspend fun getAuthorization(connectionId: Long): Any {
        val connection = try {
            connectionStore.getConnectionById(connectionId)
        } catch (e: Exception) {
            // An unreadable connection gives the same APP error 10030 used across this service.
            return ErrorResult(listOf(ErrorInfo(code = 10030, type = ErrorCode.APP)))
        }
        val endpoint = connection.blz
        // The Java suspend lambdas are called with their continuation as the last argument.
        val vh = CasCallLambda(this, connection, null, 0) as suspend (String, String, String) -> Response
        val ih = SaveConnectionCoroutine(this, connection, null, 1) as suspend (Response, String) -> ApprovalResult?

        val result = requestExecutor.executeCasRequest(endpoint, connection, ConnectionMode.AUTH_GET,
            ErrorCode.CASGW_INQUIRE_DEVICE_AUTHORIZATION, vh, ih)

        return result
    }

    suspend fun finalizeAuthorization(
        connectionId: Long,
        authId: String,
        biometric: Boolean,
        allowFallback: Boolean,
        onFinalized: (suspend () -> Unit)?,
        keyPromptCallback: Supplier,
    ): Any {
        val connection = try {
            connectionStore.getConnectionById(connectionId)
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorInfo(code = 10030, type = ErrorCode.APP)))
        }
        val entity = authorizationDao.get(connectionId, authId)
        val hw = entity?.toAuthorization() ?: return ErrorResult(listOf(ErrorInfo(code = 10030,
            type = ErrorCode.CASGW_FINALIZE_DEVICE_AUTHORIZATION)))
        val challengeModes = hw.challenge
        // The biometric flag picks the approval mode when true and the rejection mode otherwise.
        val connectionMode = if (biometric) challengeModes.approvalMode else challengeModes.rejectionMode
        val keyType = when (connectionMode) {
            ChallengeMode.OWNERSHIP -> KeyType.DEV_SIG_EC_KEY
            ChallengeMode.SIGNATURE -> KeyType.USR_PW_SIG_EC_KEY
            ChallengeMode.BIOSIGNATURE -> KeyType.USR_BIO_SIG_EC_KEY
        }
        // A password signature is first tried with the biometric key when that key is available.
        val biometricAlias = if ((connectionMode == ChallengeMode.SIGNATURE) &&
                keyManager.supports(KeyType.USR_BIO_SIG_EC_KEY) && connection.biometricAuthenticationEnabled) {
            KeyType.USR_BIO_SIG_EC_KEY
        } else null

        var key = if (biometricAlias != null) {
            val enabled = connection.biometricAuthenticationEnabled
            // Fallback is false here so a failed biometric try drops to the mode's own key below
            // instead of prompting another way.
            requestSignatureKey(biometricAlias, enabled, false, DelegatingRunnable(keyPromptCallback, 0))
        } else null

        if (key == null) {
            val enabled = connection.biometricAuthenticationEnabled
            // Fallback is allowed only when no biometric attempt was made and the caller permits
            // it.
            key = requestSignatureKey(keyType, enabled, biometricAlias == null &&
                    allowFallback, DelegatingRunnable(keyPromptCallback, 1))
            // A missing key is tolerated only for BIOSIGNATURE with biometrics off, so the request
            // is then sent with a null key; every other case stops with 12001.
            if (key == null && (connectionMode != ChallengeMode.BIOSIGNATURE || connection.biometricAuthenticationEnabled)) {
                return ErrorResult(listOf(ErrorInfo(code = 12001,
                    type = ErrorCode.CASGW_FINALIZE_DEVICE_AUTHORIZATION)))
            }
        }

        // Called after key selection and before the connection is read again and the request sent.
        onFinalized?.invoke()

        // The connection is read again so the request uses its state after the key prompt.
        val connection2 = try {
            connectionStore.getConnectionById(connectionId)
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorInfo(code = 10030, type = ErrorCode.APP)))
        }
        val endpoint = connection2.blz
        val th = ConnectionRequestCoroutine(this, connection2, hw, biometric, key, null) as suspend (String, String, String) -> Response
        val uh = CacheUpdateContinuation(this, connectionId, hw, null, 0) as suspend (Response, String) -> ApprovalResult?

        val result = requestExecutor.executeCasRequest(endpoint, connection2, ConnectionMode.AUTH_FINALIZE,
            ErrorCode.CASGW_FINALIZE_DEVICE_AUTHORIZATION, th, uh)

        return result
    }

    suspend fun loadAuthorizations(biometric: Boolean): Any {
        if (biometric) {
            val now = clock.getAdjustedTime()
            // Expiry status is refreshed against the clock offset time before listing, only when
            // the biometric flag is set.
            authorizationDao.updateAuthorizationsExpirationStatus(now, TanStatus.NEW)
        }
        return try {
            val all = authorizationDao.getAllAuthorizations().groupBy { it.casConnectionId }.map { (connectionId, list) ->
                AccountDto(connectionStore.getConnectionById(connectionId), list.map { it.toAuthorization() })
            }
            PasswordSuccess(all)
        } catch (e: Exception) {
            ErrorResult(listOf(ErrorInfo(code = 10030, type = ErrorCode.APP)))
        }
    }

    suspend fun requestSignatureKey(alias: KeyType,
        connected: Boolean,
        fallback: Boolean,
        suppliedKey: Supplier
    ): KeyType? {
        return suspendCoroutine { continuation ->
            val manager = keyManager

            when {
                // Resumes with null for unsupported keys or a biometric key on a connection
                // without biometrics; otherwise the key manager resumes the continuation.
                !manager.supports(alias) -> continuation.resume(null)

                alias == KeyType.USR_BIO_SIG_EC_KEY && !connected -> continuation.resume(null)

                else -> {
                    val activity = ResumeCallback(1, continuation)
                    val prompt = ActionSupplierCallback(suppliedKey)
                    manager.requestKey(alias, fallback, activity, prompt)
                }
            }
        }
    }
}
