package app.syleren

import com.jaldavik.mobile.android.syleren.data.model.multikanalgateway.ChangePinRequestDto
import com.jaldavik.mobile.android.syleren.data.model.multikanalgateway.CheckTanRequestDto
import com.jaldavik.mobile.android.syleren.data.model.multikanalgateway.CheckTanStatusRequestDto
import com.jaldavik.mobile.android.syleren.data.model.multikanalgateway.ExtOrderInquiryRequestDto
import com.jaldavik.mobile.android.syleren.data.model.multikanalgateway.LoginRequestDto
import com.jaldavik.mobile.android.syleren.data.model.multikanalgateway.MessageDto

import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

import kotlinx.serialization.builtins.ListSerializer

class MultikanalGateway(
    @JvmField val httpClient: HttpClient,
    private val versionSource: ClientConfig2,
    @JvmField val retryBackoff: ClockOffset
) : AccountRepository2 {
    private val json = createJsonCodec()

    override suspend fun login(
        deviceId: String,
        pin: CharArray,
        server: ServerEndpoint
    ): ApiResult<ItemListHolder> {
        val blz    = server.blz
        val prodId = versionSource.getProductId()
        val prodVer = versionSource.getFormattedProductVersion()
        val devId  = deviceId
        // The PIN array is turned into a String for the request body.
        val pinStr = String(pin)
        val loginType = versionSource.getLoginType()

        val res = executeWithRetry(loginAction(server, json.encode(
            LoginRequestDto.serializer(),
            LoginRequestDto(blz, prodId, prodVer, devId, pinStr, loginType)
        )))
        return when (res.statusCode) {
            // Besides success, 401 and 900 carry message lists to decode; any other status returns
            // just the code with no payload.
            200, 401, 900 -> res.toApiResultListDto { messages ->
                ItemListHolder(messages.map { it.toDomain() })
            }
            else -> ApiResult(statusCode = res.statusCode)
        }
    }

    override suspend fun changePin(
        deviceIdSign: CharArray,
        newPin: CharArray,
        deviceId: String,
        server: ServerEndpoint
    ): ApiResult<ChangePinMessages> {
        val res = executeWithRetry(changePinAction(server, json.encode(
            ChangePinRequestDto.serializer(),
            ChangePinRequestDto(deviceId, String(deviceIdSign), String(newPin))
        )))
        return when (res.statusCode) {
            // Success statuses are absent here, so a 200 from changePin returns only its status
            // code and never decodes a body.
            400, 401, 900 -> res.toApiResultListDto { messages ->
                ChangePinMessages(messages.map { it.toDomain() })
            }
            else -> ApiResult(statusCode = res.statusCode)
        }
    }

    override suspend fun checkTan(
        deviceIdSign: CharArray,
        action: String,
        orderType: String,
        targetMobileId: String,
        server: ServerEndpoint
    ): ApiResult<ItemList> {
        val res = executeWithRetry(checkTanAction(server, json.encode(
            CheckTanRequestDto.serializer(),
            CheckTanRequestDto(String(deviceIdSign), action, orderType, targetMobileId)
        )))
        return when (res.statusCode) {
            // 400 and 401 responses are decoded like 200 so their server messages reach the
            // caller.
            200, 400, 401 -> res.toApiResultListDto { messages ->
                ItemList(messages.map { it.toDomain() })
            }
            else -> ApiResult(statusCode = res.statusCode)
        }
    }

    override suspend fun checkTanStatus(
        transactionId: String,
        targetMobileId: String,
        server: ServerEndpoint
    ): ApiResult<CheckTanStatusMessages> {
        val res = executeWithRetry(checkTanStatusAction(server, json.encode(
            CheckTanStatusRequestDto.serializer(),
            CheckTanStatusRequestDto(transactionId, targetMobileId)
        )))
        return when (res.statusCode) {
            200, 400, 401 -> res.toApiResultListDto { messages ->
                CheckTanStatusMessages(messages.map { it.toDomain() })
            }
            else -> ApiResult(statusCode = res.statusCode)
        }
    }

    /**
     * Asks the server for its endpoint URL and returns the endpoint with that URL's host,
     * provided the URL uses https and has a host; otherwise the result carries error 12016.
     */
    override suspend fun verifyEndpoint(server: ServerEndpoint): ApiResult<ServerEndpoint> {
        // The endpoint check sends no JSON body, unlike the other requests.
        val res = executeWithRetry({ verifyEndpointAction(server) })
        return when (res.statusCode) {
            200 -> {
                try {
                    val resUrl = URL(res.body)
                    // Only an https URL with a non-empty host is accepted; any other protocol or a
                    // URL without a host gives error 12016 like a malformed one.
                    if (StringUtils.isEqual("https", resUrl.protocol) && !resUrl.host.isNullOrEmpty()) {
                        // The bank code stays from the given endpoint; only the host comes from
                        // the response.
                        ApiResult(res.statusCode, ServerEndpoint(server.blz, resUrl.host))
                    } else {
                        ApiResult(12016, null)
                    }
                } catch (e: MalformedURLException) {
                    ApiResult(12016, null)
                }
            }
            else -> ApiResult(statusCode = res.statusCode)
        }
    }

    override suspend fun extOrderInquiry(
        transactionId: String,
        targetMobileId: String,
        server: ServerEndpoint
    ): ApiResult<ExtOrderMessages> {
        val res = executeWithRetry(extOrderInquiryAction(server, json.encode(
            ExtOrderInquiryRequestDto.serializer(),
            ExtOrderInquiryRequestDto(transactionId, targetMobileId)
        )))
        return when (res.statusCode) {
            // Only 200 and 400 are decoded for this request; a 401 returns just the status code.
            200, 400 -> res.toApiResultListDto { messages ->
                ExtOrderMessages(messages.map { it.toDomain() })
            }
            else -> ApiResult(statusCode = res.statusCode)
        }
    }

    /**
     * Executes the given request. On status 409 the retry time sent by the server is stored
     * as an offset to the current time and the request is executed once more.
     * @param action the request to execute.
     * @return the response of the last execution.
     */
    suspend fun executeWithRetry(action: suspend () -> HttpResponse): HttpResponse {
        val res = action()
        if (res.statusCode == 409) {
            val retryAfterMillis = res.retryAfterMillis()
            // A positive retry time is taken as an absolute epoch time, so storing it minus now
            // keeps only the remaining delay; for example 1,000,500 at now 1,000,000 stores 500. A
            // missing or zero value resets the offset to 0.
            retryBackoff.offsetMillis = if (retryAfterMillis > 0) retryAfterMillis - System.currentTimeMillis() else 0L
            // Only one retry is made, so a second 409 is returned to the caller unchanged.
            return action()
        }
        return res
    }

    // An empty body gives no payload; a body that is not a message list gives error 12014.
    private inline fun <T> HttpResponse.toApiResultListDto(wrap: (List<MessageDto>) -> T): ApiResult<T> {
        return try {
            // An empty body is a valid answer with no messages rather than a decoding error.
            if (body.isEmpty()) {
                ApiResult(statusCode, null)
            } else {
                val messages = json.decode(ListSerializer(MessageDto.serializer()), body)
                ApiResult(statusCode, wrap(messages))
            }
        } catch (e: DecodingException) {
            // Error 12014 replaces the HTTP status, so the caller cannot see which status carried
            // the bad body.
            ApiResult(12014, null)
        }
    }


    /**
     * Headers of every gateway request: the request time on the gateway's clock and a fresh
     * nonce, so a retried request is never a replay; JSON requests also say what they send and
     * which answer format they accept.
     */
    private fun requestHeaders(json: Boolean): List<Pair<String, String>> {
        val headers = arrayListOf(
            Pair("x-uui-request-time", retryBackoff.adjustedTime.toString()),
            Pair("x-uui-request-nonce", UUID.randomUUID().toString()),
        )
        if (json) {
            headers.add(Pair("Content-Type", "application/json"))
            headers.add(Pair("Accept", "application/osplus.mkg.v4+json"))
        }
        return headers
    }

    // Each action builds its headers when it runs, so the retry in executeWithRetry sends a new
    // time and nonce.
    private fun postAction(server: ServerEndpoint, path: String, body: String): suspend () -> HttpResponse =
        { httpClient.post(URL("https", server.host, path), body, requestHeaders(true)) }

    private fun loginAction(server: ServerEndpoint, body: String) = postAction(server, "/fisession/authenticate", body)

    // The given code names no path for the PIN change and the TAN check; these sit beside the
    // status check under the session's SCA paths.
    private fun changePinAction(server: ServerEndpoint, body: String) = postAction(server, "/fisession/authenticate/sca/changePin", body)

    private fun checkTanAction(server: ServerEndpoint, body: String) = postAction(server, "/fisession/authenticate/sca/checkTan", body)

    private fun checkTanStatusAction(server: ServerEndpoint, body: String) = postAction(server, "/fisession/authenticate/sca/checkTanStatus", body)

    private fun extOrderInquiryAction(server: ServerEndpoint, body: String) = postAction(server, "/fisession/extOrderInquiry", body)

    /** Asks the routing service for the gateway URL of the bank of server. */
    private suspend fun verifyEndpointAction(server: ServerEndpoint): HttpResponse =
        httpClient.get(URL("https", server.host, "/route/blz/mkg?blz=" + server.bankCode), requestHeaders(false))

    companion object
}
