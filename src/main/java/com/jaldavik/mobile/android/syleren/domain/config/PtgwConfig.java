/*
 * Holds an int OS code, an app id, a biometric details string and two string-to-string maps, and
 * converts them to and from kotlinx.serialization formats through the nested $serializer. The two
 * map serializers live in a static array assigned at the end of the class, and childSerializers,
 * deserialize and serialize all read from it. Deserialize sets one bit per element as it arrives,
 * in any order. The constructor then requires all five bits, mask 31, before assigning fields.
 */
package com.jaldavik.mobile.android.syleren.domain.config;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializerBase;
import app.syleren.IntSerialization;
import app.syleren.ListFactory;
import app.syleren.MapSerializer;
import app.syleren.MessageFormat;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.StructureEncoderImpl;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class PtgwConfig {

    /**
     * Assigned in the static block at the end of the class, after Companion's initializer runs.
     * Slots 3 and 4 hold the map serializers; slots 0 to 2 stay null because the $serializer
     * methods use the int and string serializers directly.
     */
    public static final KSerializer[] serializers;
    public static final Companion Companion = new Companion();
    public final int osCode;
    public final String appId;
    public final String biometricDetails;
    public final Map instSigPubKeys;
    public final Map mappings;

    /**
     * seen bits follow descriptor order: osCode 1, appId 2, biometricDetails 4, instSigPubKeys 8,
     * mappings 16. For example, input lacking mappings gives 15, and 15 & 31 is 15, not 31, so the
     * record is refused.
     */
    public PtgwConfig(int seen, int osCode, String appId, String biometricDetails, Map instSigPubKeys, Map mappings) {
        // all five fields are required
        if ((seen & 31) != 31) {
            ListFactory.throwMissingFields(seen, 31, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so construction ends even if the reporting
            // call returns.
            throw null;
        }
        this.osCode = osCode;
        this.appId = appId;
        this.biometricDetails = biometricDetails;
        this.instSigPubKeys = instSigPubKeys;
        this.mappings = mappings;
    }

    @Override
    public final int hashCode() {
        // Starts from osCode times 31, folds in appId and biometricDetails through combineHash,
        // multiplies the running value by 31 after adding instSigPubKeys, and adds mappings last.
        // It uses exactly the fields equals compares.
        return this.mappings.hashCode() + ((this.instSigPubKeys.hashCode() + MessageFormat.combineHash(this.biometricDetails, MessageFormat.combineHash(this.appId, (this.osCode * 31), 31), 31)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PtgwConfig)) {
            return false;
        }
        PtgwConfig oth = (PtgwConfig) other;
        if (this.osCode != oth.osCode) {
            return false;
        }
        if (!Checks.areEqual(this.appId, oth.appId)) {
            return false;
        }
        if (!Checks.areEqual(this.biometricDetails, oth.biometricDetails)) {
            return false;
        }
        if (!Checks.areEqual(this.instSigPubKeys, oth.instSigPubKeys)) {
            return false;
        }
        if (!Checks.areEqual(this.mappings, oth.mappings)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints all five fields, including both maps through their own toString, after a
        // looked-up prefix.
        return new StringBuilder(StringLookup.lookup(1104)).append(this.osCode).append(", appId=").append(this.appId).append(", biometricDetails=").append(this.biometricDetails).append(", instSigPubKeys=").append(this.instSigPubKeys).append(", mappings=").append(this.mappings).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializerBase {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the two map serializers from the shared array so the child list matches what
            // encoding and decoding use.
            KSerializer instSigPubKeysSerializer = PtgwConfig.serializers[3];
            KSerializer mappingsSerializer = PtgwConfig.serializers[4];
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = IntSerialization.INSTANCE;
            KSerializer ser1 = StringSerializer.INSTANCE;
            serializers[1] = ser1;
            serializers[2] = ser1;
            serializers[3] = instSigPubKeysSerializer;
            serializers[4] = mappingsSerializer;
            return serializers;
        }

        @Override
        public final PtgwConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = PtgwConfig.serializers;
            int osCode = 0;
            Map instSigPubKeys = null;
            int decode = 1;
            String biometricDetails = null;
            String appId = null;
            Map mappings = null;
            // An element that never arrives keeps its 0 or null default with its bit clear, and
            // the constructor rejects the record.
            int seen = 0;
            // Reads until decodeElementIndex returns -1; any index outside 0 to 4 throws
            // ValidationException.
            while (decode != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decode = 0;
                        break;
                    case 0:
                        osCode = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        appId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        biometricDetails = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The map read earlier is passed as the previous value, so if
                        // instSigPubKeys appears twice the decoder receives the first map.
                        instSigPubKeys = (Map)input.decodeSerializableElement(descriptor, 3, serializers[3], instSigPubKeys);
                        seen |= 8;
                        break;
                    case 4:
                        mappings = (Map)input.decodeSerializableElement(descriptor, 4, serializers[4], mappings);
                        seen |= 16;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }

            // Closes the structure after the last element and before the constructor checks the
            // mask.
            input.endStructure(descriptor);
            return new PtgwConfig(seen, osCode, appId, biometricDetails, instSigPubKeys, mappings);
        }

        public final void serialize(Encoder encoder, PtgwConfig value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            // Requires beginStructure to return a StructureEncoderImpl, otherwise the cast throws
            // ClassCastException.
            StructureEncoderImpl writer = (StructureEncoderImpl) output;
            writer.encodeIntElement(0, value.osCode, serialDesc);
            writer.encodeStringElement(serialDesc, 1, value.appId);
            writer.encodeStringElement(serialDesc, 2, value.biometricDetails);
            // Both map elements use the same shared serializers that deserialize reads with, so
            // one wire form round-trips.
            KSerializer[] serializers = PtgwConfig.serializers;
            writer.encodeSerializableElement(serialDesc, 3, serializers[3], value.instSigPubKeys);
            writer.encodeSerializableElement(serialDesc, 4, serializers[4], value.mappings);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PtgwConfig) value);
        }

        private $serializer() {
            super();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        static {
            // Five required elements. The order of the addElement calls sets indices 0 to 4 for
            // the switch in deserialize and the writes in serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(StringLookup.lookup(2924), $serializer.INSTANCE, 5);
            desc.addElement("osCode", false);
            desc.addElement("appId", false);
            desc.addElement("biometricDetails", false);
            desc.addElement("instSigPubKeys", false);
            desc.addElement("mappings", false);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    static {
        // One StringSerializer instance serves as both key and value serializer for both maps.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers = new KSerializer[]{null, null, null, new MapSerializer(stringSerializer, stringSerializer), new MapSerializer(stringSerializer, stringSerializer)};
    }
}
