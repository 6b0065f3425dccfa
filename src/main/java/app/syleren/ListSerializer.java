/*
 * Encodes a collection by opening a collection structure sized to it and writing each element by
 * position with the shared element serializer. It decodes by reading element indices until the
 * decoder reports it is done. The nested descriptor tells formats that this is a list of one
 * element type. Its equality depends only on that element descriptor, so two list serializers over
 * equal element descriptors describe the same shape.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes a list whose elements all go through one serializer; JSON writes it as an array.
 * Element i of the structure is the list's i-th entry. Decoding gives an ArrayList.
 */
public class ListSerializer implements KSerializer {
    public final KSerializer elementSerializer;
    public final SerialDescriptor descriptor;

    /** flags is the generated code's default-argument mask and changes nothing. */
    public ListSerializer(KSerializer elementSerializer, int flags) {
        // Only the element serializer is stored; the descriptor is built from it once and reused
        // for every call.
        Checks.checkNotNullParameter(elementSerializer, "elementSerializer");
        this.elementSerializer = elementSerializer;
        this.descriptor = new ListDescriptor(elementSerializer.getDescriptor());
    }

    public ListSerializer(KSerializer elementSerializer) {
        this(elementSerializer, 0);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        // The value must be a Collection, or a ClassCastException follows. Its size is passed up
        // front so that formats which write a length prefix can do so.
        Collection list = (Collection) value;
        CompositeEncoder structure = encoder.beginCollection(descriptor, list.size());
        int index = 0;
        // Indices follow the iteration order; for example, a set iterated as b then a is written
        // as elements 0 and 1 in that order.
        for (Object element : list) {
            structure.encodeSerializableElement(descriptor, index++, elementSerializer, element);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        List result = new ArrayList();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        while (true) {
            // DECODE_DONE ends the loop; every other value is treated as a position in the list.
            int index = structure.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // null is passed as the previous value, so each element is decoded fresh.
            Object element = structure.decodeSerializableElement(descriptor, index, elementSerializer, null);
            // Indices come in order from the reader; one past the end appends.
            if (index < result.size()) {
                // An index already filled is overwritten, so a repeated index keeps the last
                // element. Any index at or beyond the current size appends; for example, indices
                // 0, 1, 1 give a two-element list.
                result.set(index, element);
            } else {
                result.add(element);
            }
        }
        structure.endStructure(descriptor);
        return result;
    }

    /** A list's descriptor: kind LIST, every element described by the element serializer's descriptor. */
    public static final class ListDescriptor implements SerialDescriptor {
        public final SerialDescriptor elementDescriptor;

        public ListDescriptor(SerialDescriptor elementDescriptor) {
            this.elementDescriptor = elementDescriptor;
        }

        @Override
        public String getSerialName() {
            return "kotlin.collections.ArrayList";
        }

        @Override
        public Object getKind() {
            return StructureKind.LIST;
        }

        @Override
        public int getElementsCount() {
            // One entry stands for every element, since all share elementDescriptor;
            // getElementDescriptor ignores the index for the same reason.
            return 1;
        }

        @Override
        public String getElementName(int index) {
            return String.valueOf(index);
        }

        @Override
        public int getElementIndex(String name) {
            try {
                // Element names are decimal positions, so "2" maps to 2 and back again through
                // getElementName.
                return Integer.parseInt(name);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(name + " is not a valid list index");
            }
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return elementDescriptor;
        }

        @Override
        public boolean isElementOptional(int index) {
            return false;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListDescriptor && elementDescriptor.equals(((ListDescriptor) other).elementDescriptor);
        }

        @Override
        public int hashCode() {
            // Kept consistent with equals, which compares only the element descriptor.
            return elementDescriptor.hashCode() * 31 + 1;
        }

        @Override
        public String toString() {
            return getSerialName() + "(" + elementDescriptor + ")";
        }
    }
}
