/*
 * Models one response payload with two required int fields and two optional strings, and carries
 * its own serializer for writing it to an encoder and reading it back from a decoder. Reading goes
 * through $serializer.deserialize, which records which of the four elements arrived in a bit mask
 * and passes that mask to the constructor. The constructor rejects a mask that lacks a required
 * field and turns each missing optional field into null. Writing walks the same element indexes, 0
 * to 3, whose order is fixed once by the descriptor's static block. The descriptor, the mask bits,
 * the decode branches and childSerializers must therefore stay aligned.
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

@SerialTypeName("GiroExpressDto")
public final class GiroExpressDto extends ResponseDataDto {
    public static final Companion Companion = new Companion();
    public final int currentTaskId;
    public final int state;
    public final String userId;
    public final String password;

    // Each bit of seenMask marks a field that was present; the first two are required.
    public GiroExpressDto(int seenMask, int currentTaskId, int state, String userId, String password) {
        // Bits 0 and 1 stand for currentTaskId and state, so both must be set. A mask of 7 gives 7
        // & 3 = 3 and passes, while 5 (currentTaskId and userId only) gives 1 and fails.
        if (3 != (seenMask & 3)) {
            // The helper gets the actual mask, the required mask 3 and the descriptor; the throw
            // null after it means the constructor cannot finish even if that call returns.
            ListFactory.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentTaskId = currentTaskId;
        this.state = state;
        // Bit 2 is set only when userId was read, so an absent element is stored as null whatever
        // the argument holds.
        if ((seenMask & 4) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        // With mask 7, 7 & 8 = 0, so password becomes null even though the other three fields are
        // kept.
        if ((seenMask & 8) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiroExpressDto)) {
            return false;
        }
        GiroExpressDto giroExpressDto = (GiroExpressDto) obj;
        // Compares the same four fields that hashCode mixes in, the ints directly and the strings
        // through Checks.areEqual.
        if (this.currentTaskId != giroExpressDto.currentTaskId || this.state != giroExpressDto.state) {
            return false;
        }
        if (!Checks.areEqual(this.userId, giroExpressDto.userId) || !Checks.areEqual(this.password, giroExpressDto.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((currentTaskId * 31 + state) * 31 + hash(userId)) * 31 + hash(password), using
        // 0 for a null string and letting int overflow wrap. For currentTaskId 1, state 2 and both
        // strings null this is 33 * 31 * 31 = 31713.
        int result = (this.currentTaskId * 31 + this.state) * 31;
        String userId = this.userId;
        int passwordHash = 0;
        int hashCode = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        String password = this.password;
        if (password != null) {
            passwordHash = password.hashCode();
        }
        return hashCode + passwordHash;
    }

    @Override
    public final String toString() {
        // The leading text comes from StringLookup; each field then follows by name in declaration
        // order.
        return StringLookup.get(1699) + this.currentTaskId + ", state=" + this.state + ", userId=" + this.userId + ", password=" + this.password + ')';
    }

    public static final class Companion {
        public final KSerializer<GiroExpressDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GiroExpressDto> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor name comes from StringLookup and it declares 4 elements. The
            // addElement order sets indexes 0 to 3, and the true flag marks userId and password as
            // optional, matching the null defaults in the constructor.
            GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor(StringLookup.get(1779), INSTANCE, 4);
            serialDescriptor.addElement("currentTaskId", false);
            serialDescriptor.addElement("state", false);
            serialDescriptor.addElement("userId", true);
            serialDescriptor.addElement("password", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public GiroExpressDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object password = null;
            boolean reading = true;
            int state = 0;
            int currentTaskId = 0;
            int seenMask = 0;
            Object userId = null;
            // Reads elements in whatever order the decoder reports them until it returns -1. Each
            // known index stores its value and sets bit 1 << index, and any other index throws
            // UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    currentTaskId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    state = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    // The current userId, which is null unless an earlier userId element already
                    // set it, is passed into the nullable read together with the string
                    // serializer.
                    userId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userId);
                    seenMask |= 4;
                } else if (index == 3) {
                    password = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, password);
                    seenMask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // This method does not check for required fields; the constructor does that from
            // seenMask.
            return new GiroExpressDto(seenMask, currentTaskId, state, (String) userId, (String) password);
        }

        public void serialize(Encoder encoder, GiroExpressDto giroExpressDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(giroExpressDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The encoder returned by beginStructure must also be an ElementEncoder; otherwise the
            // cast throws ClassCastException before anything is written.
            ElementEncoder elementEncoder = (ElementEncoder) compositeEncoder;
            elementEncoder.encodeIntElement(0, giroExpressDto.currentTaskId, serialDescriptor);
            elementEncoder.encodeIntElement(1, giroExpressDto.state, serialDescriptor);
            // A null optional string is skipped unless the encoder asks for defaults. Decoding
            // then never sees index 2 and leaves bit 2 clear, so the constructor restores null and
            // the round trip keeps the value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || giroExpressDto.userId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, giroExpressDto.userId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || giroExpressDto.password != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, giroExpressDto.password);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Holds one entry per element index, in descriptor order: int serializers for the two
            // required fields and nullable string serializers for the two optional ones.
            return new KSerializer[]{IntSerialization.INSTANCE, IntSerialization.INSTANCE, ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns a shared empty array because the type has no type parameters.
            return SerializerArrays.EMPTY;
        }
    }
}
