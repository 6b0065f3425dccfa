/*
 * Wraps a serializer so that encoding and decoding also accept null, and gives it a descriptor
 * that reports itself as nullable. The static factory avoids wrapping twice. Encode and decode
 * leave the null check to the encoder's and decoder's nullable methods, which call the wrapped
 * serializer only when a value is present. Two wrappers are equal when they wrap equal
 * serializers, and their descriptors follow the same rule.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Lets a serializer take null (kotlinx's NullableSerializer, what the runtime's nullable(...) helpers
 * give): null is written and read as null, any other value goes to the wrapped serializer.
 */
public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;
    public final SerialDescriptor descriptor;

    public NullableSerializer(KSerializer serializer) {
        Checks.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        // Built once here, so getDescriptor always returns the same instance for this wrapper.
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    /** The serializer itself when it already takes null, otherwise a NullableSerializer around it. */
    public static KSerializer of(KSerializer serializer) {
        Checks.checkNotNullParameter(serializer, "serializer");
        // The check reads the descriptor, not the class, so any serializer already marked nullable
        // comes back untouched. For example, of(of(s)) returns the first wrapper itself.
        return serializer.getDescriptor().isNullable() ? serializer : new NullableSerializer(serializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeNullableSerializableValue(serializer, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeNullableSerializableValue(serializer);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullableSerializer && serializer.equals(((NullableSerializer) other).serializer);
    }

    @Override
    public int hashCode() {
        return serializer.hashCode();
    }

    /** The wrapped descriptor, marked nullable and named with a trailing "?". */
    public static final class NullableDescriptor implements SerialDescriptor {
        public final SerialDescriptor delegate;

        public NullableDescriptor(SerialDescriptor delegate) {
            this.delegate = delegate;
        }

        /**
         * The trailing question mark is the only way this name differs from the delegate's. For
         * example, "Foo" becomes "Foo?".
         */
        @Override public String getSerialName() { return delegate.getSerialName() + "?"; }
        @Override public Object getKind() { return delegate.getKind(); }
        @Override public int getElementsCount() { return delegate.getElementsCount(); }
        @Override public String getElementName(int index) { return delegate.getElementName(index); }
        @Override public int getElementIndex(String name) { return delegate.getElementIndex(name); }
        @Override public SerialDescriptor getElementDescriptor(int index) { return delegate.getElementDescriptor(index); }
        @Override public boolean isElementOptional(int index) { return delegate.isElementOptional(index); }
        @Override public boolean isNullable() { return true; }

        @Override
        public boolean equals(Object other) {
            return other instanceof NullableDescriptor && delegate.equals(((NullableDescriptor) other).delegate);
        }

        @Override
        public int hashCode() {
            // Multiplying by 31 makes a wrapper and its delegate usually hash differently, which
            // matches equals, since equals never treats a wrapper and a bare descriptor as equal.
            return delegate.hashCode() * 31;
        }
    }
}
