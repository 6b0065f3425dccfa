/*
 * Carries the what's-new settings and converts them through the nested $serializer, which treats
 * every element as optional. Decoding starts each local at the values the no-argument constructor
 * uses (false, 0, null) and overwrites only those the input names. It then builds the object with
 * the six-argument constructor, so an absent element keeps its default without any presence mask.
 * Encoding always writes all six elements, including message when it is null. equals and hashCode
 * cover all six fields, with message compared null-aware.
 */
package com.jaldavik.mobile.android.syleren.domain.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.IntSerialization;
import app.syleren.PluginDescriptor;
import app.syleren.PluginSerializer;
import app.syleren.ResultUtil;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

/**
 * config.json "whatsNew" (optional, like each of its fields): whether the app offers its feature
 * tour and the version-info screen, the app version whose news that screen shows (it is skipped
 * once the installed version equals it), a message for the help screen, and whether the settings
 * screen closes on back. A fresh instance is the default Config uses when the section is absent.
 */
public final class WhatsNewConfig {
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    /**
     * Decodes to 0 when the input leaves it out.
     */
    public final int version;
    public final boolean versionInfoEnabled;
    /**
     * The only nullable field: null when the input leaves it out or gives it as null.
     */
    public final String message;
    public final boolean dismissOnBack;
    public final boolean appTourEnabled;

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow the order of these calls; every element may be absent.
            PluginDescriptor desc = new PluginDescriptor("com.jaldavik.mobile.android.syleren.domain.config.WhatsNewConfig", INSTANCE, 6);
            // true marks the element as optional, so input that lacks it still decodes.
            desc.addElement("enabled", true);
            desc.addElement("version", true);
            desc.addElement("versionInfoEnabled", true);
            desc.addElement("message", true);
            desc.addElement("dismissOnBack", true);
            desc.addElement("appTourEnabled", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Listed in index order 0 to 5; only message is wrapped as nullable, matching its
            // field.
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerialization.INSTANCE, BooleanSerializer.INSTANCE, ResultUtil.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final WhatsNewConfig deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder composite = decoder.beginStructure(serialDescriptor);
            // These start values must match the no-argument constructor's, or input missing an
            // element would differ from an absent section; for example, {} decodes equal to new
            // WhatsNewConfig().
            boolean enabled = false;
            int version = 0;
            boolean versionInfoEnabled = false;
            String message = null;
            boolean dismissOnBack = false;
            boolean appTourEnabled = false;
            boolean decoding = true;
            // Reads elements in whatever order the input lists them until the decoder returns -1;
            // a repeated element keeps its last value.
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        enabled = composite.decodeBooleanElement(serialDescriptor, 0);
                        continue;
                    case 1:
                        version = composite.decodeIntElement(serialDescriptor, 1);
                        continue;
                    case 2:
                        versionInfoEnabled = composite.decodeBooleanElement(serialDescriptor, 2);
                        continue;
                    case 3:
                        // Decoded through the nullable path, so an explicit null in the input sets
                        // message to null rather than failing.
                        message = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, message);
                        continue;
                    case 4:
                        dismissOnBack = composite.decodeBooleanElement(serialDescriptor, 4);
                        continue;
                    case 5:
                        appTourEnabled = composite.decodeBooleanElement(serialDescriptor, 5);
                        continue;
                    default:
                        // An index outside 0 to 5 aborts decoding.
                        throw new ValidationException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // No presence check is needed; for example, input holding only version 5 yields
            // enabled false, version 5, message null and the other flags false.
            return new WhatsNewConfig(enabled, version, versionInfoEnabled, message, dismissOnBack, appTourEnabled);
        }

        /**
         * Writes all six elements every time, defaults included, so decoding the output gives an
         * equal instance.
         */
        public final void serialize(Encoder encoder, WhatsNewConfig value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder composite = encoder.beginStructure(serialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) composite;
            elementEncoder.encodeBooleanElement(serialDescriptor, 0, value.enabled);
            elementEncoder.encodeIntElement(serialDescriptor, 1, value.version);
            elementEncoder.encodeBooleanElement(serialDescriptor, 2, value.versionInfoEnabled);
            // A null message goes through the nullable path and is written as null.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.message);
            elementEncoder.encodeBooleanElement(serialDescriptor, 4, value.dismissOnBack);
            elementEncoder.encodeBooleanElement(serialDescriptor, 5, value.appTourEnabled);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WhatsNewConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The default when config.json has no "whatsNew": everything off, no message. */
    public WhatsNewConfig() {
        this(false, 0, false, null, false, false);
    }

    /**
     * Takes any values without checks, and message may be null.
     */
    public WhatsNewConfig(boolean enabled, int version, boolean versionInfoEnabled, String message, boolean dismissOnBack, boolean appTourEnabled) {
        this.enabled = enabled;
        this.version = version;
        this.versionInfoEnabled = versionInfoEnabled;
        this.message = message;
        this.dismissOnBack = dismissOnBack;
        this.appTourEnabled = appTourEnabled;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled);
        // version is an int, so it enters the hash unchanged.
        result = result * 31 + this.version;
        result = result * 31 + Boolean.hashCode(this.versionInfoEnabled);
        // A null message adds 0 at this step.
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + Boolean.hashCode(this.dismissOnBack);
        return result * 31 + Boolean.hashCode(this.appTourEnabled);
    }

    @Override
    public final String toString() {
        return "WhatsNewConfig(enabled=" + this.enabled + ", version=" + this.version + ", versionInfoEnabled=" + this.versionInfoEnabled + ", message=" + this.message + ", dismissOnBack=" + this.dismissOnBack + ", appTourEnabled=" + this.appTourEnabled + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsNewConfig)) {
            return false;
        }
        WhatsNewConfig other = (WhatsNewConfig) obj;
        // The flags and version compare with ==, and message compares null-aware, so two instances
        // that both have null messages can be equal.
        return this.enabled == other.enabled && this.version == other.version && this.versionInfoEnabled == other.versionInfoEnabled
                && Checks.areEqual(this.message, other.message) && this.dismissOnBack == other.dismissOnBack && this.appTourEnabled == other.appTourEnabled;
    }
}
