package app.syleren

import java.net.URL

class UrlRequestClient(
    val client: ServiceRef,
    val tokenStore: ChallengeHolder,
    val cookieJar: PinConfig,
    val logger: DatabaseService
) : BaseRequestClient() {

    val cookies: List<*> = NoEntries.EMPTY
    val requestRunner = LazyValue(SwitchTask(3, this))

    override suspend fun fetch(url: URL, method: String, headers: List<*>): HttpResponse {
        val host = url.host
        // The trailing number picks the request kind: 0 for fetch, 1 for upload, 2 for submit.
        return executeWithRetry(host, RequestCall(this, url, method, headers, 0))
    }

    override suspend fun upload(url: URL, method: String, headers: List<*>): HttpResponse {
        val host = url.host
        return executeWithRetry(host, RequestCall(this, url, method, headers, 1))
    }

    override suspend fun submit(url: URL, body: ArrayList<*>): HttpResponse {
        val host = url.host
        return executeWithRetry(host, BodyRequestCall(this, url, body, 2))
    }

    /**
     * The supplier is called at most twice, and only a 495 first response triggers the host
     * lookup.
     */
    suspend fun executeWithRetry(host: String, supplier: RequestSupplier): HttpResponse {
        val first = supplier.get() as HttpResponse
        if (first.statusCode != 495) {
            return first
        }
        // On status 495, query the host and repeat the request only if that returns 200.
        val code = (tokenStore as ChallengeMap).lookup(host)
        return if ((code as Number).toInt() != 200) {
            // A failed lookup yields a synthetic 495 with no headers and an empty body instead of
            // retrying.
            HttpResponse(495, NoMappings.EMPTY, "")
        } else {
            supplier.get() as HttpResponse
        }
    }
}
