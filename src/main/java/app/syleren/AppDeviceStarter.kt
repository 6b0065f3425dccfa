/*
 * Resolves a gateway endpoint for a service id, gets a route path for it and runs a
 * caller-supplied request against that endpoint and path. processRequest is the entry point, and
 * executeCasRequest only forwards to it. It calls resolveEndpoint, which caches hosts in
 * cache.serviceUrls, then startDevice unless the mode is APP_DEVICE, then the request lambda and
 * then the handler. State shared across calls is the host map, the routes kept by resolveHost, and
 * each connection's lock flag, token and label in connectionStore. Redirects, 404s and unknown-key
 * answers drop cached state and call processRequest again, with the retry flag limiting repeats.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.data.model.cas.appstart.AppStartResponsePayloadDto
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * cache holds resolved hosts, resolveHost keeps routes per service and account, connect verifies
 * endpoints, sender performs the app start, registry holds connection records, and connectionStore
 * keeps each connection's token, lock flag and label.
 */
internal class AppDeviceStarter(
    private val cache: Marker2,
    private val resolveHost: SoftFactService,
    private val connect: AccountRepository2,
    private val sender: CasApi,
    private val registry: CasAuthorizationDao,
    private val connectionStore: KeyStorage,
) : MarkerInterface4 {

    /**
     * Keeps the in-memory lock flag and the stored one in step by changing both together. A 200
     * clears a true flag; any other status sets a false flag only if an entry has code "20804". A
     * null isLocked matches neither check, so it is left as it is, and a null connection changes
     * nothing.
     */
    fun updateConnectionFlag(connection: Connection?, response: Response) {
        val status = response.status.code
        if (status == 200) {
            if (connection != null && connection.isLocked == true) {
                connection.isLocked = false
                connectionStore.setLocked(false, connection.id)
            }
        } else if (connection != null && connection.isLocked == false) {
            // With no entries, the safe call yields null, so a failing answer without that code
            // leaves the flag alone.
            val chk = response.entries?.firstOrNull { it.code == "20804" }
            if (chk != null) {
                connection.isLocked = true
                connectionStore.setLocked(true, connection.id)
            }
        }
    }

    /**
     * Returns a wrapper holding PasswordSuccess(path) or an ErrorResult, plus the redirect
     * location in the 301 case. A stored route is used first, so the server is only contacted when
     * resolveHost has no route.
     */
    suspend fun startDevice(
        endpoint: String,
        serviceId: String,
        connection: Connection?,
        mode: ConnectionMode
    ): ResultWrapper {
        val accountDto = connection?.let { AccountDto(it.contractId, it.deviceId) }
        // A non-null route that failed gives code 12009 at once, without a network call; only a
        // null route goes on to the app start.
        val route = resolveHost.route(serviceId, accountDto, mode)
        if (route != null) {
            return if (route.success) {
                val path = route.path
                ResultWrapper(PasswordSuccess(path))
            } else {
                ResultWrapper(
                    ErrorResult(
                        listOf(
                            ErrorMessage(
                                code = 12009,
                                errorCode = ErrorCode.CASGW_START_APP
                            )
                        )
                    )
                )
            }
        }
        // The session token is read only when a connection exists; without one, the token,
        // deviceId and contractId are all sent as null.
        val token = connection?.let { connectionStore.sessionToken }
        val response = sender.startApp(
            endpoint,
            "/service/app-device/v1/start/v1",
            false,
            serviceId,
            token,
            connection?.deviceId,
            connection?.contractId
        )
        // The lock flag is updated before the status is looked at, so every start answer, even a
        // failing one, can change the lock state.
        updateConnectionFlag(connection, response)
        val status = response.status.code
        val body = response.body
        if (status == 200 && body != null) {
            // The answer's payload: the new session token is its contractHolder, the route's
            // features its domain form (ServiceMessage).
            val bd = body as AppStartResponsePayloadDto
            // The new token is stored only for an existing connection, and a null contractHolder
            // keeps the old token.
            if (connection != null) {
                val newSecret = bd.contractHolder
                if (newSecret != null) {
                    connectionStore.storeLabel(connection.id, newSecret)
                }
            }
            // The server route is stored and then read back through route(), so the result follows
            // the same rules as a cached hit. A null after storing gives 12003.
            // The route's endpoint is the one the start went to: relative feature paths resolve
            // below it.
            resolveHost.updateRoute(
                serviceId,
                connection?.let { AccountDto(it.contractId, it.deviceId) },
                endpoint,
                bd.toDomainModel()
            )
            val accountDto2 = connection?.let { AccountDto(it.contractId, it.deviceId) }
            val route2 = resolveHost.route(serviceId, accountDto2, mode)
            if (route2 != null) {
                return if (route2.success) {
                    val path2 = route2.path
                    ResultWrapper(PasswordSuccess(path2))
                } else {
                    ResultWrapper(
                        ErrorResult(
                            listOf(
                                ErrorMessage(
                                    code = 12009,
                                    errorCode = ErrorCode.CASGW_START_APP
                                )
                            )
                        )
                    )
                }
            }
            // Reached when the route just written cannot be read back, even though the server
            // answered 200 with a body.
            return ResultWrapper(
                ErrorResult(
                    listOf(
                        ErrorMessage(
                            code = 12003,
                            errorCode = ErrorCode.CASGW_START_APP
                        )
                    )
                )
            )
        } else if (status == 301) {
            // A 301 without a location falls through to the generic error at the end. With a
            // location, the wrapper carries it as redirect, which processRequest reads to retry
            // under the new id.
            val redir = response.location
            if (redir != null) {
                return ResultWrapper(
                    buildResult(response, ErrorCode.CASGW_START_APP),
                    redir
                )
            }
        } else if (status == 423 && body != null) {
            // Only an explicit non-retryable lock removes the stored connection: the locked answer's
            // payload says activeDevice = false (null leaves the connection).
            if ((body as AppStartResponsePayloadDto).activeDevice == false && connection != null) {
                // The record, the stored connection and its route are all removed, so no cached
                // route stays behind for a connection that no longer exists.
                registry.deleteById(connection.id)
                connectionStore.removeConnection(connection.id)
                resolveHost.removeRoute(
                    serviceId,
                    AccountDto(connection.contractId, connection.deviceId)
                )
                // Server entries are kept with httpStatus 423 and level INFO, which buildResult
                // does not set.
                val entries = response.entries
                return if (entries != null) {
                    val errs = entries.map {
                        ErrorMessage(
                            code = it.code,
                            message = it.message,
                            errorCode = ErrorCode.CASGW_START_APP,
                            httpStatus = status,
                            level = ErrorLevel.INFO
                        )
                    }
                    ResultWrapper(ErrorResult(errs))
                } else {
                    ResultWrapper(buildResult(response, ErrorCode.CASGW_START_APP))
                }
            } else {
                // When activeDevice is true or null, or there is no connection, the payload is
                // still stored as the route, with a null endpoint, and the answer is still
                // returned as an error.
                val accountDto3 = connection?.let { AccountDto(it.contractId, it.deviceId) }
                resolveHost.updateRoute(serviceId, accountDto3, null, body.toDomainModel())
                return ResultWrapper(buildResult(response, ErrorCode.CASGW_START_APP))
            }
        }
        // Also covers a 200 with a null body and a 301 without a location.
        return ResultWrapper(buildResult(response, ErrorCode.CASGW_START_APP))
    }

    /**
     * A cached host returns "<host>/casa" with no network call. Otherwise the routing host from
     * config is verified, and the host from the answer is cached for later calls.
     */
    suspend fun resolveEndpoint(serviceId: String): ApprovalResult {
        val host = cache.serviceUrls[serviceId]
        if (host != null) {
            return PasswordSuccess("$host/casa")
        }
        val endpointUrl: String = when {
            // Only an id of exactly eight characters starting with "9" uses routingHostTest. For
            // example, "91234567" takes the test host, while "9123" and "81234567" take
            // routingHost.
            serviceId.length == 8 && serviceId.startsWith("9") ->
                ((cache as ServiceRegistry).client as AppConfig).service.getConfig().mkg.routingHostTest
            else ->
                ((cache as ServiceRegistry).client as AppConfig).service.getConfig().mkg.routingHost
        }
        val cep = ServerEndpoint(serviceId, endpointUrl, "")
        val response = connect.verifyEndpoint(cep)
        if (response.status == 200 && response.body != null) {
            val body = response.body
            // The host is read back from the map, so the success value is always the cached one.
            // If it reads back as null, the result is code 10000.
            cache.serviceUrls[serviceId] = body!!.host
            val endpoint = cache.serviceUrls[serviceId]
            return if (endpoint != null) {
                PasswordSuccess("$endpoint/casa")
            } else {
                ErrorResult(
                    listOf(
                        ErrorMessage(
                            code = 10000,
                            errorCode = ErrorCode.MKGW_ROUTING
                        )
                    )
                )
            }
        } else {
            // A 200 with a null body also ends here, as code 10002 carrying httpStatus 200. A 998
            // becomes 10003, and a 12014 keeps its own code.
            return when (response.status) {
                998 -> ErrorResult(
                    listOf(
                        ErrorMessage(
                            code = 10003,
                            errorCode = ErrorCode.MKGW_ROUTING
                        )
                    )
                )
                12014 -> ErrorResult(
                    listOf(
                        ErrorMessage(
                            code = 12014,
                            errorCode = ErrorCode.MKGW_ROUTING
                        )
                    )
                )
                else -> ErrorResult(
                    listOf(
                        ErrorMessage(
                            code = 10002,
                            errorCode = ErrorCode.MKGW_ROUTING,
                            httpStatus = response.status
                        )
                    )
                )
            }
        }
    }

    /**
     * Forwards every argument unchanged. The request lambda maps to merger and onResponse maps to
     * handler.
     */
    override suspend fun executeCasRequest(
        bankCode: String,
        connection: Connection?,
        mode: ConnectionMode,
        errorCode: ErrorCode,
        request: suspend (endpoint: String, path: String, bankCode: String) -> Response,
        onResponse: suspend (response: Response, bankCode: String) -> ApprovalResult?,
        retry: Boolean,
        skipFlagUpdate: Boolean,
    ): ApprovalResult = processRequest(bankCode, connection, mode, errorCode, request, onResponse, retry, skipFlagUpdate)

    suspend fun processRequest(
        serviceId: String,
        connection: Connection?,
        mode: ConnectionMode,
        errorCode: ErrorCode,
        merger: suspend (String, String, String) -> Response,
        handler: suspend (Response, String) -> ApprovalResult?,
        retry: Boolean,
        skipFlagUpdate: Boolean = false
    ): ApprovalResult {
        val endpoint = resolveEndpoint(serviceId)
        // Only the error list is copied over, so endpoint.value is known to be usable as the
        // endpoint string below.
        if (endpoint is ErrorResult) return ErrorResult(endpoint.errors)

        val pathResult = when (mode) {
            // APP_DEVICE requests go straight to the app start path, with no route lookup or start
            // call.
            ConnectionMode.APP_DEVICE -> ResultWrapper(PasswordSuccess("/service/app-device/v1/start/v1"))
            else -> startDevice(
                endpoint = endpoint.value as String,
                serviceId = serviceId,
                connection = connection,
                mode = mode
            )
        }

        if (pathResult.result is ErrorResult) {
            val errors = pathResult.result.errors
            val location = pathResult.redirect
            // A redirect is followed only when an error has detailCode 301, a location came back
            // and retry is still on.
            if (errors?.any { it.detailCode == 301 } == true && location != null && retry) {
                // A location outside the known groups gives 10004 and leaves every cache and the
                // connection untouched.
                if (!cache.containsGroup(location)) {
                    return ErrorResult(
                        listOf(
                            ErrorMessage(
                                code = 10004,
                                errorCode = ErrorCode.CASGW_START_APP
                            )
                        )
                    )
                }
                // The old id's host and route are dropped, and the connection's blz and stored
                // label move to the new id, so later calls start from the location.
                cache.serviceUrls.remove(serviceId)
                resolveHost.removeRoute(serviceId, connection?.let { AccountDto(it.contractId, it.deviceId) })
                connection?.let {
                    it.blz = location
                    connectionStore.updateLabel(it.id, location)
                }
                // A redirect from "A" to "B" keeps retry on, while "A" to "A" turns it off, so a
                // redirect back to the same id is not followed again.
                return processRequest(
                    serviceId = location,
                    connection = connection,
                    mode = mode,
                    errorCode = errorCode,
                    merger = merger,
                    handler = handler,
                    retry = serviceId != location
                )
            }
            // A 404 from the start clears the cached host and route, then tries exactly once more
            // with retry off.
            if (errors?.any { it.detailCode == 404 } == true && retry) {
                cache.serviceUrls.remove(serviceId)
                resolveHost.removeRoute(serviceId, connection?.let { AccountDto(it.contractId, it.deviceId) })
                return processRequest(serviceId, connection, mode, errorCode, merger, handler, false)
            }
            return ErrorResult(errors)
        }

        // The endpoint, route path and service id are passed in the order the request lambda
        // declares: endpoint, path, bankCode.
        val mergerResponse = merger(
            endpoint.value as String,
            pathResult.result.value as String,
            serviceId
        )
        // When skipFlagUpdate is set, the caller's response cannot change the connection's lock
        // state.
        if (!skipFlagUpdate) {
            updateConnectionFlag(connection, mergerResponse)
        }
        // A non-null handler result is returned as-is, which skips the redirect, 404 and 401
        // handling below.
        val handlerResponse = handler(mergerResponse, serviceId)
        if (handlerResponse != null) return handlerResponse

        val status = mergerResponse.status.code

        // This mirrors the start-path redirect, but the 10004 error uses the caller's errorCode
        // instead of CASGW_START_APP.
        if (status == 301 && mergerResponse.location != null && retry) {
            val redirectLocation = mergerResponse.location
            if (!cache.containsGroup(redirectLocation)) {
                return ErrorResult(
                    listOf(
                        ErrorMessage(
                            code = 10004,
                            errorCode = errorCode
                        )
                    )
                )
            }
            cache.serviceUrls.remove(serviceId)
            resolveHost.removeRoute(serviceId, connection?.let { AccountDto(it.contractId, it.deviceId) })
            connection?.let {
                it.blz = mergerResponse.location
                connectionStore.updateLabel(it.id, mergerResponse.location)
            }
            return processRequest(
                serviceId = mergerResponse.location,
                connection = connection,
                mode = mode,
                errorCode = errorCode,
                merger = merger,
                handler = handler,
                retry = serviceId != mergerResponse.location
            )
        } else if (status == 404 && retry) {
            cache.serviceUrls.remove(serviceId)
            resolveHost.removeRoute(serviceId, connection?.let { AccountDto(it.contractId, it.deviceId) })
            return processRequest(serviceId, connection, mode, errorCode, merger, handler, false)
        } else if (status == 401) {
            val entries = mergerResponse.entries
            if (entries != null) {
                val kidUnknown = entries.firstOrNull { it.code == "KID_UNKNOWN" }
                if (kidUnknown != null && retry) {
                    resolveHost.removeRoute(
                        serviceId,
                        connection?.let { AccountDto(it.contractId, it.deviceId) }
                    )
                    return processRequest(serviceId, connection, mode, errorCode, merger, handler, false)
                }
            }
        }

        // Any other answer the handler did not take, including a 301 or 404 once retry is off,
        // becomes an error list.
        return buildResult(mergerResponse, errorCode)
    }

    companion object {
        /**
         * Server entries take priority over the status. For example, status 998 with entries gives
         * those entries with httpStatus 998, not code 10003. Without entries, 998 becomes 10003,
         * 12013 keeps the status message, and anything else becomes 10002 with its status.
         */
        private fun buildResult(response: Response, errorCode: ErrorCode): ErrorResult {
            return when {
                response.entries != null -> {
                    val received = response.entries
                    val list = received.map {
                        ErrorMessage(
                            code = it.code,
                            message = it.message,
                            errorCode = errorCode,
                            httpStatus = response.status.code
                        )
                    }
                    ErrorResult(list)
                }
                response.status.code == 998 -> ErrorResult(
                    listOf(
                        ErrorMessage(
                            code = 10003,
                            errorCode = errorCode
                        )
                    )
                )
                response.status.code == 12013 -> ErrorResult(
                    listOf(
                        ErrorMessage(
                            code = 12013,
                            errorCode = errorCode,
                            detailMessage = response.status.message
                        )
                    )
                )
                else -> ErrorResult(
                    listOf(
                        ErrorMessage(
                            code = 10002,
                            errorCode = errorCode,
                            httpStatus = response.status.code
                        )
                    )
                )
            }
        }
    }
}

/**
 * CasApi.startApp as a suspend call: its Java form (CasClient's app start request) takes the
 * continuation last and gives the Response, or COROUTINE_SUSPENDED while the call runs.
 */
private suspend fun CasApi.startApp(
    endpoint: String,
    path: String,
    silentMode: Boolean,
    bankCode: String,
    sessionToken: String?,
    deviceId: String?,
    contractId: String?
): Response =
    suspendCoroutineUninterceptedOrReturn<Any?> {
        // it is the caller's continuation, passed without interception; the Java method resumes it
        // with the Response when it cannot answer at once.
        startApp(endpoint, path, silentMode, bankCode, sessionToken, deviceId, contractId, it)
    } as Response
