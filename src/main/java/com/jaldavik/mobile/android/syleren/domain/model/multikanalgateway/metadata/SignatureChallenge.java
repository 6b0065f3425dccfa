/*
 * Holds four optional strings describing a signature challenge (orderReference, tanDate, tanTime
 * and tanIndex) with their kotlinx.serialization serializer. The serializer decodes elements 0 to
 * 3 into locals, records each one seen in a bit mask and passes both to the constructor, which
 * nulls every property whose bit is clear. Encoding skips null properties unless defaults are
 * requested. Element order differs from field declaration order, so the constructor arguments,
 * mask bits and descriptor all follow element order rather than field order.
 */
package com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class SignatureChallenge {
    public static final Companion Companion = new Companion();
    public final String orderReference;
    public final String tanDate;
    /**
     * Declared before tanTime, but as an element tanIndex is index 3 and bit 8, after tanTime.
     */
    public final String tanIndex;
    public final String tanTime;

    // each bit of seen marks a property that was present in the decoded input
    public SignatureChallenge(int seen, String orderReference, String tanDate, String tanTime, String tanIndex) {
        // Bits follow element order: 1 is orderReference, 2 tanDate, 4 tanTime and 8 tanIndex. For
        // example, seen = 9 keeps orderReference and tanIndex and nulls the other two.
        if ((seen & 1) != 0) {
            this.orderReference = orderReference;
        } else {
            this.orderReference = null;
        }
        if ((seen & 2) != 0) {
            this.tanDate = tanDate;
        } else {
            this.tanDate = null;
        }
        if ((seen & 4) != 0) {
            this.tanTime = tanTime;
        } else {
            this.tanTime = null;
        }
        if ((seen & 8) != 0) {
            this.tanIndex = tanIndex;
        } else {
            this.tanIndex = null;
        }
    }

    @Override
    public final String toString() {
        // Labels appear in element order, with tanIndex last.
        return CallbackUtil.appendAndBuild(new StringBuilder(StringLookup.lookup(1605)).append(orderReference).append(", tanDate=").append(tanDate).append(", tanTime=").append(tanTime).append(", tanIndex="), tanIndex, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 4 matches the four addElement calls. INSTANCE is set first because the
            // descriptor holds this serializer.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(2478), instance, 4);
            // The order of these calls fixes the indices 0 to 3 used in deserialize and serialize.
            // Reordering them without changing those branches would place values in the wrong
            // properties.
            serialDescriptor.addElement("orderReference", true);
            serialDescriptor.addElement("tanDate", true);
            serialDescriptor.addElement("tanTime", true);
            serialDescriptor.addElement("tanIndex", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four nullable string serializers, one per element.
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final SignatureChallenge deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = SignatureChallenge.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            boolean reading = true;
            // Locals are declared in reverse order, but the constructor call below passes them in
            // element order.
            String tanIndex = null;
            String tanTime = null;
            String tanDate = null;
            String orderReference = null;
            // Reads until decodeElementIndex returns -1, passing each current value back and
            // setting that element's bit. An index above 3 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    orderReference = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, orderReference);
                    seen |= 1;
                } else if (index == 1) {
                    tanDate = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tanDate);
                    seen |= 2;
                } else if (index == 2) {
                    tanTime = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, tanTime);
                    seen |= 4;
                } else if (index == 3) {
                    tanIndex = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, tanIndex);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The argument order must match the constructor's parameter order, with tanTime before
            // tanIndex. All four are Strings, so a swap would still compile.
            return new SignatureChallenge(seen, orderReference, tanDate, tanTime, tanIndex);
        }

        public final void serialize(Encoder encoder, SignatureChallenge value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = SignatureChallenge.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each property is written only if it is non-null or the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor) || value.orderReference != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.orderReference);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.tanDate != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.tanDate);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.tanTime != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.tanTime);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.tanIndex != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.tanIndex);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value that is not a SignatureChallenge fails the
            // cast.
            serialize(encoder, (SignatureChallenge) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignatureChallenge)) {
            return false;
        }
        SignatureChallenge signatureChallenge = (SignatureChallenge) obj;
        // Properties are compared in element order, and the first mismatch returns false.
        if (!Checks.equal(this.orderReference, signatureChallenge.orderReference)) {
            return false;
        }
        if (!Checks.equal(this.tanDate, signatureChallenge.tanDate)) {
            return false;
        }
        if (!Checks.equal(this.tanTime, signatureChallenge.tanTime)) {
            return false;
        }
        if (!Checks.equal(this.tanIndex, signatureChallenge.tanIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String reference = this.orderReference;
        int lastHash = 0;
        // Folds the four hashes in element order, multiplying by 31 at each step and counting null
        // as 0. If only tanIndex is set, the result is just tanIndex's hash.
        int referenceHash = (reference == null ? 0 : reference.hashCode()) * 31;
        String date = this.tanDate;
        int dateHash = (referenceHash + (date == null ? 0 : date.hashCode())) * 31;
        String time = this.tanTime;
        int timeHash = (dateHash + (time == null ? 0 : time.hashCode())) * 31;
        String indexValue = this.tanIndex;
        if (indexValue != null) {
            lastHash = indexValue.hashCode();
        }
        return timeHash + lastHash;
    }
}
