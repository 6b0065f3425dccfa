/*
 * Models a response payload with one required int, currentTaskId, and two optional strings,
 * bankCode and userId, and carries its own serializer. Decoding collects each element the decoder
 * reports into locals and a seenMask. The constructor then requires bit 0 and turns each unset
 * optional bit into null. Encoding always writes currentTaskId and writes each string only when it
 * is non-null or the encoder asks for defaults. Indexes 0 to 2 come from the order of the
 * descriptor's addElement calls and must match the mask bits, the decode branches and
 * childSerializers.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerialDescriptor;
import app.syleren.GeneratedSerializer;
import app.syleren.IntSerialization;
import app.syleren.ListFactory;
import app.syleren.ResultUtil;
import app.syleren.SerialTypeName;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

@SerialTypeName("SylerenReactivationDto")
public final class SylerenReactivationDto extends ResponseDataDto {
    public static final Companion Companion = new Companion();
    public final int currentTaskId;
    public final String bankCode;
    public final String userId;

    // Each bit of seenMask marks a field that was present; only the first is required.
    public SylerenReactivationDto(int seenMask, int currentTaskId, String bankCode, String userId) {
        // Only bit 0 (currentTaskId) is required. Mask 6 (bankCode and userId only) gives 6 & 1 =
        // 0 and fails, while mask 3 passes.
        if (1 != (seenMask & 1)) {
            // The throw null that follows stops construction even if this helper returns.
            ListFactory.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentTaskId = currentTaskId;
        // With mask 3, bit 1 is set, so bankCode is kept.
        if ((seenMask & 2) == 0) {
            this.bankCode = null;
        } else {
            this.bankCode = bankCode;
        }
        // With mask 3, 3 & 4 = 0, so userId becomes null regardless of the argument.
        if ((seenMask & 4) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SylerenReactivationDto)) {
            return false;
        }
        SylerenReactivationDto sylerenReactivationDto = (SylerenReactivationDto) obj;
        // Compares the int first, then both strings through Checks.areEqual; these are the same
        // fields hashCode uses.
        if (this.currentTaskId != sylerenReactivationDto.currentTaskId) {
            return false;
        }
        if (!Checks.areEqual(this.bankCode, sylerenReactivationDto.bankCode)) {
            return false;
        }
        if (!Checks.areEqual(this.userId, sylerenReactivationDto.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (currentTaskId * 31 + hash(bankCode)) * 31 + hash(userId), with 0 for a null
        // string and int overflow wrapping. For currentTaskId 2 and both strings null this is 62 *
        // 31 = 1922.
        int result = this.currentTaskId * 31;
        String bankCode = this.bankCode;
        int userIdHash = 0;
        int hashCode = (result + (bankCode == null ? 0 : bankCode.hashCode())) * 31;
        String userId = this.userId;
        if (userId != null) {
            userIdHash = userId.hashCode();
        }
        return hashCode + userIdHash;
    }

    @Override
    public final String toString() {
        // The leading text comes from StringLookup, followed by each field by name.
        return StringLookup.get(752) + this.currentTaskId + ", bankCode=" + this.bankCode + ", userId=" + this.userId + ')';
    }

    public static final class Companion {
        public final KSerializer<SylerenReactivationDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SylerenReactivationDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor name comes from StringLookup and it declares 3 elements. Only
            // currentTaskId is marked non-optional, which matches the required mask 1 in the
            // constructor.
            GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor(StringLookup.get(523), INSTANCE, 3);
            serialDescriptor.addElement("currentTaskId", false);
            serialDescriptor.addElement("bankCode", true);
            serialDescriptor.addElement("userId", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SylerenReactivationDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object bankCode = null;
            boolean reading = true;
            int seenMask = 0;
            int currentTaskId = 0;
            Object userId = null;
            // Loops until the decoder returns -1. Index n sets bit 1 << n, so bankCode sets 2 and
            // userId sets 4, and an index outside 0 to 2 throws UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    currentTaskId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The current bankCode, which is null unless an earlier bankCode element
                    // already set it, is passed into the nullable read.
                    bankCode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, bankCode);
                    seenMask |= 2;
                } else if (index == 2) {
                    userId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userId);
                    seenMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing required fields surface here, when the constructor checks seenMask.
            return new SylerenReactivationDto(seenMask, currentTaskId, (String) bankCode, (String) userId);
        }

        public void serialize(Encoder encoder, SylerenReactivationDto sylerenReactivationDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(sylerenReactivationDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // The next line casts this encoder to ElementEncoder to write the required int at
            // index 0, so beginStructure must return an ElementEncoder.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ((ElementEncoder) compositeEncoder).encodeIntElement(0, sylerenReactivationDto.currentTaskId, serialDescriptor);
            // A null string is written only if the encoder asks for defaults. When it is left out,
            // decoding leaves bit 1 clear and the constructor restores null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || sylerenReactivationDto.bankCode != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sylerenReactivationDto.bankCode);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || sylerenReactivationDto.userId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sylerenReactivationDto.userId);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow the descriptor indexes: the int serializer at 0 and nullable string
            // serializers at 1 and 2.
            return new KSerializer[]{IntSerialization.INSTANCE, ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns a shared empty array because the type has no type parameters.
            return SerializerArrays.EMPTY;
        }
    }
}
