package app.syleren

// The serializers of the app's unsigned arrays, on PrimitiveArraySerializer (PrimitiveSerializers.kt).

/** The app's UIntArray: its ints go through the UInt serializer as UnsignedInt values. */
object UIntArraySerializer : PrimitiveArraySerializer(ValueSerializer.INSTANCE,
    { (it as ReadOnlyUIntArray).storage.size }, { a, i -> UnsignedInt((a as ReadOnlyUIntArray).storage[i]) },
    { l -> ReadOnlyUIntArray(IntArray(l.size) { (l[it] as UnsignedInt).value }) })

/** The app's UShortArray: its shorts go through the UShort serializer as UnsignedShort values. */
object UShortArraySerializer : PrimitiveArraySerializer(UShortSerializer.INSTANCE,
    { (it as UShortArrayCollection).storage.size }, { a, i -> UnsignedShort((a as UShortArrayCollection).storage[i]) },
    { l -> UShortArrayCollection(ShortArray(l.size) { (l[it] as UnsignedShort).value }) })
