package app.syleren

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coordinates the order, approval and activation flows for stored accounts. Most methods call the
 * gateway, save or delete connection records in the store, and turn a failed status into an
 * ErrorResult whose ErrorMessage holds the gateway code plus an ErrorCode naming the step. Several
 * dependencies are typed as interfaces but cast to concrete classes where they are used, so an
 * instance of another class fails at the first such call.
 */
class OrderService(
    private val gateway: GatewayApi,
    private val keys: CryptoUtil,
    private val store: SyleRenConnectionDao,
    @JvmField val syncState: RequestBuilder2,
    private val session: KeyStorage,
    private val urlResolver: Marker2,
    private val settings: ClientConfig2,
    private val tanService: CasApi,
    private val transport: MarkerInterface4,
    private val clock: ClockOffset,
    @JvmField val logger: ActivationService
) {
    /**
     * Commits an order for the account with the given string: refreshOverview and findByName pass
     * the challenge header, and transferFunds passes a fixed literal. A gateway error becomes
     * PTGW_APPORDERCOMMIT; otherwise the result is success with Unit.
     */
    suspend fun submitOrder(r: Account, s: String): ApprovalResult {
        val p = (gateway as SyleRenGateway).commitOrder(r, s)
        if (p.status.hasError())
            return ErrorResult(
                listOf(
                    ErrorMessage(
                        p.status.code,
                        p.status.message,
                        ErrorCode.PTGW_APPORDERCOMMIT
                    )
                )
            )

        return PasswordSuccess(Unit)
    }

    /**
     * Queries the account's pending order with the session token, or an empty string when none is
     * held. On a non-error status it first overwrites r.casMigrationFlag from the returned
     * TanSettings, using NONE when they are absent. Callers that then store r save that flag.
     */
    suspend fun refreshAccount(r: Account): ApprovalResult {
        val s = session.sessionToken ?: ""
        val p = (gateway as SyleRenGateway).inquireOrder(r, s)
        val a = p.status

        if (!a.hasError()) {
            val b = p.value as TanSettings?
            val a3 = b?.requirement ?: TanRequirement.NONE
            r.casMigrationFlag = a3
            val a4 = a.code
            // Code 3010 on a non-error status gets its own ErrorStatusResult type. refreshOverview
            // treats it as a sync with nothing to approve, and findByName stores the account
            // before reporting an error.
            if (a4 == 3010) return ErrorStatusResult(
                ErrorMessage(
                    a4,
                    a.message,
                    ErrorCode.PTGW_APPORDERINQUIRY
                )
            )
            // Only a challenge whose visual data has both a header and a TAN becomes an
            // ApprovalRequest. Any other non-error reply still comes back as an ErrorResult
            // carrying that status.
            if (b?.challenge != null) {
                var b1 = b.challenge
                var d = b1!!.visData
                if (d.header != null && d.tan != null) {
                    var a5 = b1.deliveryTime
                    val locale = Locale.GERMANY
                    val format: DateFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", locale)
                    val format1: DateFormat =
                        SimpleDateFormat("dd.MM.yyyy HH:mm:ss", locale)
                    // Cuts the delivery time at a plus sign so it fits the pattern, which has no
                    // zone field. For example, a value ending in +01:00 keeps only the part before
                    // the plus.
                    if (a5.contains("+")) a5 = a5.substring(
                        0,
                        a5.indexOf('+')
                    )
                    // Both patterns parse in the default time zone, so the difference computed
                    // below is server time minus the time shown in the challenge.
                    val date: Date = format.parse(a5)
                    val d1 = d.visDataStruct!!
                    val c2 = d1.time
                    val date1: Date = format1.parse(d1.date + " " + c2)
                    // Difference between the server timestamp and the displayed local time
                    val l = date.time - date1.time
                    // Shifts the device clock by that difference, then adds tanValidity minutes in
                    // milliseconds. With l = 120000 and tanValidity 5, the expiry is now − 120000
                    // + 300000, which is now + 180000 ms.
                    val l1 = System.currentTimeMillis() - l
                    val l2 = l1 + ((settings as AppConfig).getConfig().tanValidity * 60 * 1000L)
                    val c3 = b.challenge!!.secMethod
                    val uf = ApprovalAction.NEW
                    val a7 = r.id
                    val sf1 =
                        ApprovalRequest(0L, a7, d, l2, c3, uf)
                    // The request carries the account id, the computed expiry, the security method
                    // and state NEW. collectHoldings deletes it once that expiry is reached.
                    return PasswordSuccess(sf1)
                }
            }
            return ErrorResult(
                listOf(
                    ErrorMessage(
                        a4,
                        a.message,
                        ErrorCode.PTGW_APPORDERINQUIRY
                    )
                )
            )
        }
        val a3 = a.code
        // Any of these four codes deletes the stored connection before the error is returned.
        // Other codes leave the record in place.
        if (a3 == 9001 || a3 == 9003 || a3 == 9034 || a3 == 9905) {
            val a4 = r.id
            store.deleteConnectionSuspending(a4)
        }
        return ErrorResult(
            listOf(
                ErrorMessage(
                    p.status.code,
                    p.status.message,
                    ErrorCode.PTGW_APPORDERINQUIRY
                )
            )
        )
    }

    /**
     * Looks the string up in the service registry and converts the connection it finds through
     * convertUrl. When there is no registry entry, the result is the fixed code 10001.
     */
    suspend fun resolveUrl(s: String): ApprovalResult {
        val bf =
            (urlResolver as ServiceRegistry).getGatewayConnection(s)
        if (bf != null) {
            val bf = convertUrl(bf, false)
            if (bf != null) {
                return bf
            }
        }
        return ErrorResult(
            listOf(
                ErrorMessage(
                    10001,
                    null,
                    ErrorCode.PTGW_APPURLCONVERT
                )
            )
        )
    }

    suspend fun convertUrl(bf: GatewayConnectionModel, z: Boolean): ApprovalResult {
        val p = (gateway as SyleRenGateway).convertUrl(bf, z)
        val a2 = p.status
        if (a2.hasError()) {
            // Code 9021 restarts conversion with the connection carried in the response, with the
            // flag reset to false. Code 9024 retries the same connection once with z set to true;
            // a 9024 that arrives while z is already true is returned as an error. Every other
            // code is returned directly.
            return when (a2.code) {
                9021 -> {
                    val b = p.value as AppUpdateInfo?
                    val c = b?.gatewayConnection
                    convertUrl(c!!, false)
                }
                9024 -> {
                    if (z) return ErrorResult(
                        listOf(
                            ErrorMessage(
                                a2.code,
                                a2.message,
                                ErrorCode.PTGW_APPURLCONVERT
                            )
                        )
                    )
                    convertUrl(bf, true)
                }
                else -> ErrorResult(
                    listOf(
                        ErrorMessage(
                            a2.code,
                            a2.message,
                            ErrorCode.PTGW_APPURLCONVERT
                        )
                    )
                )
            }
        }
        // On success the returned connection is accepted only if its gateway id is in
        // legacyGroupIds and its URL is one of the serviceUrls values; otherwise the result is
        // 10001. When the body has no connection, this check is skipped.
        val b = p.value as AppUpdateInfo?
        if (b != null) {
            val c = b.gatewayConnection
            if (c != null) {
                if (!((urlResolver as ServiceRegistry).legacyGroupIds.contains(c.gatewayId) && (urlResolver as ServiceRegistry).serviceUrls.containsValue(c.gatewayUrl))) {
                    return ErrorResult(
                        listOf(
                            ErrorMessage(
                                10001,
                                null,
                                ErrorCode.PTGW_APPURLCONVERT
                            )
                        )
                    )
                }
            }
            // FE_MIGRATION_NEEDED still succeeds with the connection but attaches a 13001 message
            // with the server text, which refreshOverview passes on. INVALID_PARAMETER and
            // SERVICE_NOT_ALLOWED become errors 10050 and 10051.
            when (b.requirement) {
                AppUpdateRequirement.FE_MIGRATION_NEEDED -> return PasswordSuccess(
                    c!!, listOf<ErrorMessage>(
                        ErrorMessage(
                            13001,
                            b.text,
                            ErrorCode.PTGW_APPURLCONVERT
                        )
                    )
                )
                AppUpdateRequirement.INVALID_PARAMETER -> return ErrorResult(
                    listOf(
                        ErrorMessage(
                            10050,
                            b.text,
                            ErrorCode.PTGW_APPURLCONVERT
                        )
                    )
                )
                AppUpdateRequirement.SERVICE_NOT_ALLOWED -> return ErrorResult(
                    listOf(
                        ErrorMessage(
                            10051,
                            b.text,
                            ErrorCode.PTGW_APPURLCONVERT
                        )
                    )
                )
                else -> return PasswordSuccess(c!!)
            }
        }
        // Reached when the status has no error but the body is absent. That status is returned as
        // PTGW_APPURLCONVERT.
        return ErrorResult(
            listOf(
                ErrorMessage(
                    a2.code,
                    a2.message,
                    ErrorCode.PTGW_APPURLCONVERT
                )
            )
        )
    }

    /**
     * Loads the account by id, and any exception becomes the app-level code 10030. When z is set,
     * the biometric details from the PTGW settings are sent; otherwise null is sent. A success
     * still carries the gateway status as a message for the caller.
     */
    suspend fun approveOrder(
        l: Long,
        s: String,
        s1: String,
        z: Boolean
    ): ApprovalResult {
        val r = try {
            store.getAccountById(l)
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
        val p = (gateway as SyleRenGateway).approveOrder(
            r, s, s1, z, if (z) (settings as AppConfig).getPtgwSettings()
                .biometricDetails
            else null
        )
        return if (p.status.hasError()) {
            ErrorResult(
                listOf(
                    ErrorMessage(
                        p.status.code,
                        p.status.message,
                        ErrorCode.PTGW_APPORDERAPPROVE
                    )
                )
            )
        } else PasswordSuccess(
            Unit,
            listOf(
                ErrorMessage(
                    p.status.code,
                    p.status.message,
                    ErrorCode.PTGW_APPORDERAPPROVE
                )
            )
        )
    }

    /**
     * Same shape as approveOrder, without the biometric argument.
     */
    suspend fun declineOrder(l: Long, s: String): ApprovalResult {
        val r = try {
            store.getAccountById(l)
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
        val p = (gateway as SyleRenGateway).declineOrder(r, s)
        return if (p.status.hasError()) {
            ErrorResult(
                listOf(
                    ErrorMessage(
                        p.status.code,
                        p.status.message,
                        ErrorCode.PTGW_APPORDERDECLINE
                    )
                )
            )
        } else PasswordSuccess(
            Unit,
            listOf(
                ErrorMessage(
                    p.status.code,
                    p.status.message,
                    ErrorCode.PTGW_APPORDERDECLINE
                )
            )
        )
    }

    /**
     * Resets casMigrationFlag and stores the account, converts its connection, then queries the
     * pending order. The reset is written before any gateway call, so it stays stored even when
     * conversion or the inquiry fails.
     */
    suspend fun refreshOverview(l: Long): ApprovalResult {
        val r = try {
            store.getAccountById(l)
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
        r.casMigrationFlag = TanRequirement.NONE
        store.insertConnection(r)
        val bf = convertUrl(r.gatewayConnection, false)
        if (bf is ErrorResult) return ErrorResult(bf.messages)
        val list = bf.messages
        r.gatewayConnection = bf.value as GatewayConnectionModel
        val z = refreshAccount(r)
        return when (z) {
            is ErrorResult -> ErrorResult(z.messages)
            is ErrorStatusResult -> {
                // Both the 3010 path and the challenge path record clock.getAdjustedTime() through
                // syncState; an ErrorResult records nothing.
                syncState.setLongStored(clock.getAdjustedTime())
                store.insertConnection(r)
                PasswordSuccess(Unit, list)
            }
            is PasswordSuccess -> {
                syncState.setLongStored(clock.getAdjustedTime())
                val header = (z.value as ApprovalRequest).challenge.header!!
                // The challenge is committed before anything else is written, so a failed commit
                // stores no ApprovalRequest.
                val commit = submitOrder(r, header)
                if (commit is ErrorResult) return ErrorResult(commit.messages)
                store.insertConnection(r)
                store.deleteConnectionById(r.id)
                store.insertTan(z.value as ApprovalRequest)
                PasswordSuccess(Unit, list)
            }
        }
    }

    /**
     * Any exception from the store lookup becomes 10030 with ErrorCode.APP.
     */
    suspend fun fetchStatus(s: String): Any {
        return try {
            PasswordSuccess(store.getConnectionBySyleRenId(s))
        } catch (e: Exception) {
            ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
    }

    suspend fun fetchAllRecords(): Any {
        return try {
            PasswordSuccess(store.getAllConnections())
        } catch (e: Exception) {
            ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
    }

    /**
     * When z is true, expired or already-handled approval requests are purged before the read. An
     * exception from either step yields 10030.
     */
    suspend fun syncNotifications(z: Boolean): Any {
        try {
            if (z) collectHoldings()
            return try {
                PasswordSuccess(store.getAllConnectionsWithTans())
            } catch (e: Exception) {
                ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
            }
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
    }

    /**
     * single throws when no stored connection, or more than one, has this syleRenId, so both cases
     * end as 10030.
     */
    suspend fun findByName(s: String): ApprovalResult {
        val r = try {
            store.getAllConnections().single {
                it.syleRenId == s
            }
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
        // The rest follows the same order as refreshOverview: query, commit the header, then store
        // the account. The result pairs the account with its ApprovalRequest.
        val z = refreshAccount(r)
        if (z is ErrorStatusResult) {
            store.insertConnection(r)
            return ErrorResult(z.messages)
        }
        if (z is ErrorResult) return ErrorResult(z.messages)
        val header = (z.value as ApprovalRequest).challenge.header!!
        val z1 = submitOrder(r, header)
        if (z1 is ErrorResult) return ErrorResult(z1.messages)
        store.insertConnection(r)
        return PasswordSuccess(
            Pair(
                r,
                z.value
            )
        )
    }

    suspend fun fetchInvestments(l: Long): ApprovalResult {
        val r = try {
            store.getAccountById(l)
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
        // The connection is converted first, and the converted model replaces the account's own
        // before the status inquiry.
        val z = convertUrl(r.gatewayConnection, false)
        if (z is ErrorResult) return ErrorResult(z.messages)
        val list = z.messages
        r.gatewayConnection = z.value as GatewayConnectionModel
        val p = (gateway as SyleRenGateway).inquireStatus(r)
        if (!p.status.hasError()) {
            val a1 = (p.value!! as StatusResponse).state
            val ordinal = a1.ordinal
            // These two states drop the stored account
            if (ordinal != 3 && ordinal != 4) {
                // A kept state is written onto the account and stored, then returned with the
                // conversion messages.
                r.connectionState = a1
                store.insertConnection(r)
                return PasswordSuccess((p.value as StatusResponse).state, list)
            }
            // After deleting, control falls through to the error return with the gateway's
            // non-error status.
            store.deleteConnectionSuspending(r.id)
        } else {
            val a1 = p.status.code
            // This list differs from refreshAccount's: here 9001, 9902 and 9905 delete the
            // connection.
            if (a1 == 9001 || a1 == 9902 || a1 == 9905) {
                store.deleteConnectionSuspending(r.id)
            }
        }
        return ErrorResult(
            listOf(
                ErrorMessage(
                    p.status.code,
                    p.status.message,
                    ErrorCode.PTGW_APPSTATUSINQUIRY
                )
            )
        )
    }

    /**
     * transferFunds receives s2 as the URL string, s as its s1 and s1 as its s2. It creates and
     * stores a new account and returns an activation code. The account is then found again by s,
     * and the CAS activation is sent with that code and the stored TAN medium. A failure in the
     * CAS call or in fetchInvestments deletes the account.
     */
    suspend fun activateSyleRen(s: String, s1: String, s2: String, oe: ActionCallback<*, *>, ek: UserCredentials?): ApprovalResult {
        val z2 = transferFunds(s2, s, s1)
        if (z2 is ErrorResult) return ErrorResult(z2.messages)
        val r = try {
            store.getAllConnections().single {
                it.syleRenId == s
            }
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
        val s4 = z2.value as String
        val d = r.gatewayConnection.blz!!
        val c = r.tanMedium!!
        val z1 = transport.executeCasRequest(
            d,
            mode = ConnectionMode.SYLEREN_ACTIVATE,
            errorCode = ErrorCode.CASGW_ACTIVATE_SYLEREN,
            request = { endpoint, path, bankCode -> (tanService as CasClient).activateSyleRen(endpoint, path, bankCode, s4, c, ek) },
            // The Java suspend lambda takes its continuation as the last argument.
            onResponse = FetchSession(d, oe, ek, this, null) as suspend (Response, String) -> ApprovalResult?
        )
        if (z1 is ErrorResult) {
            store.deleteConnectionSuspending(r.id)
            return ErrorResult(z1.messages)
        }
        val z = fetchInvestments(r.id)
        if (z is ErrorResult) {
            store.deleteConnectionSuspending(r.id)
            return ErrorResult(z.messages)
        }
        // Success pairs the CAS response value with the account's TAN medium.
        return PasswordSuccess(Pair(z1.value, r.tanMedium!!))
    }

    /**
     * Resolves the connection, creates two key pairs and builds an Account holding them with key
     * version "0". It then requests a transfer code with the session token. On success, the
     * gateway's key version and TAN medium replace the local values and the order is committed
     * with the literal "APPXFERRCODE". Only then are older accounts with the same syleRenId
     * removed, so a failed commit leaves them untouched.
     */
    suspend fun transferFunds(
        s: String,
        s1: String,
        s2: String
    ): ApprovalResult {
        val z = resolveUrl(s)
        if (z is ErrorResult) return ErrorResult(z.messages)
        val list = z.messages
        val bf = z.value as GatewayConnectionModel
        val y = keys.generateKeyPair()
        val y1 = keys.generateKeyPair()
        val keyMaterial = CryptoMaterial("0", y.first, y1.first, y.second, y1.second)
        val r = Account(s1, null, bf, keyMaterial, null)
        val s8 = session.sessionToken ?: ""
        val p = (gateway as SyleRenGateway).requestTransferCode(r, s2, s8)
        if (p.status.hasError()) {
            return ErrorResult(
                listOf(
                    ErrorMessage(
                        p.status.code,
                        p.status.message,
                        ErrorCode.PTGW_APPXFERRCODE
                    )
                )
            )
        }
        val i = p.value!! as ActivationData
        r.cryptoData.keyVersion = i.keyVersionGateway
        r.tanMedium = i.tanMedium
        val p1 = (gateway as SyleRenGateway).commitOrder(r, "APPXFERRCODE")
        if (p1.status.hasError()) {
            return ErrorResult(
                listOf(
                    ErrorMessage(
                        p1.status.code,
                        p1.status.message,
                        ErrorCode.PTGW_APPORDERCOMMIT
                    )
                )
            )
        }
        val list1 = ArrayList<Account>()
        for (o in store.getAllConnections()) {
            val r1 = o
            if (r1.syleRenId == r.syleRenId) {
                list1.add(r1)
            }
        }
        for (r1 in list1) {
            store.deleteConnectionSuspending(r1.id)
        }
        // The new account is stored in ACTIVATION state; activateSyleRen later looks it up by
        // syleRenId.
        r.connectionState = ConnectionState.ACTIVATION
        store.insertConnection(r)
        return PasswordSuccess((p.value as ActivationData).activationCode, list)
    }

    /**
     * Deletes each stored approval request whose expiry has passed or whose state is no longer
     * NEW. For example, a NEW request with elapseTimestamp = now + 180000 survives for three
     * minutes.
     */
    suspend fun collectHoldings() {
        for (g in store.getAllConnectionsWithTans()) {
            for (sf1 in g.second as List<ApprovalRequest>) {
                if (System.currentTimeMillis() >= sf1.elapseTimestamp || sf1.approvalState != ApprovalAction.NEW)
                    store.deleteConnection(sf1.id)
            }
        }
    }

    suspend fun updateStatus(sf1: ApprovalRequest, f: ApprovalAction): ApprovalResult {
        // The state changes on the object before the store write, so on a failure the object keeps
        // the new state while 10030 is returned.
        sf1.approvalState = f
        return try {
            store.insertTan(sf1)
            PasswordSuccess(Unit)
        } catch (e: Exception) {
            ErrorResult(listOf(ErrorMessage(10030, null, ErrorCode.APP)))
        }
    }
}

/** CasClient.activateSyleRen as a suspend call: its Java form takes the continuation last. */
private suspend fun CasClient.activateSyleRen(
    endpoint: String,
    path: String,
    bankCode: String,
    transferValue: String,
    tanMedium: Any?,
    credentials: Any?
): Response =
    suspendCoroutineUninterceptedOrReturn<Any?> {
        // The Java method receives the current continuation as its last argument. It either
        // returns the Response directly or suspends and resumes the coroutine later.
        activateSyleRen(endpoint, path, bankCode, transferValue, tanMedium, credentials, it)
    } as Response
