/*
 * Maps a device authorization inquiry response between its serialized form and an immutable value
 * object with five fields. The nested $serializer holds the element descriptor. Its deserialize
 * method reads elements in any order and records each one it sees as a bit in an int. The
 * constructor checks that mask, so a payload without any of the four required elements is rejected
 * before an object exists. serialize writes the elements back in descriptor order and leaves out a
 * null phishing warning unless the encoder asks for defaults. equals, hashCode and toString cover
 * all five fields.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.PhishingWarningDto;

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
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.SerializerUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredEncoder;
import app.syleren.UnknownIndexException;

/**
 * After deserialization, phishingWarning is the only field that can hold null, because the
 * constructor refuses input that lacks any of the other four elements.
 */
public final class DeviceAuthorizationInquiryResponsePayloadDto {
    /**
     * Gives callers the shared $serializer instance, so kotlinx serialization APIs can work with
     * this class.
     */
    public static final Companion Companion = new Companion();

    public final String authId;

    public final ChallengeRequirementsDto challengeRequirements;

    public final PhishingWarningDto phishingWarning;

    public final String authJwe;

    public final String authInstJws;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seen0 holds one bit per property found in the input; only phishingWarning (bit 4) may be missing
    public DeviceAuthorizationInquiryResponsePayloadDto(int seen0, String authId, ChallengeRequirementsDto challengeRequirements, PhishingWarningDto phishingWarning, String authJwe, String authInstJws) {
        // The mask 27 is binary 11011, which sets the bits for indices 0, 1, 3 and 4. For example,
        // seen0 = 31 gives 31 & 27 = 27 and passes. seen0 = 23, where bit 8 for authJwe is unset,
        // gives 23 & 27 = 19 and goes to the missing-field exception.
        if (27 != (seen0 & 27)) {
            ResultUtil.throwMissingFieldException(seen0, 27, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.authId = authId;
        this.challengeRequirements = challengeRequirements;
        // The argument is only trusted when its bit is set, so a constructor call whose mask omits
        // the element stores null whatever value is passed.
        if ((seen0 & 4) == 0) {
            this.phishingWarning = null;
        } else {
            this.phishingWarning = phishingWarning;
        }
        this.authJwe = authJwe;
        this.authInstJws = authInstJws;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }

        static {
            // The descriptor has five elements, and their order here fixes the indices used by
            // childSerializers, deserialize, serialize and the constructor's bit mask. The second
            // argument of addElement marks the element as optional, and only phishingWarning is
            // optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(1623), INSTANCE, 5);
            pluginDescriptor.addElement("authId", false);
            pluginDescriptor.addElement("challengeRequirements", false);
            pluginDescriptor.addElement("phishingWarning", true);
            // The serialized keys are authJWE and authInstJWS, so the input and output use this
            // casing, not the casing of the Java fields authJwe and authInstJws.
            pluginDescriptor.addElement("authJWE", false);
            pluginDescriptor.addElement("authInstJWS", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array is indexed like the descriptor. The phishing warning serializer is wrapped
            // with nullable, which lets that element carry an explicit null.
            return new KSerializer[]{StringSerializer.INSTANCE, ChallengeRequirementsDto.$serializer.INSTANCE, SerializerUtil.nullable(PhishingWarningDto.$serializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final DeviceAuthorizationInquiryResponsePayloadDto deserialize(Decoder decoder) {
            int index;
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder it = decoder.beginStructure(descriptor);
            String authId = null;
            ChallengeRequirementsDto challengeRequirements = null;
            PhishingWarningDto phishingWarning = null;
            String authJwe = null;
            String authInstJws = null;
            boolean decoding = true;
            int i = 0;
            while (decoding) {
                // decodeElementIndex returns -1 once the structure is exhausted. Otherwise it
                // returns the index of the next element found, in whatever order the input lists
                // them.
                index = it.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        authId = it.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The value decoded so far is passed as the previous value. If the element
                        // appears twice, the decoder receives the earlier result.
                        challengeRequirements = (ChallengeRequirementsDto) it.decodeSerializableElement(descriptor, 1, ChallengeRequirementsDto.$serializer.INSTANCE, challengeRequirements);
                        i |= 2;
                        break;
                    case 2:
                        // An explicit null for this element still sets bit 4. Both an explicit
                        // null and an absent element end with phishingWarning null.
                        phishingWarning = (PhishingWarningDto) it.decodeNullableSerializableElement(descriptor, 2, PhishingWarningDto.$serializer.INSTANCE, phishingWarning);
                        i |= 4;
                        break;
                    case 3:
                        authJwe = it.decodeStringElement(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        authInstJws = it.decodeStringElement(descriptor, 4);
                        i |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 from the decoder stops decoding with
                        // UnknownIndexException.
                        throw new UnknownIndexException(index);
                }
            }
            it.endStructure(descriptor);
            // Missing-field checks are left to the constructor, which gets the collected bits in
            // i.
            return new DeviceAuthorizationInquiryResponsePayloadDto(i, authId, challengeRequirements, phishingWarning, authJwe, authInstJws);
        }

        public final void serialize(Encoder encoder, DeviceAuthorizationInquiryResponsePayloadDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            StructuredEncoder cb = (StructuredEncoder) composite;
            cb.encodeStringElement(descriptor, 0, value.authId);
            cb.encodeSerializableElement(descriptor, 1, ChallengeRequirementsDto.$serializer.INSTANCE, value.challengeRequirements);
            // A null warning is left out of the output unless shouldEncodeElementDefault returns
            // true. Output without it deserializes back to null through the constructor's bit
            // check.
            if (cb.shouldEncodeElementDefault(descriptor) || value.phishingWarning != null) {
                cb.encodeNullableSerializableElement(descriptor, 2, PhishingWarningDto.$serializer.INSTANCE, value.phishingWarning);
            }
            cb.encodeStringElement(descriptor, 3, value.authJwe);
            cb.encodeStringElement(descriptor, 4, value.authInstJws);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This bridge for the untyped serializer interface casts to the payload type, so
            // passing any other object throws ClassCastException.
            serialize(encoder, (DeviceAuthorizationInquiryResponsePayloadDto) o);
        }
    }

    @Override
    public final int hashCode() {
        // This combines the fields with the usual 31 multiplier in declaration order, and a null
        // phishingWarning adds 0. It calls hashCode directly on the other four fields, so they
        // must be non-null.
        int result = this.authId.hashCode();
        int result2 = (result * 31) + this.challengeRequirements.hashCode();
        PhishingWarningDto phishingWarningDto = this.phishingWarning;
        return (((((result2 * 31) + (phishingWarningDto == null ? 0 : phishingWarningDto.hashCode())) * 31) + this.authJwe.hashCode()) * 31) + this.authInstJws.hashCode();
    }

    @Override
    public final String toString() {
        // The opening text comes from StringLookup, and each field follows it in declaration
        // order.
        return StringLookup.lookup(2335) + this.authId + ", challengeRequirements=" + this.challengeRequirements + ", phishingWarning=" + this.phishingWarning + ", authJwe=" + this.authJwe + ", authInstJws=" + this.authInstJws + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true straight away. Otherwise all five fields are compared in
        // order, and the method stops at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAuthorizationInquiryResponsePayloadDto)) {
            return false;
        }
        DeviceAuthorizationInquiryResponsePayloadDto deviceAuthorizationInquiryResponsePayloadDto = (DeviceAuthorizationInquiryResponsePayloadDto) other;
        if (!Checks.areEqual(this.authId, deviceAuthorizationInquiryResponsePayloadDto.authId)) {
            return false;
        }
        if (!Checks.areEqual(this.challengeRequirements, deviceAuthorizationInquiryResponsePayloadDto.challengeRequirements)) {
            return false;
        }
        if (!Checks.areEqual(this.phishingWarning, deviceAuthorizationInquiryResponsePayloadDto.phishingWarning)) {
            return false;
        }
        if (!Checks.areEqual(this.authJwe, deviceAuthorizationInquiryResponsePayloadDto.authJwe)) {
            return false;
        }
        return Checks.areEqual(this.authInstJws, deviceAuthorizationInquiryResponsePayloadDto.authInstJws);
    }
}
