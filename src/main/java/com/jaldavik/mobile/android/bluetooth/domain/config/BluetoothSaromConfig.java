/*
 * Holds one required string together with its generated serializer. Decoding opens the structure
 * and loops over the element indices the decoder reports. Index 0 is read as a string and recorded
 * in a bit mask. The structure is then closed, and the mask and value go to the constructor, which
 * fails when bit 0 is unset. Encoding writes the key as element 0 between beginStructure and end,
 * and Companion hands out the single serializer instance.
 */
package com.jaldavik.mobile.android.bluetooth.domain.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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

/**
 * The "bluetooth" section of the app's configuration: the key that the Bluetooth key requests derive their
 * response keys from (CryptoCoordinator.encryptUuid). It is required on decode.
 */
public final class BluetoothSaromConfig {
    /**
     * Companion.serializer() is how other code gets the serializer for this class.
     */
    public static final Companion Companion = new Companion();
    public final String key;

    /**
     * Generated serializer; its descriptor, its child serializers and the bit mask all use index 0
     * for the key.
     */
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The final 1 is the element count, which has to match the addElement calls below and
            // the index cases in deserialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.jaldavik.mobile.android.bluetooth.domain.config.BluetoothSaromConfig", INSTANCE, 1);
            // false marks the key as not optional, in line with the constructor's check on bit 0.
            generatedDescriptor.addElement("key", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element, in element order: index 0, the key, is a plain string.
            return new KSerializer[]{TextSerializer.INSTANCE};
        }

        @Override
        public BluetoothSaromConfig deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            String key = null;
            // Bit i is set once element i has been read; only bit 0 exists here.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int n = structuredDecoder.nextIndex(serialDescriptor);
                // -1 means the decoder has no more elements, which ends the loop.
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    key = structuredDecoder.readString(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than 0 lies outside this one-element descriptor, so the
                    // whole decode fails instead of skipping it.
                    throw new ValidationException(n);
                }
            }
            // Closes the structure opened above; this is reached only when the loop ended without
            // throwing.
            structuredDecoder.end(serialDescriptor);
            // The mask, not a null check, tells the constructor whether the key arrived. For
            // example, {} leaves seen at 0 and the constructor throws.
            return new BluetoothSaromConfig(seen, key);
        }

        public void serialize(Encoder encoder, BluetoothSaromConfig value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
            // The encoder returned by beginStructure is used through ElementEncoder to write each
            // element by its index.
            ElementEncoder elementEncoder = (ElementEncoder) structuredEncoder;
            elementEncoder.encodeString(serialDescriptor, 0, value.key);
            structuredEncoder.end(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (BluetoothSaromConfig) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply for them.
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

    public BluetoothSaromConfig(int seen, String key) {
        // Bit 1 is the key: a section without it can't be used, so decoding fails.
        if (1 != (seen & 1)) {
            ListFactory.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises a
            // NullPointerException, so no object is ever built without the key.
            throw null;
        }
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothSaromConfig)) {
            return false;
        }
        // Equality depends on the key alone, compared through Checks.areEqual.
        return Checks.areEqual(this.key, ((BluetoothSaromConfig) obj).key);
    }

    @Override
    public final int hashCode() {
        // Hashes the key alone, which matches equals.
        return this.key.hashCode();
    }

    // The key is secret, so it stays out of logs.
    @Override
    public final String toString() {
        return "BluetoothSaromConfig(key=***)";
    }
}
