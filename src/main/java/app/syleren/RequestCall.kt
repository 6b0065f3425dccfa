package app.syleren

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * A request with a body through client's connection: kind 0 sends it as POST, kind 1 as PUT. The
 * User-Agent of the app goes first among the headers. Sent on the IO threads.
 */
class RequestCall(
    private val client: UrlRequestClient,
    private val url: URL,
    private val body: String,
    private val headers: List<Pair<String, String>>,
    private val kind: Int,
) : RequestSupplier {
    override suspend fun get(): HttpResponse = withContext(Dispatchers.IO) {
        val method = if (kind == 0) HttpMethod.POST else HttpMethod.PUT
        HttpRequests.sendWithBody(method, client.requestRunner.value as OkHttpClient, url, body, listOf(Pair("User-Agent", client.client.getUserAgent())) + headers)
    }
}
