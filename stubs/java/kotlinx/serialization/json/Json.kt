/*
 * Stands for kotlinx.serialization's Json (see KSerializer.java for why the real library does not fit).
 * Reading and writing go through the app's JSON engine, app.syleren.JsonParser and JsonWriter.
 */
package kotlinx.serialization.json

import app.syleren.JsonParser
import app.syleren.JsonWriter
import kotlinx.serialization.KSerializer

/** A JSON format with its settings; Json { ... } builds one from the defaults. */
open class Json internal constructor(
    val ignoreUnknownKeys: Boolean,
    val isLenient: Boolean,
    val encodeDefaults: Boolean
) {
    /** The JSON text of value. */
    fun <T> encodeToString(serializer: KSerializer<T>, value: T): String =
        JsonWriter.encode(serializer, value, encodeDefaults)

    /** The value that serializer reads from string; malformed or unexpected input throws. */
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeFromString(deserializer: KSerializer<T>, string: String): T =
        JsonParser.decode(deserializer, string, ignoreUnknownKeys, isLenient) as T

    /** The format with the default settings: unknown keys fail, strings must be quoted, defaults are left out. */
    companion object Default : Json(false, false, false)
}

/** The settings of a Json in the making, starting from from's. */
class JsonBuilder internal constructor(from: Json) {
    var ignoreUnknownKeys: Boolean = from.ignoreUnknownKeys
    var isLenient: Boolean = from.isLenient
    var encodeDefaults: Boolean = from.encodeDefaults
}

/** A Json with from's settings changed by builderAction. */
fun Json(from: Json = Json.Default, builderAction: JsonBuilder.() -> Unit): Json {
    val builder = JsonBuilder(from)
    builder.builderAction()
    return Json(builder.ignoreUnknownKeys, builder.isLenient, builder.encodeDefaults)
}
