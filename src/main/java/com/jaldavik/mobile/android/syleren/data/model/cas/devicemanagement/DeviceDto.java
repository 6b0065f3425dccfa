/*
 * Describes one device by manufacturer, model and id, plus two optional alias strings, and
 * serializes itself with a hand-written kotlinx.serialization serializer. The descriptor marks the
 * first three elements as required and the two aliases as optional. Decoding reads elements in any
 * order while recording them in a bitmask. The bitmask constructor then rejects input that lacks a
 * required element and turns an absent alias into null. Encoding always writes the three required
 * strings, and writes each alias only when it is non-null or the encoder asks for defaults. A
 * second, direct constructor builds instances in code and checks the three required values with
 * Checks.checkParam.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicemanagement;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.DefaultElementEncoder;
import app.syleren.ElementDecoder;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class DeviceDto {
    public static final Companion Companion = new Companion();

    public final String publicManufacturer;

    public final String publicModel;

    public final String deviceId;

    /**
     * Optional: null when absent from decoded input, and left out of the output when null unless
     * defaults are encoded.
     */
    public final String deviceAlias;

    /**
     * Optional, with the same null and encoding rules as deviceAlias.
     */
    public final String deviceAliasNew;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order 0 to 4; the two alias serializers are wrapped by ResultUtil.nullable,
            // matching the nullable decode calls for indexes 3 and 4.
            return new KSerializer[] {
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    ResultUtil.nullable(stringSerializer),
                    ResultUtil.nullable(stringSerializer)
            };
        }

        @Override
        public final DeviceDto deserialize(Decoder decoder) {
            Checks.checkParam(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);

            boolean reading = true;
            // Bits 0x01, 0x02 and 0x04 track the required strings; bits 0x08 and 0x10 track the
            // aliases.
            int seen = 0;
            String publicManufacturer = null;
            String publicModel = null;
            String deviceId = null;
            String deviceAlias = null;
            String deviceAliasNew = null;

            while (reading) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        publicManufacturer = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x01;
                    } else if (elementIndex == 1) {
                        publicModel = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x02;
                    } else if (elementIndex == 2) {
                        deviceId = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 0x04;
                    } else if (elementIndex == 3) {
                        // An alias that is present with an explicit null still sets its bit; the
                        // bit records only that the key was seen, and the field ends up null
                        // either way.
                        deviceAlias = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceAlias);
                        seen |= 0x08;
                    } else if (elementIndex == 4) {
                        deviceAliasNew = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceAliasNew);
                        seen |= 0x10;
                    } else {
                        // Indexes above 4 have no element, so decoding fails.
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    reading = false;
                }
            }

            beginStructure.endStructure(serialDescriptor);
            // Example: input with all five keys gives seen = 0x1F = 31, and input with only the
            // three required keys gives 7.
            return new DeviceDto(seen, publicManufacturer, publicModel, deviceId, deviceAlias, deviceAliasNew);
        }

        public final void serialize(Encoder encoder, DeviceDto deviceDto) {
            Checks.checkParam(encoder, "encoder");
            Checks.checkParam(deviceDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            DefaultElementEncoder defaultElementEncoder = (DefaultElementEncoder) beginStructure;
            defaultElementEncoder.encodeStringElement(serialDescriptor, 0, deviceDto.publicManufacturer);
            defaultElementEncoder.encodeStringElement(serialDescriptor, 1, deviceDto.publicModel);
            defaultElementEncoder.encodeStringElement(serialDescriptor, 2, deviceDto.deviceId);
            // Optional aliases are written only when set or when defaults must be encoded.
            boolean encodeAliasDefault = defaultElementEncoder.shouldEncodeElementDefault(serialDescriptor);
            String deviceAlias = deviceDto.deviceAlias;
            // Example: when defaults are not requested, a null deviceAlias writes nothing for
            // index 3, and decoding that output gives null again because bit 0x08 stays clear.
            if (encodeAliasDefault || deviceAlias != null) {
                defaultElementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceAlias);
            }
            // Asked again before the second alias, with the same descriptor argument.
            boolean encodeAliasNewDefault = defaultElementEncoder.shouldEncodeElementDefault(serialDescriptor);
            String deviceAliasNew = deviceDto.deviceAliasNew;
            if (encodeAliasNewDefault || deviceAliasNew != null) {
                defaultElementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceAliasNew);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceDto) value);
        }

        static {
            // Five elements; the true flag on the last two makes them optional, which is why the
            // required mask in the constructor is 7 and not 31.
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.get(9), INSTANCE, 5);
            pluginDescriptor.addElement("publicManufacturer", false);
            pluginDescriptor.addElement("publicModel", false);
            pluginDescriptor.addElement("deviceId", false);
            pluginDescriptor.addElement("deviceAlias", true);
            pluginDescriptor.addElement("deviceAliasNew", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceDto.$serializer.INSTANCE;
        }
    }

    public DeviceDto(String publicManufacturer, String publicModel, String deviceId, String deviceAlias, String deviceAliasNew) {
        // Only the three required values are checked, so either alias may be null.
        Checks.checkParam(publicManufacturer, StringLookup.get(1205));
        Checks.checkParam(publicModel, "model");
        Checks.checkParam(deviceId, "deviceId");
        this.publicManufacturer = publicManufacturer;
        this.publicModel = publicModel;
        this.deviceId = deviceId;
        this.deviceAlias = deviceAlias;
        this.deviceAliasNew = deviceAliasNew;
    }

    // Used by the serializer; each bit of seen marks a field that was present.
    public DeviceDto(int seen, String publicManufacturer, String publicModel, String deviceId, String deviceAlias, String deviceAliasNew) {
        // 7 covers bits 0 to 2, the required strings, and leaves the alias bits out. Example: seen
        // = 13 (0x01 | 0x04 | 0x08) gives 13 & 7 = 5, so publicModel is reported missing.
        if ((7 != (seen & 7))) {
            ListFactory.throwMissing(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Ends construction even if throwMissing returns.
            throw null;
        }
        this.publicManufacturer = publicManufacturer;
        this.publicModel = publicModel;
        this.deviceId = deviceId;
        // A clear bit means the key was absent, so the alias becomes null whatever argument was
        // passed.
        if ((seen & 8) == 0) {
            this.deviceAlias = null;
        } else {
            this.deviceAlias = deviceAlias;
        }
        if ((seen & 16) == 0) {
            this.deviceAliasNew = null;
        } else {
            this.deviceAliasNew = deviceAliasNew;
        }
    }

    @Override
    public final String toString() {
        // The labels manufacturer and model differ from the serialized names publicManufacturer
        // and publicModel.
        return "DeviceDto(manufacturer=" + this.publicManufacturer + ", model=" + this.publicModel + ", deviceId=" + this.deviceId + ", deviceAlias=" + this.deviceAlias + ", deviceAliasNew=" + this.deviceAliasNew + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = ((((this.publicManufacturer.hashCode() * 31) + this.publicModel.hashCode()) * 31) + this.deviceId.hashCode()) * 31;
        String alias = this.deviceAlias;
        // i holds the hash of deviceAliasNew and stays 0 when it is null; a null deviceAlias
        // likewise adds 0, while the three required fields are dereferenced directly.
        int i = 0;
        int hashCode2 = (hashCode + (alias == null ? 0 : alias.hashCode())) * 31;
        String aliasNew = this.deviceAliasNew;
        if (aliasNew != null) {
            i = aliasNew.hashCode();
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDto)) {
            return false;
        }
        DeviceDto deviceDto = (DeviceDto) obj;
        // Fields are compared in declaration order, including both aliases, and the first
        // difference returns false.
        if (!Checks.equal(this.publicManufacturer, deviceDto.publicManufacturer)) {
            return false;
        }
        if (!Checks.equal(this.publicModel, deviceDto.publicModel)) {
            return false;
        }
        if (!Checks.equal(this.deviceId, deviceDto.deviceId)) {
            return false;
        }
        if (!Checks.equal(this.deviceAlias, deviceDto.deviceAlias)) {
            return false;
        }
        return Checks.equal(this.deviceAliasNew, deviceDto.deviceAliasNew);
    }
}
