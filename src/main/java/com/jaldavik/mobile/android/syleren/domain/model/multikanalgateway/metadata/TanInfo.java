/*
 * Wraps one optional TanMethod and converts it through the nested $serializer, which decodes its
 * single element "tanMethod" with TanMethod's own serializer. Decoding reads elements until the
 * decoder reports -1, records presence in the low bit of a mask, and hands both to the
 * constructor, which keeps the value only when that bit is set. Encoding leaves the element out
 * when it is null, unless the encoder asks for defaults. equals and hashCode follow the wrapped
 * TanMethod and treat null as a value.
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
import app.syleren.UnknownFieldException;

/**
 * One entry of a login's TAN list (LoginMetaData.tanInfoList): the TAN method it offers.
 */
public final class TanInfo {
    public static final Companion Companion = new Companion();
    /**
     * Null when the input has no tanMethod element or gives it as null.
     */
    public final TanMethod tanMethod;

    // bit 1 of seen marks tanMethod as present in the decoded input
    public TanInfo(int seen, TanMethod tanMethod) {
        // With the low bit clear the argument is discarded, so seen 0 always yields a null
        // tanMethod whatever is passed.
        this.tanMethod = (seen & 1) != 0 ? tanMethod : null;
    }

    @Override
    public final String toString() {
        return "TanInfo(tanMethod=" + tanMethod + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped methods null-aware, so two entries that both lack a method are
        // equal.
        return this == obj || (obj instanceof TanInfo && Checks.equal(this.tanMethod, ((TanInfo) obj).tanMethod));
    }

    @Override
    public final int hashCode() {
        // An entry without a method hashes to 0.
        return tanMethod == null ? 0 : tanMethod.hashCode();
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
                    "com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata.TanInfo", instance, 1);
            // true marks the element as optional, so input without it still decodes.
            serialDescriptor.addElement("tanMethod", true);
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
            // Nullable wrapper around TanMethod's serializer, matching the nullable field.
            return new KSerializer[]{ResultUtil.nullable(TanMethod.$serializer.INSTANCE)};
        }

        @Override
        public final TanInfo deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = TanInfo.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            TanMethod tanMethod = null;
            // Loops until the decoder returns -1; a repeated element replaces the earlier value.
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // The nested object goes to TanMethod's serializer. An explicit null still
                    // sets the presence bit, which leaves the field null either way.
                    tanMethod = (TanMethod) input.decodeNullableSerializableElement(descriptor, 0, TanMethod.$serializer.INSTANCE, tanMethod);
                    seen |= 1;
                } else {
                    // Any index other than 0 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, empty input gives seen 0 and a TanInfo whose tanMethod is null.
            return new TanInfo(seen, tanMethod);
        }

        public final void serialize(Encoder encoder, TanInfo value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = TanInfo.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null tanMethod is left out unless the encoder writes defaults.
            if (output.shouldEncodeElementDefault(descriptor) || value.tanMethod != null) {
                // Goes through the nullable path, so with defaults on, a null tanMethod is written
                // as null.
                output.encodeNullableSerializableElement(descriptor, 0, TanMethod.$serializer.INSTANCE, value.tanMethod);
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
            serialize(encoder, (TanInfo) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
