/*
 * Holds rating settings, an int maxRatingChance and a list of int ratingCounters, both required,
 * and converts them to and from kotlinx.serialization formats. The nested serializer reads
 * elements by index into locals and sets one bit per element read. The constructor rejects the
 * result unless both bits are set. Writing always emits both fields in index order, and equals,
 * hashCode and toString use both.
 */
package com.jaldavik.mobile.android.common.service;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.ArrayListCodec;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedDescriptor;
import app.syleren.IntSerialization;
import app.syleren.ListFactory;
import app.syleren.NoTypeParameters;
import app.syleren.PluginSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class RatingConfig {
    public static final Companion Companion = new Companion();
    /**
     * Only index 1 needs a stored serializer, a list codec of ints; slot 0 is null because the int
     * serializer is used directly.
     */
    public static final KSerializer[] serializers = {null, new ArrayListCodec(IntSerialization.INSTANCE, 0)};
    public final int maxRatingChance;
    /**
     * Required; decoded and encoded through the list codec at serializers[1].
     */
    public final ArrayList ratingCounters;

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, both required, so the required mask is 3.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(StringLookup.get(2217), INSTANCE, 2);
            generatedDescriptor.addElement("maxRatingChance", false);
            generatedDescriptor.addElement("ratingCounters", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the descriptor: int for index 0, the stored list codec for index
            // 1.
            return new KSerializer[]{IntSerialization.INSTANCE, RatingConfig.serializers[1]};
        }

        @Override
        public RatingConfig deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            StructuredDecoder structuredDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] fieldSerializers = RatingConfig.serializers;
            ArrayList ratingCounters = null;
            int seen = 0;
            int maxRatingChance = 0;
            // Loops until nextIndex reports -1; the elements may come in either order.
            boolean reading = true;
            while (reading) {
                int n = structuredDecoder.nextIndex(pluginGeneratedSerialDescriptor);
                if (n == -1) {
                    reading = false;
                } else if (n != 0) {
                    // Any index other than -1, 0 or 1 is rejected.
                    if (n != 1) {
                        throw new ValidationException(n);
                    } else {
                        // A repeated ratingCounters element is read again and replaces the local.
                        ratingCounters = (ArrayList) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 1, fieldSerializers[1], ratingCounters);
                        seen |= 2;
                    }
                } else {
                    maxRatingChance = structuredDecoder.readInt(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                }
            }
            structuredDecoder.end(pluginGeneratedSerialDescriptor);
            // The two bits are validated in the constructor, not here.
            return new RatingConfig(seen, maxRatingChance, ratingCounters);
        }

        public void serialize(Encoder encoder, RatingConfig ratingConfig) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(ratingConfig, "value");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            StructuredEncoder structuredEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) structuredEncoder;
            elementEncoder.encodeInt(0, ratingConfig.maxRatingChance, pluginGeneratedSerialDescriptor);
            // The list is written with the same codec used to read it, so both directions agree on
            // the element type.
            elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 1, RatingConfig.serializers[1], ratingConfig.ratingCounters);
            structuredEncoder.end(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return NoTypeParameters.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RatingConfig) obj);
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

    public RatingConfig(int seen, int maxRatingChance, ArrayList ratingCounters) {
        // 3 is bits 0 and 1. Input with only ratingCounters gives seen 2, and 2 & 3 = 2, so
        // construction fails naming maxRatingChance.
        if (3 != (seen & 3)) {
            ListFactory.throwMissingFields(seen, 3, RatingConfig.$serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null raises a NullPointerException, so no
            // object is built with a field missing.
            throw null;
        }
        this.maxRatingChance = maxRatingChance;
        this.ratingCounters = ratingCounters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingConfig)) {
            return false;
        }
        RatingConfig ratingConfig = (RatingConfig) obj;
        return this.maxRatingChance == ratingConfig.maxRatingChance && Checks.areEqual(this.ratingCounters, ratingConfig.ratingCounters);
    }

    @Override
    public final int hashCode() {
        // ratingCounters is dereferenced, so a null list throws here. maxRatingChance is weighted
        // by 31, so a value of 2 with list hash h gives 62 + h.
        return this.ratingCounters.hashCode() + (this.maxRatingChance * 31);
    }

    @Override
    public final String toString() {
        // The prefix comes from the string table, followed by both fields in declaration order.
        StringBuilder sb = new StringBuilder(StringLookup.get(2500));
        sb.append(this.maxRatingChance);
        sb.append(", ratingCounters=");
        sb.append(this.ratingCounters);
        sb.append(")");
        return sb.toString();
    }
}
