/*
 * Models one TAN method by its optional name and converts it through the nested $serializer, which
 * has a single string element "methodName". Decoding reads elements until the decoder reports -1
 * and sets the low bit of a mask when the name arrives. The constructor keeps the name only when
 * that bit is set. Encoding leaves the name out when it is null, unless the encoder asks for
 * defaults. equals and hashCode depend on the name alone, with null treated as a value.
 */
package com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

/**
 * A TAN method of a login's TAN list; the gateway offers the methods by name (methodName).
 */
public final class TanMethod {
    public static final Companion Companion = new Companion();
    /**
     * Null when the input leaves methodName out or gives it as null.
     */
    public final String methodName;

    // bit 1 of seen marks methodName as present in the decoded input
    public TanMethod(int seen, String methodName) {
        // With the low bit clear the argument is discarded, so seen 0 always yields a null name
        // whatever string is passed.
        this.methodName = (seen & 1) != 0 ? methodName : null;
    }

    @Override
    public final String toString() {
        return "TanMethod(methodName=" + methodName + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares names null-aware; two methods that both lack a name are equal, and names
        // compare case-sensitively.
        return this == obj || (obj instanceof TanMethod && Checks.equal(this.methodName, ((TanMethod) obj).methodName));
    }

    @Override
    public final int hashCode() {
        // A method without a name hashes to 0; otherwise the hash is the name's string hash.
        return methodName == null ? 0 : methodName.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor takes this serializer instance and declares exactly one element,
            // index 0.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata.TanMethod", instance, 1);
            // true marks the element as optional, so input without a name still decodes.
            serialDescriptor.addElement("methodName", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The string serializer is wrapped as nullable so an explicit null decodes instead of
            // failing.
            return new KSerializer[]{ResultUtil.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final TanMethod deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = TanMethod.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String methodName = null;
            // Loops until the decoder returns -1; a repeated methodName replaces the earlier
            // value.
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // An explicit null still sets the presence bit, and the field ends up null
                    // either way.
                    methodName = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, methodName);
                    seen |= 1;
                } else {
                    // Any index other than 0 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, input whose only element is methodName gives seen 1, and the name is
            // kept as decoded.
            return new TanMethod(seen, methodName);
        }

        public final void serialize(Encoder encoder, TanMethod value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = TanMethod.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null methodName is left out unless the encoder writes defaults.
            if (output.shouldEncodeElementDefault(descriptor) || value.methodName != null) {
                // Goes through the nullable path, so with defaults on, a null name is written as
                // null.
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.methodName);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (TanMethod) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
