/*
 * Extends KSerializer with the element serializers that a class descriptor is built from.
 * Implementors must supply childSerializers, and they inherit an empty answer for type parameters.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;

/**
 * A serializer generated for a class (kotlinx's GeneratedSerializer): besides reading and writing it
 * gives the serializers of the class's elements, in descriptor order, from which its descriptor takes
 * the element descriptors.
 */
public interface GeneratedSerializer<T> extends KSerializer<T> {
    /** Slot i is the serializer of descriptor element i. */
    KSerializer[] childSerializers();

    /** Serializers of the class's type parameters; none for a class without them. */
    default KSerializer[] typeParametersSerializers() {
        // The same shared empty array is returned on every call for every class.
        return EmptySerializers.EMPTY;
    }
}
