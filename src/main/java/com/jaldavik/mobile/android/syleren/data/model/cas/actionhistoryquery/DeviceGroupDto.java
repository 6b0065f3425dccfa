/*
 * Wraps a device group's name, its one required element, and serializes it through the nested
 * $serializer. deserialize sets mask bit 1 when the name element is read, and the constructor
 * rejects any mask without that bit, so every decoded instance had a name in its payload.
 * ActionDto nests this type and hashes it through its name.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginDescriptor;
import app.syleren.SerializerDefaults;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class DeviceGroupDto {
    public static final Companion Companion = new Companion();
    public final String name;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single required element, name, at index 0.
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.get(2999), INSTANCE, 1);
            pluginDescriptor.addElement("name", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        /**
         * Any index other than 0 or the -1 end marker throws ValidationException. An empty object
         * ends with mask 0, and the constructor then calls throwMissingFields.
         */
        @Override
        public final DeviceGroupDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder input = decoder.beginStructure(serialDescriptor);
            String str = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new ValidationException(index);
                    }
                    str = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new DeviceGroupDto(mask, str);
        }

        /**
         * Always writes name at index 0 between beginStructure and endStructure; there are no
         * optional elements to skip.
         */
        public final void serialize(Encoder encoder, DeviceGroupDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder output = encoder.beginStructure(serialDescriptor);
            ((ElementEncoder) output).encodeStringElement(serialDescriptor, 0, value.name);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceGroupDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY;
        }

        private $serializer() {
        }
    }

    /**
     * Bit 1 set means the name element was decoded; otherwise throwMissingFields reports it
     * against the descriptor.
     */
    public DeviceGroupDto(int i, String str) {
        if (1 == (i & 1)) {
            this.name = str;
        } else {
            ListFactory.throwMissingFields(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final String toString() {
        // Joins a StringLookup prefix, the name and a closing parenthesis through
        // CallbackUtil.appendField.
        return CallbackUtil.appendField(new StringBuilder(StringLookup.get(814)), this.name, ")");
    }

    /**
     * Equality depends on name alone, consistent with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceGroupDto)) {
            return false;
        }
        String str = this.name;
        String str2 = ((DeviceGroupDto) other).name;
        return str == null ? str2 == null : Checks.areEqual(str, str2);
    }

    /**
     * Uses the name's hash directly, so it depends on name being set, which the constructor's mask
     * check enforces for decoded instances.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
