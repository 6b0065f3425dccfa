/*
 * Stands for kotlinx.serialization.builtins (see KSerializer.java for why the real library does not fit).
 */
package kotlinx.serialization.builtins

import kotlinx.serialization.KSerializer

/** A serializer of lists whose elements go through elementSerializer. */
@Suppress("UNCHECKED_CAST")
fun <T> ListSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> =
    app.syleren.ListSerializer(elementSerializer) as KSerializer<List<T>>

/** The serializer that also takes null. */
@Suppress("UNCHECKED_CAST")
val <T : Any> KSerializer<T>.nullable: KSerializer<T?>
    get() = app.syleren.NullableSerializer.of(this) as KSerializer<T?>
