/*
 * Wraps a map from host to list of fingerprints, together with its generated serializer. The map's
 * serializer is built once in FINGERPRINTS_SERIALIZER and shared by childSerializers, deserialize
 * and serialize. Decoding loops over element indices, records index 0 in a bit mask, and passes
 * the mask and map to the constructor, which rejects a missing map. The no-argument constructor
 * gives an empty map instead. Equality, the hash and the text form all depend on the map alone.
 */
package com.jaldavik.mobile.android.common.service;

import java.util.Collections;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.ArrayListCodec;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedDescriptor;
import app.syleren.LinkedMapSerializer;
import app.syleren.ListFactory;
import app.syleren.NoTypeParameters;
import app.syleren.PluginSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.TextSerializer;
import app.syleren.ValidationException;

/**
 * The "fingerprintConfig" section of the app's configuration: per host, the fingerprints (hex) of
 * the server keys the app pins (JsonConfigCompanion.getSettings merges them with the stored
 * ones). Without the section no host is pinned.
 */
public final class FingerprintConfig {
    public static final Companion Companion = new Companion();
    /**
     * Serializer for a map of strings to lists of strings, built once and reused by every decode
     * and encode.
     */
    static final KSerializer FINGERPRINTS_SERIALIZER = new LinkedMapSerializer(TextSerializer.INSTANCE, new ArrayListCodec(TextSerializer.INSTANCE, 0));
    public final Map fingerprints;

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.jaldavik.mobile.android.common.service.FingerprintConfig", INSTANCE, 1);
            // Not optional: the constructor rejects a decode that lacks this element.
            generatedDescriptor.addElement("fingerprints", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The serializer for element 0, taken from the shared field so it is the same one that
            // deserialize and serialize use.
            return new KSerializer[]{FINGERPRINTS_SERIALIZER};
        }

        @Override
        public FingerprintConfig deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            // The current value is passed to readSerializable as the previous value: null on the
            // first read, and the earlier result if the element appears again.
            Map fingerprints = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int n = structuredDecoder.nextIndex(serialDescriptor);
                // -1 ends the loop once the decoder has no more elements.
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    fingerprints = (Map) structuredDecoder.readSerializable(serialDescriptor, 0, FINGERPRINTS_SERIALIZER, fingerprints);
                    seen |= 1;
                } else {
                    // Any index other than 0 lies outside this one-element descriptor and aborts
                    // the decode.
                    throw new ValidationException(n);
                }
            }
            structuredDecoder.end(serialDescriptor);
            // For example, {} leaves seen at 0, so the constructor throws, while
            // {"fingerprints":{}} sets bit 0 and gives an empty map.
            return new FingerprintConfig(seen, fingerprints);
        }

        public void serialize(Encoder encoder, FingerprintConfig value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) structuredEncoder;
            // Writes the map under element 0 with the same serializer that deserialize reads with.
            elementEncoder.encodeSerializable(serialDescriptor, 0, FINGERPRINTS_SERIALIZER, value.fingerprints);
            structuredEncoder.end(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; a value of any other type fails the cast.
            serialize(encoder, (FingerprintConfig) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return NoTypeParameters.EMPTY;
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

    /** No pins: what a configuration without the section stands for. */
    public FingerprintConfig() {
        // Collections.emptyMap is shared and cannot be modified.
        this.fingerprints = Collections.emptyMap();
    }

    public FingerprintConfig(int seen, Map fingerprints) {
        // A section without its map can't say what to pin, so decoding fails.
        if (1 != (seen & 1)) {
            ListFactory.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises a
            // NullPointerException, so no object is made without the map.
            throw null;
        }
        // Keeps the decoded map as it is, without copying it.
        this.fingerprints = fingerprints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares only the maps, through Checks.areEqual.
        return obj instanceof FingerprintConfig && Checks.areEqual(this.fingerprints, ((FingerprintConfig) obj).fingerprints);
    }

    @Override
    public final int hashCode() {
        return this.fingerprints.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the whole map, including every host and fingerprint.
        return "FingerprintConfig(fingerprints=" + this.fingerprints + ")";
    }
}
