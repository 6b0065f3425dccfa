/*
 * Holds two required strings, procedure and media, together with its own serializer, and unlike
 * the two response types here it does not extend ResponseDataDto. Decoding reads both elements
 * with plain string reads and marks each one in seenMask. The constructor refuses any mask that
 * lacks either bit. Encoding always writes both strings, at the indexes 0 and 1 that the
 * descriptor sets.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerialDescriptor;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class TanMedia {
    public static final Companion Companion = new Companion();
    public final String procedure;
    public final String media;

    // Each bit of seenMask marks a field that was present; both are required.
    public TanMedia(int seenMask, String procedure, String media) {
        // Both bits must be set. A mask of 1 (procedure only) gives 1 & 3 = 1 and fails, and only
        // 3 passes.
        if (3 != (seenMask & 3)) {
            // The throw null that follows ends construction even if this helper returns.
            ListFactory.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.procedure = procedure;
        this.media = media;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TanMedia)) {
            return false;
        }
        TanMedia tanMedia = (TanMedia) obj;
        // Compares procedure first, then media; these are the two fields hashCode combines.
        if (!Checks.areEqual(this.procedure, tanMedia.procedure)) {
            return false;
        }
        if (!Checks.areEqual(this.media, tanMedia.media)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(procedure) + hash(media) without null handling, which relies on the
        // constructor having required both fields. For procedure "a" (97) and media "b" (98) this
        // is 3007 + 98 = 3105.
        return this.media.hashCode() + (this.procedure.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The leading text comes from StringLookup, followed by both fields by name.
        return StringLookup.get(614) + this.procedure + ", media=" + this.media + ')';
    }

    public static final class Companion {
        public final KSerializer<TanMedia> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TanMedia> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor name comes from StringLookup and it declares 2 elements. Both
            // elements are marked non-optional, which matches the required mask 3.
            GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor(StringLookup.get(2631), INSTANCE, 2);
            serialDescriptor.addElement("procedure", false);
            serialDescriptor.addElement("media", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public TanMedia deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String procedure = null;
            int seenMask = 0;
            String media = null;
            // Loops until the decoder returns -1. Index 0 sets bit 1, index 1 sets bit 2, and any
            // other index throws UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Uses a plain string read, not a nullable one, because neither field is
                    // optional.
                    procedure = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    media = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // If the decoder ended before both fields arrived, the constructor's mask check
            // rejects the result.
            return new TanMedia(seenMask, procedure, media);
        }

        public void serialize(Encoder encoder, TanMedia tanMedia) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(tanMedia, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The encoder returned by beginStructure must be an ElementEncoder, or this cast
            // throws ClassCastException.
            ElementEncoder elementEncoder = (ElementEncoder) compositeEncoder;
            // Both fields are written unconditionally, with no default or null skipping, because
            // neither is optional.
            elementEncoder.encodeStringElement(serialDescriptor, 0, tanMedia.procedure);
            elementEncoder.encodeStringElement(serialDescriptor, 1, tanMedia.media);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Holds one plain string serializer for each of the two element indexes, with no
            // nullable wrapping.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns a shared empty array because the type has no type parameters.
            return SerializerArrays.EMPTY;
        }
    }
}
