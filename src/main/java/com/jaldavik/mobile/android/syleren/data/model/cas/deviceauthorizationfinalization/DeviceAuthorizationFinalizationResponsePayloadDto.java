/*
 * Holds the decoded response of a device authorization finalization call and turns it into an
 * ActivationResult. The nested $serializer reads and writes the four wire elements and records in
 * a bit mask which ones arrived. The mask-taking constructor checks that mask before it sets any
 * field. toFinalizationResult maps the AuthorisationState to a TanStatus by its ordinal and hands
 * the challenge on to the business case result's own mapping. The static serializers array
 * supplies the enum serializer to childSerializers, serialize and deserialize alike.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationfinalization;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.businesscase.BusinessCaseResultDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.ActivationResult;
import app.syleren.AuthorisationState;
import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.MissingStateException;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.TanStatus;
import app.syleren.UnknownFieldException;

public final class DeviceAuthorizationFinalizationResponsePayloadDto {
    /**
     * Serializer slots in descriptor order. Only the enum at index 0 gets one here; the other
     * three slots are null because childSerializers, serialize and deserialize name those
     * serializers directly.
     */
    public static final KSerializer[] serializers = {AuthorisationState.Companion.serializer(), null, null, null};
    public final AuthorisationState authorisationState;
    /**
     * Optional on the wire under the key appRedirectionURI, and stays null when that element was
     * absent from the input.
     */
    public final String appRedirectionUri;
    public final boolean awaitingBusinessCaseResult;
    /**
     * Required element; toFinalizationResult dereferences it without a null check.
     */
    public final BusinessCaseResultDto businessCaseResult;
    public static final Companion Companion = new Companion();

    /**
     * Maps this payload to the domain result of the finalization.
     *
     * @param challenge passed on to the mapping of the business case result
     * @return the finalization result
     */
    public final ActivationResult toFinalizationResult(String challenge) {
        TanStatus status;
        // The mapping goes by declaration position, not by name, so reordering the
        // AuthorisationState constants changes which TanStatus each one yields; for example the
        // constant at position 2 gives REVOKED.
        int toFinalizationResultStatus = authorisationState.ordinal();
        if (toFinalizationResultStatus == 0) {
            status = TanStatus.FINALIZED;
        } else if (toFinalizationResultStatus == 1) {
            status = TanStatus.CANCELLED;
        } else if (toFinalizationResultStatus == 2) {
            status = TanStatus.REVOKED;
        } else if (toFinalizationResultStatus == 3) {
            status = TanStatus.FAILED;
        } else {
            // An ordinal above 3 has no TanStatus, so the mapping ends in an exception instead of
            // a default status.
            throw new MissingStateException();
        }
        // The challenge is used only by the nested business case mapping; the redirection URI is
        // passed through as is and may be null.
        return new ActivationResult(status, awaitingBusinessCaseResult, businessCaseResult.toModel(challenge), appRedirectionUri);
    }

    public static final class Companion {
        /**
         * Returns the single generated serializer, so every caller shares the same static
         * descriptor.
         */
        public final KSerializer serializer() {
            return DeviceAuthorizationFinalizationResponsePayloadDto.$serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with the mask of elements seen: 1 for authorisationState, 2 for
     * awaitingBusinessCaseResult, 4 for businessCaseResult and 8 for appRedirectionUri. The
     * argument order differs from the field order, with the URI last.
     */
    public DeviceAuthorizationFinalizationResponsePayloadDto(int i, AuthorisationState authorisationState, boolean z, BusinessCaseResultDto businessCaseResultDto, String str) {
        // The low three bits must all be set. For example, mask 11 (binary 1011) gives 11 & 7 = 3
        // because businessCaseResult is missing, so the check fails; mask 7 passes and leaves the
        // URI null.
        if (7 != (i & 7)) {
            // throwMissingFieldException always throws
            ListFactory.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached; it lets the compiler see that this branch ends, so the final fields
            // need no assignment on this path.
            throw null;
        }
        this.authorisationState = authorisationState;
        this.awaitingBusinessCaseResult = z;
        this.businessCaseResult = businessCaseResultDto;
        // Bit 8 marks the optional URI; if that element was never decoded, the str argument is
        // ignored and the field is set to null.
        if ((i & 8) == 0) {
            this.appRedirectionUri = null;
        } else {
            this.appRedirectionUri = str;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAuthorizationFinalizationResponsePayloadDto)) {
            return false;
        }
        // Compares the same four fields that hashCode folds in, so equal objects get equal hash
        // codes. The enum is compared by reference, and the nested result and the URI through
        // Checks.areEqual.
        if (this.authorisationState != ((DeviceAuthorizationFinalizationResponsePayloadDto) other).authorisationState || this.awaitingBusinessCaseResult != ((DeviceAuthorizationFinalizationResponsePayloadDto) other).awaitingBusinessCaseResult || !Checks.areEqual(this.businessCaseResult, ((DeviceAuthorizationFinalizationResponsePayloadDto) other).businessCaseResult) || !Checks.areEqual(this.appRedirectionUri, ((DeviceAuthorizationFinalizationResponsePayloadDto) other).appRedirectionUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes of true and false
        int hashCode = ((this.authorisationState.hashCode() * 31) + (this.awaitingBusinessCaseResult ? 1231 : 1237)) * 31;
        String str = this.appRedirectionUri;
        // A null URI adds 0, matching equals, which treats two null URIs as equal.
        return ((hashCode + this.businessCaseResult.hashCode()) * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The prefix text comes from StringLookup; the other labels are literals in field order,
        // with the URI last.
        StringBuilder builder = new StringBuilder(StringLookup.get(1411)).append(this.authorisationState).append(", awaitingBusinesscaseResult=").append(this.awaitingBusinessCaseResult).append(", businessCaseResult=").append(this.businessCaseResult).append(", appRedirectionUri=").append(this.appRedirectionUri).append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor receives
            // this serializer as its generator.
            $serializer pluginGeneratedSerialDescriptor = new $serializer();
            INSTANCE = pluginGeneratedSerialDescriptor;
            // The element count 4 must match the addElement calls below, whose order fixes the
            // indexes 0 to 3 used by serialize and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor(StringLookup.get(411), pluginGeneratedSerialDescriptor, 4);
            pluginGeneratedSerialDescriptor2.addElement("authorisationState", false);
            pluginGeneratedSerialDescriptor2.addElement("awaitingBusinessCaseResult", false);
            pluginGeneratedSerialDescriptor2.addElement("businessCaseResult", false);
            // The only element marked optional; its wire key is spelled appRedirectionURI rather
            // than the field name.
            pluginGeneratedSerialDescriptor2.addElement("appRedirectionURI", true);
            descriptor = pluginGeneratedSerialDescriptor2;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = DeviceAuthorizationFinalizationResponsePayloadDto.serializers[0];
            // Index 3 is wrapped as nullable so that null is a valid value for the URI.
            KSerializer kSerializer2 = ResultUtil.nullable(StringSerializer.INSTANCE);
            return new KSerializer[]{kSerializer, BooleanSerializer.INSTANCE, BusinessCaseResultDto.$serializer.INSTANCE, kSerializer2};
        }

        public final void serialize(Encoder encoder, DeviceAuthorizationFinalizationResponsePayloadDto deviceAuthorizationFinalizationResponsePayloadDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(deviceAuthorizationFinalizationResponsePayloadDto, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            StructureEncoder structureEncoder = (StructureEncoder) output;
            structureEncoder.encodeSerializableElement(serialDesc, 0, DeviceAuthorizationFinalizationResponsePayloadDto.serializers[0], deviceAuthorizationFinalizationResponsePayloadDto.authorisationState);
            structureEncoder.encodeBooleanElement(serialDesc, 1, deviceAuthorizationFinalizationResponsePayloadDto.awaitingBusinessCaseResult);
            structureEncoder.encodeSerializableElement(serialDesc, 2, BusinessCaseResultDto.$serializer.INSTANCE, deviceAuthorizationFinalizationResponsePayloadDto.businessCaseResult);
            // Unless the encoder asks for defaults, a null URI is skipped and produces no key at
            // all.
            if (structureEncoder.shouldEncodeElementDefault(serialDesc) || deviceAuthorizationFinalizationResponsePayloadDto.appRedirectionUri != null) {
                structureEncoder.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, deviceAuthorizationFinalizationResponsePayloadDto.appRedirectionUri);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails at the
            // cast.
            serialize(encoder, (DeviceAuthorizationFinalizationResponsePayloadDto) value);
        }

        @Override
        public final DeviceAuthorizationFinalizationResponsePayloadDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] kSerializerArr = DeviceAuthorizationFinalizationResponsePayloadDto.serializers;
            int bitMask0 = 0;
            boolean done = false;
            // The locals start at defaults (false and null); only the bit mask tells the
            // constructor which of them were really read.
            boolean decodeBooleanElement = false;
            AuthorisationState decodeAuthorisationState = null;
            BusinessCaseResultDto decodeBusinessCaseResult = null;
            String decodeAppRedirectionUri = null;
            while (!done) {
                // -1 ends the structure. Elements may arrive in any order, and each one read sets
                // its own bit.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        // The previous value is passed in so that a repeated key is decoded
                        // against what was read before.
                        decodeAuthorisationState = (AuthorisationState) input.decodeSerializableElement(desc, 0, kSerializerArr[0], decodeAuthorisationState);
                        bitMask0 |= 1;
                    } else if (index == 1) {
                        decodeBooleanElement = input.decodeBooleanElement(desc, 1);
                        bitMask0 |= 2;
                    } else if (index == 2) {
                        decodeBusinessCaseResult = (BusinessCaseResultDto) input.decodeSerializableElement(desc, 2, BusinessCaseResultDto.$serializer.INSTANCE, decodeBusinessCaseResult);
                        bitMask0 |= 4;
                    } else if (index == 3) {
                        decodeAppRedirectionUri = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, decodeAppRedirectionUri);
                        bitMask0 |= 8;
                    } else {
                        // An index outside 0..3 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    done = true;
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing
            // required field is reported only after the whole object has been consumed.
            input.endStructure(desc);
            return new DeviceAuthorizationFinalizationResponsePayloadDto(bitMask0, decodeAuthorisationState, decodeBooleanElement, decodeBusinessCaseResult, decodeAppRedirectionUri);
        }
    }
}
