/*
 * Every method here is a suspend function that returns an HttpResponse once the exchange finishes,
 * so callers must invoke it from a coroutine.
 */
package app.syleren

import java.net.URL

/**
 * One of the app's HTTP connections to a server (the container holds one per server, named
 * MKG_HTTP_SERVICE, SYLEREN_GATEWAY_HTTP_SERVICE, CAS_HTTP_SERVICE, SFC_HTTP_SERVICE and
 * SFM_HTTP_SERVICE). Headers are name-value pairs sent in list order. A server's error status
 * comes back as a response; only a failed connection throws (IOException).
 */
interface HttpClient {
    suspend fun get(url: URL, headers: List<Pair<String, String>>): HttpResponse

    /**
     * post and put take the body as a String, while request takes none, so any bodiless method
     * goes through request by name.
     */
    suspend fun post(url: URL, body: String, headers: List<Pair<String, String>>): HttpResponse

    suspend fun put(url: URL, body: String, headers: List<Pair<String, String>>): HttpResponse

    /** A request without a body under the given method (GET, DELETE). */
    suspend fun request(url: URL, method: String, headers: List<Pair<String, String>>): HttpResponse
}
