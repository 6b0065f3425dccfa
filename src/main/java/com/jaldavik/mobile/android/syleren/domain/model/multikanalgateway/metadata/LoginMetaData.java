/*
 * Holds login metadata with three optional properties (a status string, a list of strings and a
 * list of TanInfo entries) and carries its own kotlinx.serialization serializer. The nested
 * $serializer reads a structure one element at a time into locals. It records which elements
 * appeared in a bit mask and hands both to the constructor, which keeps only the marked values and
 * leaves the rest null. Writing goes the other way and leaves out null properties unless the
 * encoder asks for defaults. Element indices 0 to 2 tie together the descriptor,
 * $childSerializers, the bit mask and both directions, so they must stay in step.
 */
package com.jaldavik.mobile.android.syleren.domain.model.multikanalgateway.metadata;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class LoginMetaData {
    public static final Companion Companion = new Companion();

    /** The serializer, as the Kotlin callers ask for it on the class itself. */
    public static KSerializer<LoginMetaData> serializer() {
        return Companion.serializer();
    }
    /**
     * Indexed like the descriptor's elements. Slot 0 is null because the status string is handled
     * by StringSerializer directly. Slots 1 and 2 hold the list serializers that both deserialize
     * and serialize look up by index.
     */
    public static final KSerializer[] $childSerializers = {null, new ListSerializer(StringSerializer.INSTANCE, 0), new ListSerializer(TanInfo.$serializer.INSTANCE, 0)};
    public final String authenticationStatus;
    /**
     * Raw List whose elements are decoded with the string list serializer at $childSerializers[1].
     */
    public final List hbciResponseList;
    public final List<TanInfo> tanInfoList;

    // each bit of seen marks a property that was present in the decoded input
    public LoginMetaData(int seen, String authenticationStatus, List hbciResponseList, List tanInfoList) {
        // Bit 1 guards authenticationStatus, bit 2 the string list and bit 4 the TanInfo list. For
        // example, seen = 5 keeps the status and the TanInfo list and leaves hbciResponseList null
        // even if a value was passed for it.
        if ((seen & 1) != 0) {
            this.authenticationStatus = authenticationStatus;
        } else {
            this.authenticationStatus = null;
        }
        if ((seen & 2) != 0) {
            this.hbciResponseList = hbciResponseList;
        } else {
            this.hbciResponseList = null;
        }
        if ((seen & 4) != 0) {
            this.tanInfoList = tanInfoList;
        } else {
            this.tanInfoList = null;
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.lookup(2666)).append(authenticationStatus).append(", hbciResponseList=").append(hbciResponseList).append(", tanInfoList=").append(tanInfoList).append(")").toString();
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // INSTANCE is set before the descriptor is built because the descriptor is handed this
            // serializer. The element count 3 must match the addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(2040), instance, 3);
            // Elements get indices in the order they are added, so these three calls fix indices
            // 0, 1 and 2. The true flag marks each element as optional, which lets the decoder
            // skip an absent one.
            serialDescriptor.addElement("authenticationStatus", true);
            serialDescriptor.addElement("hbciResponseList", true);
            serialDescriptor.addElement("tanInfoList", true);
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
            KSerializer[] serializers = LoginMetaData.$childSerializers;
            // Each child serializer is wrapped as nullable, since any of the three properties may
            // be null.
            return new KSerializer[]{ResultUtil.nullable(StringSerializer.INSTANCE), ResultUtil.nullable(serializers[1]), ResultUtil.nullable(serializers[2])};
        }

        @Override
        public final LoginMetaData deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = LoginMetaData.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = LoginMetaData.$childSerializers;
            String authenticationStatus = null;
            List hbciResponseList = null;
            List tanInfoList = null;
            int seen = 0;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1. Each branch passes in the value decoded
            // so far, so a repeated key hands the decoder the earlier value, and then sets the bit
            // for that index.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    authenticationStatus = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, authenticationStatus);
                    seen |= 1;
                } else if (index == 1) {
                    hbciResponseList = (List) input.decodeNullableSerializableElement(descriptor, 1, serializers[1], hbciResponseList);
                    seen |= 2;
                } else if (index == 2) {
                    tanInfoList = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], tanInfoList);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 means the decoder reported an element that this
                    // descriptor does not declare.
                    throw new UnknownFieldException(index);
                }
            }
            // The structure opened by beginStructure is closed before the object is built.
            input.endStructure(descriptor);
            return new LoginMetaData(seen, authenticationStatus, hbciResponseList, tanInfoList);
        }

        public final void serialize(Encoder encoder, LoginMetaData value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = LoginMetaData.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = LoginMetaData.$childSerializers;
            // A null property is skipped unless the encoder asks for defaults. Because every
            // element is optional, a skipped one decodes back to null, so a round trip yields an
            // equal object.
            if (output.shouldEncodeElementDefault(descriptor) || value.authenticationStatus != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.authenticationStatus);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.hbciResponseList != null) {
                output.encodeNullableSerializableElement(descriptor, 1, serializers[1], value.hbciResponseList);
            }
            if (output.shouldEncodeElementDefault(descriptor) || value.tanInfoList != null) {
                output.encodeNullableSerializableElement(descriptor, 2, serializers[2], value.tanInfoList);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginMetaData) value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginMetaData)) {
            return false;
        }
        LoginMetaData loginMetaData = (LoginMetaData) obj;
        // Properties are compared in declaration order, and the first mismatch returns false.
        if (!Checks.equal(this.authenticationStatus, loginMetaData.authenticationStatus)) {
            return false;
        }
        if (!Checks.equal(this.hbciResponseList, loginMetaData.hbciResponseList)) {
            return false;
        }
        if (!Checks.equal(this.tanInfoList, loginMetaData.tanInfoList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String status = this.authenticationStatus;
        int lastHash = 0;
        // Each running hash is multiplied by 31 before the next property's hash is added, with
        // null counting as 0. An object with all three properties null therefore hashes to 0.
        int statusHash = (status == null ? 0 : status.hashCode()) * 31;
        List responses = this.hbciResponseList;
        int responsesHash = (statusHash + (responses == null ? 0 : responses.hashCode())) * 31;
        List tanInfos = this.tanInfoList;
        if (tanInfos != null) {
            lastHash = tanInfos.hashCode();
        }
        return responsesHash + lastHash;
    }
}
