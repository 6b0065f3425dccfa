/*
 * Holds the challenge requirements from a device authorization inquiry: the challenge mode needed
 * to approve, the one needed to reject, and a validUntil string. The static serializers array is
 * filled at class initialization with ChallengeModeDto serializers for both mode slots. The nested
 * $serializer reads that array when listing child serializers, encoding and decoding. Decoding
 * records each element read in a bit mask, and the constructor rejects the object unless all three
 * elements arrived.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.ChallengeModeDto;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class ChallengeRequirementsDto {
    /**
     * Assigned in the static block at the end of the class, after Companion is set; slot 2 stays
     * null because the string element uses StringSerializer directly.
     */
    public static final KSerializer[] serializers;
    public final ChallengeModeDto challengeModeApproval;
    public final ChallengeModeDto challengeModeRejection;
    public final String validUntil;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return ChallengeRequirementsDto.$serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Combines approval, rejection and validUntil in declaration order, multiplying by 31
        // between steps.
        return (((this.challengeModeApproval.hashCode() * 31) + this.challengeModeRejection.hashCode()) * 31) + this.validUntil.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup; validUntil and the closing parenthesis are handed to
        // StringBuilders.build together with the builder.
        return StringBuilders.build(new StringBuilder(StringLookup.get(39)).append(this.challengeModeApproval).append(", challengeModeRejection=").append(this.challengeModeRejection).append(", validUntil="), this.validUntil, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeRequirementsDto)) {
            return false;
        }
        // The two modes are compared by reference and validUntil through Checks.areEqual, covering
        // the same three fields that hashCode uses.
        if (this.challengeModeApproval != ((ChallengeRequirementsDto) other).challengeModeApproval || this.challengeModeRejection != ((ChallengeRequirementsDto) other).challengeModeRejection || !Checks.areEqual(this.validUntil, ((ChallengeRequirementsDto) other).validUntil)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer pluginGeneratedSerialDescriptor = new $serializer();
            INSTANCE = pluginGeneratedSerialDescriptor;
            // Three required elements; their order fixes the indexes 0 to 2 used when encoding and
            // decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor(StringLookup.get(891), pluginGeneratedSerialDescriptor, 3);
            pluginGeneratedSerialDescriptor2.addElement("challengeModeApproval", false);
            pluginGeneratedSerialDescriptor2.addElement("challengeModeRejection", false);
            pluginGeneratedSerialDescriptor2.addElement("validUntil", false);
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
            // Both mode slots read the shared serializers array, so they hold the same serializer
            // objects that serialize and deserialize use.
            return new KSerializer[]{ChallengeRequirementsDto.serializers[0], ChallengeRequirementsDto.serializers[1], StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, ChallengeRequirementsDto challengeRequirementsDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(challengeRequirementsDto, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            StructureEncoder structureEncoder = (StructureEncoder) output;
            structureEncoder.encodeSerializableElement(serialDesc, 0, ChallengeRequirementsDto.serializers[0], challengeRequirementsDto.challengeModeApproval);
            structureEncoder.encodeSerializableElement(serialDesc, 1, ChallengeRequirementsDto.serializers[1], challengeRequirementsDto.challengeModeRejection);
            structureEncoder.encodeStringElement(serialDesc, 2, challengeRequirementsDto.validUntil);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChallengeRequirementsDto) value);
        }

        @Override
        public final ChallengeRequirementsDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] kSerializerArr = ChallengeRequirementsDto.serializers;
            ChallengeModeDto decodeChallengeModeApproval = null;
            boolean done = false;
            int bitMask0 = 0;
            ChallengeModeDto decodeChallengeModeRejection = null;
            String decodeValidUntil = null;
            while (!done) {
                // -1 ends the loop; each recognised index sets its own bit, and any index outside
                // 0..2 throws.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        // The earlier value is passed in so that a repeated key is decoded against
                        // it.
                        decodeChallengeModeApproval = (ChallengeModeDto) input.decodeSerializableElement(desc, 0, kSerializerArr[0], decodeChallengeModeApproval);
                        bitMask0 |= 1;
                    } else if (index == 1) {
                        decodeChallengeModeRejection = (ChallengeModeDto) input.decodeSerializableElement(desc, 1, kSerializerArr[1], decodeChallengeModeRejection);
                        bitMask0 |= 2;
                    } else if (index == 2) {
                        decodeValidUntil = input.decodeStringElement(desc, 2);
                        bitMask0 |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    done = true;
                }
            }
            input.endStructure(desc);
            // A complete object arrives with mask 7, which the constructor checks.
            return new ChallengeRequirementsDto(bitMask0, decodeChallengeModeApproval, decodeChallengeModeRejection, decodeValidUntil);
        }
    }

    static {
        ChallengeModeDto$Companion companion = ChallengeModeDto.Companion;
        // Both entries come from ChallengeModeDto.Companion.serializer(), so approval and
        // rejection are encoded by the same kind of serializer.
        serializers = new KSerializer[]{companion.serializer(), companion.serializer(), null};
    }

    public ChallengeRequirementsDto(int i, ChallengeModeDto challengeModeDto, ChallengeModeDto challengeModeDto2, String str) {
        // All three bits must be set. For example, mask 5 (binary 101) lacks bit 2,
        // challengeModeRejection, so 5 & 7 = 5 and the call throws.
        if (7 != (i & 7)) {
            // throwMissingFieldException always throws
            ListFactory.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached; it marks the branch as ending, so the final fields need not be
            // assigned.
            throw null;
        }
        this.challengeModeApproval = challengeModeDto;
        this.challengeModeRejection = challengeModeDto2;
        this.validUntil = str;
    }
}
