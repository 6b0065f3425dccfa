@file:JvmName("Checks")
@file:JvmMultifileClass

package app.syleren

/** The reader of a JsonCodec's input text; how leniently it is read is the codec's setting. */
fun createJsonReader(json: JsonCodec, source: String): JsonReader = JsonReader(source)
