package app.syleren

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import sf.BodyRequestSupplier

class UrlRequestClient(
    val client: ClientConfig2,
    val tokenStore: ChallengeHolder,
    @JvmField val cookieJar: PinConfig,
    @JvmField val clientCertificate: DatabaseService?
) : HttpRequests() {

    // SwitchTask 3 builds this client's OkHttp client from these fields (and from the timeouts
    // field of HttpRequests, 30 s each), so they are plain Java fields.
    @JvmField val cookies: List<Mapper> = emptyList()
    val requestRunner = LazyValue(SwitchTask(3, this))

    override suspend fun post(url: URL, body: String, headers: List<Pair<String, String>>): HttpResponse {
        val host = url.host
        // The trailing number picks the request kind: 0 for post, 1 for put, 2 for get.
        return executeWithRetry(host, BodyRequestSupplier(this, url, body, headers, 0))
    }

    override suspend fun put(url: URL, body: String, headers: List<Pair<String, String>>): HttpResponse {
        val host = url.host
        return executeWithRetry(host, BodyRequestSupplier(this, url, body, headers, 1))
    }

    override suspend fun get(url: URL, headers: List<Pair<String, String>>): HttpResponse {
        val host = url.host
        return executeWithRetry(host, ConstantCallable(this, url, headers, 2))
    }

    override suspend fun request(url: URL, method: String, headers: List<Pair<String, String>>): HttpResponse {
        val host = url.host
        // A request without a body (DELETE) goes like get: the app's User-Agent first, on the IO
        // threads, retried as the others are.
        return executeWithRetry(host, Supplier {
            HttpRequests.sendWithoutBody(method, requestRunner.value as OkHttpClient, url, listOf(Pair("User-Agent", client.getUserAgent())) + headers)
        })
    }

    /**
     * The supplier is called at most twice, and only a 495 first response triggers the host
     * lookup. The supplier sends on the calling thread, so each call goes to the IO threads.
     */
    suspend fun executeWithRetry(host: String, supplier: Supplier): HttpResponse {
        val first = withContext(Dispatchers.IO) { supplier.get() as HttpResponse }
        if (first.statusCode != 495) {
            return first
        }
        // On status 495, query the host and repeat the request only if that returns 200.
        val code = (tokenStore as ChallengeMap).lookup(host)
        return if (code != 200) {
            // A failed lookup yields a synthetic 495 with no headers and an empty body instead of
            // retrying.
            HttpResponse(495, emptyMap<String, List<String>>(), "")
        } else {
            withContext(Dispatchers.IO) { supplier.get() as HttpResponse }
        }
    }
}
