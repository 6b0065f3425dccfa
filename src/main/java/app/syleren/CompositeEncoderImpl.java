/*
 * Base encoder that splits each typed element write in two steps. The first is encodeElement,
 * which subclasses override to emit separators or keys and to veto the element. The second is the
 * plain encodeX method, which writes the value. Structures and inline values reuse this same
 * encoder, so one instance writes a whole object graph, and subclasses differ only in
 * encodeElement and the primitive writes. An inline element that is left out goes to NoOpEncoder,
 * so the caller's later writes go nowhere.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Base of the app's encoders (kotlinx's AbstractEncoder): every element method first calls
 * encodeElement, which writes what goes before the element (a separator, a key) and says whether to
 * write it, and then writes the value with the plain Encoder method. The serializers cast their
 * composite encoder to this and to the other names it implements.
 */
public abstract class CompositeEncoderImpl implements Encoder, CompositeEncoder, StructuredEncoderImpl,
        StructureEncoderImpl, StreamingEncoder, StreamingCompositeEncoder, BaseEncoder, EncodingSink,
        PrimitiveEncoder, DefaultElementEncoder, BaseStructuredEncoder, AbstractStructureEncoder, EncoderImpl,
        StreamEncoder {

    /** Writes what precedes element index of descriptor; false leaves the element out. */
    public boolean encodeElement(SerialDescriptor descriptor, int index) {
        // By default nothing is written before an element and every element is kept; a subclass
        // that needs separators or skipping overrides this.
        return true;
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        // Nested structures are written by this same encoder rather than a child one, so a
        // subclass that tracks nesting must do so in its own fields.
        return this;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        // Elements that still hold their default value are written like any other.
        return true;
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        // An inline value class is written directly with this encoder, as if it had no wrapper.
        return this;
    }

    @Override
    public final void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        // The check comes before the value is written, so an override sees the descriptor and
        // index before any output. Every typed element method below follows the same order.
        if (encodeElement(descriptor, index)) {
            encodeBoolean(value);
        }
    }

    @Override
    public final void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        if (encodeElement(descriptor, index)) {
            encodeByte(value);
        }
    }

    @Override
    public final void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        if (encodeElement(descriptor, index)) {
            encodeChar(value);
        }
    }

    @Override
    public final void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        if (encodeElement(descriptor, index)) {
            encodeShort(value);
        }
    }

    @Override
    public final void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        if (encodeElement(descriptor, index)) {
            encodeInt(value);
        }
    }

    @Override
    public final void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        if (encodeElement(descriptor, index)) {
            encodeLong(value);
        }
    }

    @Override
    public final void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        if (encodeElement(descriptor, index)) {
            encodeFloat(value);
        }
    }

    @Override
    public final void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        if (encodeElement(descriptor, index)) {
            encodeDouble(value);
        }
    }

    @Override
    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        // The null check runs before encodeElement, so a null string fails even for an element
        // that would be left out.
        Checks.checkNotNullParameter(value, "value");
        if (encodeElement(descriptor, index)) {
            encodeString(value);
        }
    }

    @Override
    public final Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        // An element that is left out still needs an Encoder to hand back, so NoOpEncoder takes
        // the caller's writes. Otherwise the element's own descriptor, not the parent's, goes to
        // encodeInline.
        return encodeElement(descriptor, index) ? encodeInline(descriptor.getElementDescriptor(index)) : NoOpEncoder.INSTANCE;
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        // Unlike the typed element methods, these two are not final, so a subclass may change how
        // nested values are written.
        if (encodeElement(descriptor, index)) {
            encodeSerializableValue(serializer, value);
        }
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        if (encodeElement(descriptor, index)) {
            encodeNullableSerializableValue(serializer, value);
        }
    }

    /** Takes an element that encodeElement left out, writing nothing. */
    static final class NoOpEncoder extends CompositeEncoderImpl {
        /**
         * One shared instance is enough, since it holds no state.
         */
        static final NoOpEncoder INSTANCE = new NoOpEncoder();

        /**
         * Because this returns false, every element method called on this encoder also writes
         * nothing, and each primitive write below is empty.
         */
        @Override public boolean encodeElement(SerialDescriptor descriptor, int index) { return false; }
        @Override public void encodeString(String value) {}
        @Override public void encodeInt(int value) {}
        @Override public void encodeLong(long value) {}
        @Override public void encodeBoolean(boolean value) {}
        @Override public void encodeChar(char value) {}
        @Override public void encodeByte(byte value) {}
        @Override public void encodeShort(short value) {}
        @Override public void encodeFloat(float value) {}
        @Override public void encodeDouble(double value) {}
        @Override public void encodeNull() {}
        @Override public void encodeEnum(SerialDescriptor enumDescriptor, int index) {}
    }
}
