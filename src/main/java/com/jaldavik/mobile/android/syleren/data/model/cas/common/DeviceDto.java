/*
 * Describes a device by OS, manufacturer, model, device, OS version, id, alias and notification
 * id, and converts it to and from a structured encoding. The shared $serializer decodes the eight
 * elements, in any order, into locals and tracks presence in a bit mask whose bit n matches
 * element n. The masked constructor then requires deviceOs and nulls any optional field that was
 * not seen. Encoding always writes deviceOs, and writes each String only when it is non-null or
 * the encoder asks for defaults. A second constructor builds instances directly, with deviceOs
 * fixed to DeviceOsDto.ANDROID and a mask that nulls selected arguments.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.DeviceOsDto;
import app.syleren.StructuredEncoderImpl;
import app.syleren.EmptyTypeSerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.StringSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ValidationException;
import app.syleren.ResultUtil;
import app.syleren.CallbackUtil;
import app.syleren.ListFactory;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class DeviceDto {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 0, for deviceOs, holds a serializer; the seven String elements use
     * StringSerializer.INSTANCE directly, so their slots are null.
     */
    public static final KSerializer[] $childSerializers = {DeviceOsDto.Companion.serializer(), null, null, null, null, null, null, null};
    /**
     * Required element 0; the second constructor always sets it to DeviceOsDto.ANDROID.
     */
    public final DeviceOsDto deviceOs;
    public final String manufacturer;
    public final String model;
    public final String device;
    public final String deviceOsVersion;
    public final String deviceId;
    public final String deviceAlias;
    public final String notificationId;

    // Bit n of seenMask is set when element n was present; "deviceOs" (bit 0) is required.
    public DeviceDto(
            int seenMask,
            DeviceOsDto deviceOs,
            String manufacturer,
            String model,
            String device,
            String deviceOsVersion,
            String deviceId,
            String deviceAlias,
            String notificationId) {
        // Example: seenMask 4 (model only) fails this check and reaches throwMissingField with
        // required mask 1; throw null then raises a NullPointerException if that call returns.
        if (1 != (seenMask & 1)) {
            ListFactory.throwMissingField(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceOs = deviceOs;
        // The remaining bits follow element order: 2 manufacturer, 4 model, 8 device, 0x10
        // deviceOsVersion, 0x20 deviceId, 0x40 deviceAlias and 0x80 notificationId.
        if ((seenMask & 2) == 0) {
            this.manufacturer = null;
        } else {
            this.manufacturer = manufacturer;
        }
        if ((seenMask & 4) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seenMask & 8) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }
        if ((seenMask & 0x10) == 0) {
            this.deviceOsVersion = null;
        } else {
            this.deviceOsVersion = deviceOsVersion;
        }
        if ((seenMask & 0x20) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seenMask & 0x40) == 0) {
            this.deviceAlias = null;
        } else {
            this.deviceAlias = deviceAlias;
        }
        if ((seenMask & 0x80) == 0) {
            this.notificationId = null;
        } else {
            this.notificationId = notificationId;
        }
    }

    // Bits set in mask mark arguments that fall back to their default (null).
    public DeviceDto(String manufacturer, String model, String device, String deviceOsVersion, String deviceId, String notificationId, int mask) {
        // Only three arguments honor mask, using the same bit values as their element positions;
        // for example, mask 0x30 nulls deviceOsVersion and deviceId but keeps notificationId.
        this.deviceOs = DeviceOsDto.ANDROID;
        // manufacturer, model and device ignore mask and are stored as given, while deviceAlias is
        // always null here.
        this.manufacturer = manufacturer;
        this.model = model;
        this.device = device;
        this.deviceOsVersion = (mask & 0x10) != 0 ? null : deviceOsVersion;
        this.deviceId = (mask & 0x20) != 0 ? null : deviceId;
        this.deviceAlias = null;
        this.notificationId = (mask & 0x80) != 0 ? null : notificationId;
    }

    @Override
    public final String toString() {
        // Starts from a looked-up prefix followed by deviceOs, then appends each field in
        // declaration order; CallbackUtil.appendAndBuild receives the builder, notificationId and
        // the closing parenthesis to finish the string.
        final var sb = new StringBuilder(StringLookup.get(2776)).append(deviceOs);
        sb.append(", manufacturer=").append(manufacturer);
        sb.append(", model=").append(model);
        sb.append(", device=").append(device);
        sb.append(", deviceOsVersion=").append(deviceOsVersion);
        sb.append(", deviceId=").append(deviceId);
        sb.append(", deviceAlias=").append(deviceAlias);
        sb.append(", notificationId=");
        return CallbackUtil.appendAndBuild(sb, notificationId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceDto)) return false;
        DeviceDto deviceDto = (DeviceDto) other;
        // deviceOs is compared by reference rather than through Checks.areEqual; the String fields
        // follow in declaration order, and the first difference returns false.
        if (this.deviceOs != deviceDto.deviceOs) {
            return false;
        }
        if (!Checks.areEqual(this.manufacturer, deviceDto.manufacturer)) return false;
        if (!Checks.areEqual(this.model, deviceDto.model)) return false;
        if (!Checks.areEqual(this.device, deviceDto.device)) return false;
        if (!Checks.areEqual(this.deviceOsVersion, deviceDto.deviceOsVersion)) return false;
        if (!Checks.areEqual(this.deviceId, deviceDto.deviceId)) return false;
        if (!Checks.areEqual(this.deviceAlias, deviceDto.deviceAlias)) return false;
        if (!Checks.areEqual(this.notificationId, deviceDto.notificationId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds the fields in declaration order, multiplying the running total by 31 before adding
        // the next field; a null String adds 0, and i is reused for each field's hash.
        int code = this.deviceOs.hashCode() * 31;
        int i2 = 0;
        if (this.manufacturer == null) {
            i = 0;
        } else {
            i = this.manufacturer.hashCode();
        }
        int i3 = (code + i) * 31;
        if (this.model == null) {
            i = 0;
        } else {
            i = this.model.hashCode();
        }
        i3 = (i3 + i) * 31;
        if (this.device == null) {
            i = 0;
        } else {
            i = this.device.hashCode();
        }
        i3 = (i3 + i) * 31;
        if (this.deviceOsVersion == null) {
            i = 0;
        } else {
            i = this.deviceOsVersion.hashCode();
        }
        i3 = (i3 + i) * 31;
        if (this.deviceId == null) {
            i = 0;
        } else {
            i = this.deviceId.hashCode();
        }
        i3 = (i3 + i) * 31;
        if (this.deviceAlias == null) {
            i = 0;
        } else {
            i = this.deviceAlias.hashCode();
        }
        // The last field is added without a further multiply, so with every String null the result
        // is deviceOs's hash times 31 to the seventh, wrapping on int overflow.
        i = (i3 + i) * 31;
        if (this.notificationId != null) {
            i2 = this.notificationId.hashCode();
        }
        return i + i2;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes both the decode indexes and the seenMask bits; deviceOs
            // alone is registered with false and the other seven with true.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(950), INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("deviceOs", false);
            pluginGeneratedSerialDescriptor.addElement("manufacturer", true);
            pluginGeneratedSerialDescriptor.addElement("model", true);
            pluginGeneratedSerialDescriptor.addElement("device", true);
            pluginGeneratedSerialDescriptor.addElement("deviceOsVersion", true);
            pluginGeneratedSerialDescriptor.addElement("deviceId", true);
            pluginGeneratedSerialDescriptor.addElement("deviceAlias", true);
            pluginGeneratedSerialDescriptor.addElement("notificationId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyTypeSerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // deviceOs keeps its serializer unwrapped, while each of the seven String elements
            // gets StringSerializer wrapped with ResultUtil.nullable.
            final KSerializer deviceOsSerializer = DeviceDto.$childSerializers[0];
            final var stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{deviceOsSerializer, ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final DeviceDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            final var descriptor = getDescriptor();
            final StructuredDecoder decoder1 = decoder.a(descriptor);
            final var childSerializers = DeviceDto.$childSerializers;
            DeviceOsDto deviceOsDto = null;
            String manufacturer = null;
            String model = null;
            String device = null;
            String deviceOsVersion = null;
            String deviceId = null;
            String deviceAlias = null;
            String notificationId = null;
            int seenMask = 0;
            // Int flag; 0 stops the loop.
            int decoding = 1;
            while (decoding != 0) {
                int index = decoder1.decodeElementIndex(descriptor);
                // Each index n from 0 to 7 decodes one element and sets bit 1 shifted left by n;
                // -1 ends the loop and any other index throws ValidationException.
                switch (index) {
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        // Only deviceOs uses the non-nullable decode call, with its serializer
                        // taken from $childSerializers.
                        deviceOsDto = (DeviceOsDto) decoder1.decodeSerializableElement(descriptor, 0, childSerializers[0], deviceOsDto);
                        seenMask |= 1;
                        break;
                    case 1:
                        manufacturer = (String) decoder1.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, manufacturer);
                        seenMask |= 2;
                        break;
                    case 2:
                        model = (String) decoder1.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, model);
                        seenMask |= 4;
                        break;
                    case 3:
                        device = (String) decoder1.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, device);
                        seenMask |= 8;
                        break;
                    case 4:
                        deviceOsVersion = (String) decoder1.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deviceOsVersion);
                        seenMask |= 16;
                        break;
                    case 5:
                        deviceId = (String) decoder1.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, deviceId);
                        seenMask |= 32;
                        break;
                    case 6:
                        deviceAlias = (String) decoder1.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, deviceAlias);
                        seenMask |= 64;
                        break;
                    case 7:
                        notificationId = (String) decoder1.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, notificationId);
                        seenMask |= 128;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            decoder1.endStructure(descriptor);
            // Example: input with deviceOs and model only yields seenMask 5 (1|4); the constructor
            // keeps both and sets the other six Strings to null.
            return new DeviceDto(seenMask, deviceOsDto, manufacturer, model, device, deviceOsVersion, deviceId, deviceAlias, notificationId);
        }

        public final void serialize(Encoder encoder, DeviceDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            final var descriptor = getDescriptor();
            final StructuredEncoder encoder1 = encoder.a(descriptor);
            final KSerializer deviceOsSerializer = DeviceDto.$childSerializers[0];
            final var encoderImpl = (StructuredEncoderImpl) encoder1;
            // deviceOs is always written, with no default check, because it is required.
            encoderImpl.encodeSerializableElement(descriptor, 0, deviceOsSerializer, value.deviceOs);
            // shouldEncodeElementDefault is asked again before each optional element; a null
            // String is written only when it returns true.
            var shouldDefault = encoderImpl.shouldEncodeElementDefault(descriptor);
            final var manufacturer = value.manufacturer;
            if (shouldDefault || manufacturer != null) {
                encoderImpl.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, manufacturer);
            }
            shouldDefault = encoderImpl.shouldEncodeElementDefault(descriptor);
            final var model = value.model;
            if (shouldDefault || model != null) {
                encoderImpl.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, model);
            }
            shouldDefault = encoderImpl.shouldEncodeElementDefault(descriptor);
            final var device = value.device;
            if (shouldDefault || device != null) {
                encoderImpl.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, device);
            }
            shouldDefault = encoderImpl.shouldEncodeElementDefault(descriptor);
            final var deviceOsVersion = value.deviceOsVersion;
            if (shouldDefault || deviceOsVersion != null) {
                encoderImpl.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deviceOsVersion);
            }
            shouldDefault = encoderImpl.shouldEncodeElementDefault(descriptor);
            final var deviceId = value.deviceId;
            if (shouldDefault || deviceId != null) {
                encoderImpl.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, deviceId);
            }
            shouldDefault = encoderImpl.shouldEncodeElementDefault(descriptor);
            final var deviceAlias = value.deviceAlias;
            if (shouldDefault || deviceAlias != null) {
                encoderImpl.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, deviceAlias);
            }
            shouldDefault = encoderImpl.shouldEncodeElementDefault(descriptor);
            final var notificationId = value.notificationId;
            if (shouldDefault || notificationId != null) {
                encoderImpl.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, notificationId);
            }
            encoder1.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (DeviceDto) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared instance, whose descriptor the masked constructor also passes to
         * throwMissingField when deviceOs is missing.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
