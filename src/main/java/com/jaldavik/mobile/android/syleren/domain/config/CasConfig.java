/*
 * Holds a configuration record of an app id, a map from FiKeyType to FiKeySet, two integer limits
 * and a base URL, and converts it to and from kotlinx.serialization formats through the nested
 * $serializer. Decoding accepts elements in whatever order the decoder reports them and marks each
 * one in a bit mask. The mask goes to the constructor, which rejects the record unless all five
 * bits are set. The static serializers array is read by childSerializers, deserialize and
 * serialize, so the fiKeys map uses one MapSerializer in every direction. fiKeySetFor then selects
 * one FiKeySet from that map by testing a transport string.
 */
package com.jaldavik.mobile.android.syleren.domain.config;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.FiKeyType;
import app.syleren.GeneratedSerializerBase;
import app.syleren.IntSerialization;
import app.syleren.ListFactory;
import app.syleren.MapSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StringUtils;
import app.syleren.StructureEncoder;
import app.syleren.StructureEncoderImpl;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class CasConfig {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 1 (fiKeys) needs a composite serializer, so the other
     * slots stay null and the $serializer methods supply string and int serializers for them
     * directly.
     */
    public static final KSerializer[] serializers = {null, new MapSerializer(FiKeyType.Companion.serializer(), FiKeySet.$serializer.INSTANCE), null, null, null};
    public final String appId;
    public final Map fiKeys;
    public final int maxDevices;
    public final int maxGroups;
    public final String connectionTransferBaseUrl;

    /**
     * seen has one bit per element in descriptor order: appId 1, fiKeys 2, maxDevices 4, maxGroups
     * 8, connectionTransferBaseUrl 16. For example, input without maxGroups yields 1|2|4|16 = 23,
     * and 23 & 31 is 23, not 31, so construction fails.
     */
    public CasConfig(int seen, int maxDevices, int maxGroups, String appId, String connectionTransferBaseUrl, Map fiKeys) {
        // all five fields are required
        if ((seen & 31) != 31) {
            ListFactory.throwMissingFields(seen, 31, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so construction stops here even if
            // throwMissingFields returns, and no final field is left unassigned.
            throw null;
        }
        this.appId = appId;
        this.fiKeys = fiKeys;
        this.maxDevices = maxDevices;
        this.maxGroups = maxGroups;
        this.connectionTransferBaseUrl = connectionTransferBaseUrl;
    }

    /**
     * Unlike a plain map lookup, this never returns null: when the map has no entry for the chosen
     * FiKeyType, it throws IllegalArgumentException.
     */
    public final FiKeySet fiKeySetFor(String transport) {
        String marker = StringLookup.lookup(195);
        // strings containing the marker use the ETAPS key set, all others the PROD one
        FiKeyType type = StringUtils.contains(transport, marker) ? FiKeyType.ETAPS : FiKeyType.PROD;
        FiKeySet result = (FiKeySet) this.fiKeys.get(type);
        if (result == null) {
            throw new IllegalArgumentException();
        }
        return result;
    }

    @Override
    public final String toString() {
        return CallbackUtil.appendAndFinish(new StringBuilder("CasConfig(appId=").append(this.appId).append(", fiKeys=").append(this.fiKeys).append(", maxDevices=").append(this.maxDevices).append(", maxGroups=").append(this.maxGroups).append(", connectionTransferBaseUrl="), this.connectionTransferBaseUrl, ")");
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals compares, in declaration order, multiplying by 31
        // between steps, so equal records get equal hashes. Int overflow wraps silently, which is
        // fine for a hash.
        int result = this.appId.hashCode() * 31;
        int result2 = (((((result + this.fiKeys.hashCode()) * 31) + this.maxDevices) * 31) + this.maxGroups) * 31;
        return result2 + this.connectionTransferBaseUrl.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CasConfig)) {
            return false;
        }
        CasConfig oth = (CasConfig) other;
        if (!Checks.areEqual(this.appId, oth.appId)) {
            return false;
        }
        if (!Checks.areEqual(this.fiKeys, oth.fiKeys)) {
            return false;
        }
        if (this.maxDevices != oth.maxDevices) {
            return false;
        }
        if (this.maxGroups != oth.maxGroups) {
            return false;
        }
        if (!Checks.areEqual(this.connectionTransferBaseUrl, oth.connectionTransferBaseUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Stateless singleton reached through INSTANCE or Companion.serializer(). Its descriptor is
     * built once in the static block, and the element indices it defines are the ones used by
     * deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializerBase {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Takes the map serializer from the shared array, so the child list matches what
            // deserialize and serialize actually use.
            KSerializer fiKeysSerializer = CasConfig.serializers[1];
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer ser1 = StringSerializer.INSTANCE;
            serializers[0] = ser1;
            serializers[1] = fiKeysSerializer;
            serializers[2] = IntSerialization.INSTANCE;
            serializers[3] = IntSerialization.INSTANCE;
            serializers[4] = ser1;
            return serializers;
        }

        @Override
        public final CasConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = CasConfig.serializers;
            // The locals start at 0 or null. An element absent from the input keeps that default,
            // but its bit in seen stays clear, so the constructor rejects the record instead of
            // storing the default.
            int seen = 0;
            int maxDevices = 0;
            int maxGroups = 0;
            String appId = null;
            String connectionTransferBaseUrl = null;
            Map fiKeys = null;
            int decode = 1;
            // Loops until decodeElementIndex returns -1, which marks the end of the structure. Any
            // index outside 0 to 4 throws ValidationException.
            while (decode != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decode = 0;
                        break;
                    case 0:
                        appId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The earlier fiKeys value is passed as the previous value, so if the
                        // element appears twice the decoder receives what was read first.
                        fiKeys = (Map) input.decodeSerializableElement(descriptor, 1, serializers[1], fiKeys);
                        seen |= 2;
                        break;
                    case 2:
                        maxDevices = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        maxGroups = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        connectionTransferBaseUrl = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }

            // endStructure runs only after every element has been read, and before the constructor
            // checks the mask.
            input.endStructure(descriptor);
            return new CasConfig(seen, maxDevices, maxGroups, appId, connectionTransferBaseUrl, fiKeys);
        }

        /**
         * Writes all five elements in descriptor index order, with no optional skipping, matching
         * the constructor's rule that every element is present.
         */
        public final void serialize(Encoder encoder, CasConfig value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            // The cast means the encoder's beginStructure must return a StructureEncoderImpl; any
            // other type fails with ClassCastException.
            StructureEncoderImpl writer = (StructureEncoderImpl) output;
            writer.encodeStringElement(serialDesc, 0, value.appId);
            writer.encodeSerializableElement(serialDesc, 1, CasConfig.serializers[1], value.fiKeys);
            writer.encodeIntElement(2, value.maxDevices, serialDesc);
            writer.encodeIntElement(3, value.maxGroups, serialDesc);
            writer.encodeStringElement(serialDesc, 4, value.connectionTransferBaseUrl);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CasConfig) value);
        }

        private $serializer() {
            super();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        static {
            // The element count 5 must match the five addElement calls below. Each false flag
            // marks its element as not optional, which is why the constructor requires every bit
            // of the mask.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(StringLookup.lookup(849), $serializer.INSTANCE, 5);
            desc.addElement("appId", false);
            desc.addElement("fiKeys", false);
            desc.addElement("maxDevices", false);
            desc.addElement("maxGroups", false);
            desc.addElement("connectionTransferBaseUrl", false);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
