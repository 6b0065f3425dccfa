/*
 * Implements HttpClient over one lazily built OkHttpClient, moving each call onto Dispatchers.IO
 * and handing the request itself to HttpRequests. GET, POST, PUT and any other method differ only
 * in which HttpRequests helper they call and whether a body is sent. The client comes from
 * requestRunner, so the first request of any kind pays for building it and later requests share
 * it.
 */
package app.syleren

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * An HTTPS connection whose server certificates are checked against pinConfig, with interceptors
 * run on every request in list order (the SFC and SFM connections). The OkHttp client is made on
 * first use (SwitchTask 5). Requests run on the IO threads; a failed connection comes back as the
 * synthetic status of HttpRequests (495 for a rejected certificate, 998 for an unknown host, 999
 * otherwise).
 */
class PinCoordinator(
    @JvmField val pinConfig: PinConfig,
    @JvmField val interceptors: List<Mapper>,
) : HttpClient {
    /**
     * Three timeouts of 30000 ms, that is 30 seconds each.
     */
    @JvmField
    val timeout = TimeoutConfig(30000L, 30000L, 30000L)

    val requestRunner = LazyValue(SwitchTask(5, this))

    /**
     * The cast expects SwitchTask 5 to yield an OkHttpClient; reading this property is what
     * triggers the build.
     */
    private val okHttpClient: OkHttpClient get() = requestRunner.value as OkHttpClient

    /**
     * Suspends the caller while the blocking call runs on an IO thread, so it is safe to call from
     * the main dispatcher.
     */
    override suspend fun get(url: URL, headers: List<Pair<String, String>>): HttpResponse =
        withContext(Dispatchers.IO) { HttpRequests.sendGet(okHttpClient, url, headers) }

    override suspend fun post(url: URL, body: String, headers: List<Pair<String, String>>): HttpResponse =
        withContext(Dispatchers.IO) { HttpRequests.sendWithBody(HttpMethod.POST, okHttpClient, url, body, headers) }

    override suspend fun put(url: URL, body: String, headers: List<Pair<String, String>>): HttpResponse =
        withContext(Dispatchers.IO) { HttpRequests.sendWithBody(HttpMethod.PUT, okHttpClient, url, body, headers) }

    /**
     * Sent without a body, with the method name passed through as given.
     */
    override suspend fun request(url: URL, method: String, headers: List<Pair<String, String>>): HttpResponse =
        withContext(Dispatchers.IO) { HttpRequests.sendWithoutBody(method, okHttpClient, url, headers) }
}
