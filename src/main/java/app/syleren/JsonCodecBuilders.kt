/*
 * Builds JSON codecs by running a configuration block on a JsonBuilder seeded from the default
 * codec, and adds encode and decode shortcuts on JsonCodec. The callback overload turns an app
 * callback into that block.
 */
package app.syleren

import kotlinx.serialization.KSerializer

/** A JsonCodec with the default settings changed by builderAction. */
fun createJson(builderAction: JsonBuilder.() -> Unit): JsonCodec {
    // The builder is seeded from DEFAULT, so the block changes only what it sets.
    val builder = JsonBuilder(JsonCodec.DEFAULT)
    builder.builderAction()
    // build runs after the block, so the codec reflects every change the block made.
    return builder.build()
}

/** A JsonCodec configured by one of the app's callbacks, which takes the JsonBuilder. */
@Suppress("UNCHECKED_CAST")
fun createJson(builderAction: ActionCallback<*, *>): JsonCodec =
    createJson { (builderAction as ActionCallback<JsonBuilder, Any?>).invoke(this) }

/** The JSON text of value, as the gateways send it. */
fun <T> JsonCodec.encode(serializer: KSerializer<T>, value: T): String = encodeToString(serializer, value)

/** The value read from a gateway's JSON text; bad text throws DecodingException. */
fun <T> JsonCodec.decode(deserializer: KSerializer<T>, string: String): T = decodeFromString(deserializer, string)
