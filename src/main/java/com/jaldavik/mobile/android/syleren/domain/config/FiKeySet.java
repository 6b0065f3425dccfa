/*
 * Holds three strings, a key version and two public-key values, as the map values that CasConfig
 * keys by FiKeyType, and converts them through the nested $serializer. Deserialize sets bit 1, 2
 * or 4 as each string arrives, and the constructor accepts only the full mask 7. Encoding writes
 * the three strings in the same index order the descriptor declares.
 */
package com.jaldavik.mobile.android.syleren.domain.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializerBase;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.StructureEncoderImpl;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class FiKeySet {
    public static final Companion Companion = new Companion();
    public final String fiKeyVersion;
    public final String instSigPubKey;
    public final String instEncRsaPubKey;

    /**
     * seen is the presence mask from deserialize: fiKeyVersion 1, instSigPubKey 2,
     * instEncRsaPubKey 4. For example, input without instEncRsaPubKey gives 3, and 3 & 7 is not 7,
     * so construction is refused.
     */
    public FiKeySet(int seen, String fiKeyVersion, String instSigPubKey, String instEncRsaPubKey) {
        // all three fields are required
        if ((seen & 7) != 7) {
            ListFactory.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throw null throws a NullPointerException, so construction stops even if the
            // reporting call returns.
            throw null;
        }
        this.fiKeyVersion = fiKeyVersion;
        this.instSigPubKey = instSigPubKey;
        this.instEncRsaPubKey = instEncRsaPubKey;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, starting from fiKeyVersion times 31
        // and adding instEncRsaPubKey last, so equal key sets hash alike.
        return this.instEncRsaPubKey.hashCode() + MessageFormat.combineHash(this.instSigPubKey, (this.fiKeyVersion.hashCode() * 31), 31);
    }

    @Override
    public final String toString() {
        // The output includes both public-key strings in full, after a looked-up prefix.
        return CallbackUtil.appendAndFinish(new StringBuilder(StringLookup.lookup(971)).append(this.fiKeyVersion).append(", instSigPubKey=").append(this.instSigPubKey).append(", instEncRsaPubKey="), this.instEncRsaPubKey, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiKeySet)) {
            return false;
        }
        FiKeySet oth = (FiKeySet) other;
        if (!Checks.areEqual(this.fiKeyVersion, oth.fiKeyVersion)) {
            return false;
        }
        if (!Checks.areEqual(this.instSigPubKey, oth.instSigPubKey)) {
            return false;
        }
        if (!Checks.areEqual(this.instEncRsaPubKey, oth.instEncRsaPubKey)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializerBase {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Every element is a string, so one StringSerializer instance fills all three slots.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final FiKeySet deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder input = decoder.beginStructure(descriptor);
            String fiKeyVersion = null;
            int decode = 1;
            String instSigPubKey = null;
            // A string that never arrives stays null, and the missing bit in seen makes the
            // constructor reject the record.
            int seen = 0;
            String instEncRsaPubKey = null;
            // Reads until decodeElementIndex returns -1; an index other than 0, 1 or 2 throws
            // ValidationException.
            while (decode != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decode = 0;
                        break;
                    case 0:
                        fiKeyVersion = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        instSigPubKey = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        instEncRsaPubKey = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }

            // Closes the structure before the mask is checked in the constructor.
            input.endStructure(descriptor);
            return new FiKeySet(seen, fiKeyVersion, instSigPubKey, instEncRsaPubKey);
        }

        public final void serialize(Encoder encoder, FiKeySet value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            // Requires beginStructure to return a StructureEncoderImpl, otherwise the cast throws
            // ClassCastException.
            StructureEncoderImpl writer = (StructureEncoderImpl) output;
            writer.encodeStringElement(serialDesc, 0, value.fiKeyVersion);
            writer.encodeStringElement(serialDesc, 1, value.instSigPubKey);
            writer.encodeStringElement(serialDesc, 2, value.instEncRsaPubKey);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FiKeySet) value);
        }

        private $serializer() {
            super();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        static {
            // Declares three required elements. Their addElement order fixes indices 0 to 2, which
            // deserialize and serialize rely on.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(StringLookup.lookup(1088), $serializer.INSTANCE, 3);
            desc.addElement("fiKeyVersion", false);
            desc.addElement("instSigPubKey", false);
            desc.addElement("instEncRsaPubKey", false);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
