/*
 * Converts a map to and from a composite structure in which keys and values alternate, handing
 * each key and each value to the serializers given at construction. The descriptor is built once
 * from their descriptors and used for the begin call, every element and endStructure, so both
 * directions agree on the layout. Decoding demands that each key be followed directly by its
 * value, and it collects the pairs into a LinkedHashMap.
 */
package app.syleren;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes a map through a key and a value serializer; JSON writes it as an object. In the
 * structure, element 2i is the i-th key and 2i+1 its value. Decoding keeps the input's order.
 */
public class MapSerializer implements KSerializer {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;
    public final SerialDescriptor descriptor;

    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        Checks.checkNotNullParameter(keySerializer, "keySerializer");
        Checks.checkNotNullParameter(valueSerializer, "valueSerializer");
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.descriptor = new MapDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        Map<?, ?> map = (Map<?, ?>) value;
        // The size is passed up front so that formats which write a length can do so before the
        // first element; an empty map writes only the begin and end of the collection.
        CompositeEncoder structure = encoder.beginCollection(descriptor, map.size());
        int index = 0;
        // For {a=1, b=2} the elements go out as 0:a, 1:1, 2:b, 3:2, so a key always sits at an
        // even index and its value at the next odd one.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            structure.encodeSerializableElement(descriptor, index++, keySerializer, entry.getKey());
            structure.encodeSerializableElement(descriptor, index++, valueSerializer, entry.getValue());
        }
        structure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        // LinkedHashMap keeps keys in the order they came in; a key read twice keeps its first
        // position and takes the later value.
        Map result = new LinkedHashMap();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            // The loop runs until the decoder reports DECODE_DONE, so an input with no elements
            // yields an empty map.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            Object key = structure.decodeSerializableElement(descriptor, index, keySerializer, null);
            int valueIndex = structure.decodeElementIndex(descriptor);
            // For example, a key at index 4 must be followed by index 5; if the decoder returns 6
            // or DECODE_DONE instead, decoding fails here and the message names both indices.
            if (valueIndex != index + 1) {
                throw new DecodingException("Value must follow key in a map, index for key: " + index
                    + ", returned index for value: " + valueIndex);
            }
            result.put(key, structure.decodeSerializableElement(descriptor, valueIndex, valueSerializer, null));
        }
        structure.endStructure(descriptor);
        return result;
    }

    /** A map's descriptor: kind MAP, element 0 the key and 1 the value. */
    public static final class MapDescriptor implements SerialDescriptor {
        public final SerialDescriptor keyDescriptor;
        public final SerialDescriptor valueDescriptor;

        public MapDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
            this.keyDescriptor = keyDescriptor;
            this.valueDescriptor = valueDescriptor;
        }

        @Override
        public String getSerialName() {
            return "kotlin.collections.LinkedHashMap";
        }

        @Override
        public Object getKind() {
            return StructureKind.MAP;
        }

        @Override
        public int getElementsCount() {
            return 2;
        }

        @Override
        public String getElementName(int index) {
            return String.valueOf(index);
        }

        @Override
        public int getElementIndex(String name) {
            try {
                return Integer.parseInt(name);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(name + " is not a valid map index");
            }
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            // Even indices map to the key descriptor and odd ones to the value descriptor, so
            // index 3 gives the value descriptor even though the element count is 2.
            return index % 2 == 0 ? keyDescriptor : valueDescriptor;
        }

        @Override
        public boolean isElementOptional(int index) {
            return false;
        }

        @Override
        public boolean equals(Object other) {
            // Two map descriptors are equal when their key and value descriptors are equal, and
            // hashCode combines the same two; the serial name is one constant for all.
            return other instanceof MapDescriptor && keyDescriptor.equals(((MapDescriptor) other).keyDescriptor)
                && valueDescriptor.equals(((MapDescriptor) other).valueDescriptor);
        }

        @Override
        public int hashCode() {
            return keyDescriptor.hashCode() * 31 + valueDescriptor.hashCode();
        }
    }
}
