/*
 * Models a TAN check request with the TAN, an order reference, the security method and a TAN
 * medium that may be null. It provides value equality, a text form and a kotlinx.serialization
 * serializer. The serializer maps orderId and secMethod to the serial names "auftragsreferenz" and
 * "sicherungsverfahren", and it decodes the four elements in any order into a presence mask. The
 * five-argument constructor demands all four bits. tanMedium may hold null but must still appear
 * in the input, because its element is not marked optional. On encoding it is always written, even
 * when null.
 */
package com.jaldavik.mobile.android.syleren.data.model.multikanalgateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptyArrays;
import app.syleren.GeneratedSerializer;
import app.syleren.HashCodes;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StreamingCompositeEncoder;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class CheckTanRequestDto {
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<CheckTanRequestDto> serializer() {
        return Companion.serializer();
    }
    public final String tan;
    public final String orderId;
    public final String secMethod;
    public final String tanMedium;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Chains addHash: tan's hash times 31 seeds the orderId step, whose result seeds the
        // secMethod step. tanMedium is added last and counts as 0 when null.
        int hash = HashCodes.addHash(this.secMethod, HashCodes.addHash(this.orderId, this.tan.hashCode() * 31, 31), 31);
        String medium = this.tanMedium;
        return hash + (medium == null ? 0 : medium.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CheckTanRequestDto(tan=");
        builder.append(this.tan);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(", secMethod=");
        builder.append(this.secMethod);
        builder.append(", tanMediumName=");
        return StringBuilders.appendAndBuild(builder, this.tanMedium, ")");
    }

    public CheckTanRequestDto(String tan, String orderId, String secMethod, String tanMedium) {
        // orderId and secMethod are null-checked, while tan and tanMedium are stored as passed.
        Checks.checkNotNullParameter(orderId, StringLookup.get(319));
        Checks.checkNotNullParameter(secMethod, "secMethod");
        this.tan = tan;
        this.orderId = orderId;
        this.secMethod = secMethod;
        this.tanMedium = tanMedium;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckTanRequestDto)) {
            return false;
        }
        CheckTanRequestDto checkTanRequestDto = (CheckTanRequestDto) obj;
        // All four fields must match, and the comparison stops at the first difference.
        return Checks.areEqual(this.tan, checkTanRequestDto.tan) && Checks.areEqual(this.orderId, checkTanRequestDto.orderId) && Checks.areEqual(this.secMethod, checkTanRequestDto.secMethod) && Checks.areEqual(this.tanMedium, checkTanRequestDto.tanMedium);
    }

    // Used by the serializer; each bit of i marks an element that was present in the input.
    public CheckTanRequestDto(int i, String tan, String orderId, String secMethod, String tanMedium) {
        // Mask 15 (binary 1111) requires all four elements, including tanMedium. Input that leaves
        // out tanMedium gives i = 7 and 7 & 15 = 7, which is not 15, so the missing-fields error
        // is raised even though the field itself may hold null.
        if (15 != (i & 15)) {
            ListFactory.throwMissingFields(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tan = tan;
        this.orderId = orderId;
        this.secMethod = secMethod;
        this.tanMedium = tanMedium;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is assigned first because the descriptor's constructor takes the
            // serializer. The descriptor has 4 elements.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(837), serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("tan", false);
            pluginGeneratedSerialDescriptor.addElement("auftragsreferenz", false);
            pluginGeneratedSerialDescriptor.addElement("sicherungsverfahren", false);
            // tanMedium is flagged false, meaning required, which is why bit 3 is part of the mask
            // 15.
            pluginGeneratedSerialDescriptor.addElement("tanMedium", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only index 3 uses a nullable serializer, so an explicit null is a valid value there
            // alone.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final CheckTanRequestDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            String tan = null;
            String orderId = null;
            String secMethod = null;
            String tanMedium = null;
            int i = 0;
            // Reads until the decoder returns -1. A repeated element overwrites the earlier one,
            // and any index above 3 throws UnknownFieldException.
            while (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // Decoding through the nullable serializer means a null value in the
                            // input still sets bit 8 and satisfies the mask.
                            tanMedium = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tanMedium);
                            i |= 8;
                        } else {
                            secMethod = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        orderId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    tan = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
            }
            // The structure is closed before the mask is checked in the constructor.
            compositeDecoder.endStructure(serialDescriptor);
            return new CheckTanRequestDto(i, tan, orderId, secMethod, tanMedium);
        }

        public final void serialize(Encoder encoder, CheckTanRequestDto checkTanRequestDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(checkTanRequestDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The cast requires a StreamingCompositeEncoder, and another encoder kind throws
            // ClassCastException.
            StreamingCompositeEncoder streamingEncoder = (StreamingCompositeEncoder) compositeEncoder;
            streamingEncoder.encodeStringElement(serialDescriptor, 0, checkTanRequestDto.tan);
            streamingEncoder.encodeStringElement(serialDescriptor, 1, checkTanRequestDto.orderId);
            streamingEncoder.encodeStringElement(serialDescriptor, 2, checkTanRequestDto.secMethod);
            // tanMedium is written even when null, so the element is present for the decoder's
            // required mask.
            streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, checkTanRequestDto.tanMedium);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This untyped bridge casts to CheckTanRequestDto and delegates.
            serialize(encoder, (CheckTanRequestDto) o);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the array is empty.
            return EmptyArrays.EMPTY;
        }
    }
}
