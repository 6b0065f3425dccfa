/*
 * Holds one device entry of a device group and converts it to and from a six-element structured
 * form through kotlinx.serialization. The nested $serializer builds a static descriptor whose
 * element order fixes the indices used by childSerializers, deserialize and serialize: deviceOs,
 * publicManufacturer, publicModel, deviceId, deviceAlias, activeDevice. Decoding accepts elements
 * in any order and sets one bit per element it sees, then hands that bit mask to the constructor.
 * The constructor enforces the required fields and nulls optional ones that were absent. Encoding
 * writes the required fields unconditionally and the optional ones only when non-null or when the
 * encoder asks for defaults.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicegrouplistquery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.DeviceOsDto;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.PrimitiveEncoder;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;
import app.syleren.BooleanSerializer;

public final class DeviceDto {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer slots indexed like the descriptor; only slot 0, the deviceOs
     * serializer, is filled, and the string and boolean elements use their serializers directly
     * instead.
     */
    public static final KSerializer[] serializers = {DeviceOsDto.Companion.serializer(), null, null, null, null, null};
    public final boolean activeDevice;
    public final String deviceAlias;
    public final String deviceId;
    public final DeviceOsDto deviceOs;
    public final String publicManufacturer;
    public final String publicModel;

    /**
     * Entry point for callers that need the serializer; it hands back the single $serializer
     * instance.
     */
    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; the descriptor built in the static block is shared by every call and
     * defines indices 0 to 5, which match the bits 1, 2, 4, 8, 16 and 32 used in deserialize and
     * the constructor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The boolean on each addElement marks the element optional, so only deviceId and
            // activeDevice are required, which is why the constructor checks mask 8 + 32 = 40.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(1185), INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("deviceOs", true);
            pluginGeneratedSerialDescriptor.addElement("publicManufacturer", true);
            pluginGeneratedSerialDescriptor.addElement("publicModel", true);
            pluginGeneratedSerialDescriptor.addElement("deviceId", false);
            pluginGeneratedSerialDescriptor.addElement("deviceAlias", true);
            pluginGeneratedSerialDescriptor.addElement("activeDevice", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = DeviceDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor indices; the four optional elements are wrapped as
            // nullable, while deviceId stays a plain string and activeDevice a plain boolean.
            return new KSerializer[]{ResultUtil.nullableSerializer(elementSerializers[0]), ResultUtil.nullableSerializer(stringSerializer), ResultUtil.nullableSerializer(stringSerializer), stringSerializer, ResultUtil.nullableSerializer(stringSerializer), BooleanSerializer.INSTANCE};
        }

        @Override
        public final DeviceDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = DeviceDto.serializers;
            // Locals start as null or false so an element that never appears still yields a value;
            // the bit mask i records which elements actually arrived.
            DeviceOsDto deviceOs = null;
            String publicManufacturer = null;
            String publicModel = null;
            String deviceAlias = null;
            String deviceId = null;
            boolean activeDevice = false;
            int i = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 once the structure is exhausted, which ends the
                // loop; any index outside 0 to 5 raises ValidationException.
                int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        i |= 1;
                        // The current value is passed back in, so a repeated element is decoded
                        // with the earlier value available to the decoder.
                        deviceOs = (DeviceOsDto) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 0, elementSerializers[0], deviceOs);
                        break;
                    case 1:
                        publicManufacturer = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, publicManufacturer);
                        i |= 2;
                        break;
                    case 2:
                        publicModel = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, publicModel);
                        i |= 4;
                        break;
                    case 3:
                        deviceId = structuredDecoder.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        deviceAlias = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceAlias);
                        i |= 16;
                        break;
                    case 5:
                        activeDevice = structuredDecoder.decodeBooleanElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            structuredDecoder.endStructure(serialDescriptor);
            // Example: input holding only deviceId and activeDevice gives i = 8 | 32 = 40, which
            // passes the constructor check and leaves the four optional fields null.
            return new DeviceDto(i, deviceOs, publicManufacturer, publicModel, deviceId, deviceAlias, activeDevice);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeviceDto deviceDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(deviceDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            // Optional elements are skipped when null unless the encoder asks for defaults; the
            // constructor turns an absent element back into null, so decoding this output restores
            // the same values.
            if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor) || deviceDto.deviceOs != null) {
                structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 0, DeviceDto.serializers[0], deviceDto.deviceOs);
            }
            if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor) || deviceDto.publicManufacturer != null) {
                structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, deviceDto.publicManufacturer);
            }
            if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor) || deviceDto.publicModel != null) {
                structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceDto.publicModel);
            }
            // Assumes the structured encoder is also a PrimitiveEncoder, otherwise the cast throws
            // ClassCastException; deviceId and activeDevice are required, so they are written
            // without a condition.
            PrimitiveEncoder primitiveEncoder = (PrimitiveEncoder) structuredEncoder;
            primitiveEncoder.encodeStringElement(serialDescriptor, 3, deviceDto.deviceId);
            if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor) || deviceDto.deviceAlias != null) {
                structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceDto.deviceAlias);
            }
            primitiveEncoder.encodeBooleanElement(serialDescriptor, 5, deviceDto.activeDevice);
            structuredEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceDto) obj);
        }
    }

    /**
     * Takes the seen-elements bit mask from deserialize, and bits 8 (deviceId) and 32
     * (activeDevice) must both be set. With i = 9, 9 & 40 = 8, so throwMissingField is called, and
     * throw null stops construction if that call returns.
     */
    public DeviceDto(int i, DeviceOsDto deviceOs, String publicManufacturer, String publicModel, String deviceId, String deviceAlias, boolean activeDevice) {
        if (40 != (i & 40)) {
            ListFactory.throwMissingField(i, 40, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field is stored only when its bit is set, so a value passed without its
        // bit is discarded and becomes null.
        if ((i & 1) == 0) {
            this.deviceOs = null;
        } else {
            this.deviceOs = deviceOs;
        }
        if ((i & 2) == 0) {
            this.publicManufacturer = null;
        } else {
            this.publicManufacturer = publicManufacturer;
        }
        if ((i & 4) == 0) {
            this.publicModel = null;
        } else {
            this.publicModel = publicModel;
        }
        this.deviceId = deviceId;
        if ((i & 16) == 0) {
            this.deviceAlias = null;
        } else {
            this.deviceAlias = deviceAlias;
        }
        this.activeDevice = activeDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDto)) {
            return false;
        }
        DeviceDto deviceDto = (DeviceDto) obj;
        // Compares all six fields, the same set hashCode mixes; deviceOs is compared with == and
        // the nullable strings through Checks.areEqual.
        return this.deviceOs == deviceDto.deviceOs && Checks.areEqual(this.publicManufacturer, deviceDto.publicManufacturer) && Checks.areEqual(this.publicModel, deviceDto.publicModel) && Checks.areEqual(this.deviceId, deviceDto.deviceId) && Checks.areEqual(this.deviceAlias, deviceDto.deviceAlias) && this.activeDevice == deviceDto.activeDevice;
    }

    @Override
    public final int hashCode() {
        DeviceOsDto deviceOsDto = this.deviceOs;
        // Uses a 31-multiplier scheme in which each nullable field adds 0 when null and deviceId
        // goes through MessageFormat.combineHash. activeDevice adds 1231 or 1237, the values
        // Boolean.hashCode gives for true and false.
        int hash = (deviceOsDto == null ? 0 : deviceOsDto.hashCode()) * 31;
        String manufacturer = this.publicManufacturer;
        int hash2 = (hash + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        String model = this.publicModel;
        int combinedHash = MessageFormat.combineHash(this.deviceId, (hash2 + (model == null ? 0 : model.hashCode())) * 31, 31);
        String alias = this.deviceAlias;
        return ((combinedHash + (alias != null ? alias.hashCode() : 0)) * 31) + (this.activeDevice ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup, and the rest lists the six fields with labels and
        // closes with a parenthesis.
        return StringLookup.get(2199) + this.deviceOs + ", manufacturer=" + this.publicManufacturer + ", model=" + this.publicModel + ", deviceId=" + this.deviceId + ", deviceAlias=" + this.deviceAlias + ", activeDevice=" + this.activeDevice + ")";
    }
}
