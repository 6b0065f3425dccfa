/*
 * Creates the kotlinx Json instance for gateway traffic and adds encode and decode shortcuts that
 * forward to its string methods.
 */
package app.syleren

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The JSON format of the gateways: keys a model doesn't know are skipped, so fields the servers add
 * later don't break reading.
 */
fun createJsonCodec(): Json = Json {
    // Every other setting keeps the library default.
    ignoreUnknownKeys = true
}

/** The JSON text of value, as the gateways send it. */
fun <T> Json.encode(serializer: KSerializer<T>, value: T): String = encodeToString(serializer, value)

/** The value read from a gateway's JSON text; bad text throws DecodingException. */
fun <T> Json.decode(deserializer: KSerializer<T>, string: String): T = decodeFromString(deserializer, string)
