/*
 * Holds a key string and a cert string, both required, and converts them to and from
 * kotlinx.serialization formats. The nested serializer reads the two elements by index into locals
 * and records each read as a bit. The constructor rejects the result unless both bits are set.
 * Writing always emits key and then cert, while equals and hashCode compare both strings and
 * toString prints both values.
 */
package com.jaldavik.mobile.android.common.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.NoTypeParameters;
import app.syleren.PluginSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.TextSerializer;
import app.syleren.ValidationException;

public final class ConfigOnDemand {
    public static final Companion Companion = new Companion();
    public final String cert;
    public final String key;

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, both required: index 0 is key and index 1 is cert, matching bits 1 and
            // 2 set in deserialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(StringLookup.get(1317), INSTANCE, 2);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("cert", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            TextSerializer stringSerializer2 = stringSerializer;
            // Both elements are strings and share one serializer instance.
            return new KSerializer[]{stringSerializer, stringSerializer2};
        }

        @Override
        public ConfigOnDemand deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            StructuredDecoder structuredDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String key = null;
            int seen = 0;
            String cert = null;
            // Works as a boolean; nonzero keeps the loop running until the decoder reports -1.
            int reading = 1;
            while (reading != 0) {
                int n = structuredDecoder.nextIndex(pluginGeneratedSerialDescriptor);
                if (n == -1) {
                    reading = 0;
                } else if (n != 0) {
                    // Any index other than -1, 0 or 1 is rejected.
                    if (n != 1) {
                        throw new ValidationException(n);
                    } else {
                        cert = structuredDecoder.readString(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    key = structuredDecoder.readString(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                }
            }
            structuredDecoder.end(pluginGeneratedSerialDescriptor);
            // The constructor checks that both elements arrived.
            return new ConfigOnDemand(seen, key, cert);
        }

        public void serialize(Encoder encoder, ConfigOnDemand configOnDemand) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(configOnDemand, "value");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            StructuredEncoder structuredEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) structuredEncoder;
            // Both fields are written every time, in index order.
            elementEncoder.encodeString(pluginGeneratedSerialDescriptor, 0, configOnDemand.key);
            elementEncoder.encodeString(pluginGeneratedSerialDescriptor, 1, configOnDemand.cert);
            structuredEncoder.end(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return NoTypeParameters.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ConfigOnDemand) obj);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ConfigOnDemand(int seen, String key, String cert) {
        // 3 is bits 0 and 1. Input with only key gives seen 1, and 1 & 3 = 1, so construction
        // fails with the missing cert named.
        if (3 != (seen & 3)) {
            ListFactory.throwMissingFields(seen, 3, ConfigOnDemand.$serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null raises a NullPointerException, so no
            // half-filled object is built.
            throw null;
        }
        this.key = key;
        this.cert = cert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigOnDemand)) {
            return false;
        }
        ConfigOnDemand configOnDemand = (ConfigOnDemand) obj;
        return Checks.areEqual(this.key, configOnDemand.key) && Checks.areEqual(this.cert, configOnDemand.cert);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null would throw here; key is weighted by 31, as in
        // 31 * key + cert.
        return this.cert.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringLookup.get(650));
        sb.append(this.key);
        // The cert is printed under the label mkgClientCertificate, not under its field name.
        sb.append(", mkgClientCertificate=");
        return CallbackUtil.build(sb, this.cert, ")");
    }
}
