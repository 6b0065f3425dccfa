package app.syleren

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/** A GET request through client's connection, with the app's User-Agent first. Sent on the IO threads. */
class BodyRequestCall(
    private val client: UrlRequestClient,
    private val url: URL,
    private val headers: List<Pair<String, String>>,
    @Suppress("unused") private val kind: Int,
) : RequestSupplier {
    override suspend fun get(): HttpResponse = withContext(Dispatchers.IO) {
        HttpRequests.sendGet(client.requestRunner.value as OkHttpClient, url, listOf(Pair("User-Agent", client.client.getUserAgent())) + headers)
    }
}
