/*
 * Holds the protected header of a signed JOSE object: a signing algorithm and a key id, both
 * required. The nested $serializer reads and writes these as the elements alg and kid. It builds
 * instances through the seenMask constructor, which rejects input that lacks either one. The
 * algorithm goes through the serializer kept in $childSerializers, and the key id through the
 * plain string serializer. The one-argument constructor, for building a header directly, fixes the
 * algorithm to ES256.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import app.syleren.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.MissingFieldHelper;
import app.syleren.PluginSerializer;
import app.syleren.RsaAlgorithm;
import app.syleren.StreamingEncoder;
import app.syleren.StringSerializer;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.TextUtil;
import app.syleren.UnknownElementException;

public final class JwsProtectedHeader {

    public final RsaAlgorithm algorithm;

    /**
     * Serialized under the element name kid, not keyId.
     */
    public final String keyId;
    /**
     * Entry 0 serves alg. The null at 1 stands for kid, which childSerializers replaces with
     * StringSerializer.
     */
    public static final KSerializer[] $childSerializers = {RsaAlgorithm.Companion.serializer(), null};

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return JwsProtectedHeader.$serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 marks alg as read and bit 2 marks kid. With seenMask 1, 1 & 3 is 1, not 3, so the
     * helper reports kid as missing.
     */
    public JwsProtectedHeader(int seenMask, RsaAlgorithm rsaAlgorithm, String str) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            MissingFieldHelper.throwMissingField(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.algorithm = rsaAlgorithm;
        this.keyId = str;
    }

    /**
     * Only keyId is null-checked, and the algorithm is always ES256.
     */
    public JwsProtectedHeader(String str) {
        RsaAlgorithm rsaAlgorithm = RsaAlgorithm.ES256;
        Checks.checkNotNullParameter(str, StringLookup.get(887));
        this.algorithm = rsaAlgorithm;
        this.keyId = str;
    }

    @Override
    public final String toString() {
        return TextUtil.appendAndBuild(new StringBuilder("JwsProtectedHeader(algorithm=").append(this.algorithm).append(", keyId="), this.keyId, ")");
    }

    @Override
    public final int hashCode() {
        // Adds the keyId hash to the algorithm hash times 31; with hashes 7 and 2 that gives 7 +
        // 62 = 69. It uses the same two fields that equals compares.
        return this.keyId.hashCode() + (this.algorithm.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwsProtectedHeader)) {
            return false;
        }
        JwsProtectedHeader jwsProtectedHeader = (JwsProtectedHeader) obj;
        // The algorithm is compared by identity and keyId through Checks.areEqual.
        return this.algorithm == jwsProtectedHeader.algorithm && Checks.areEqual(this.keyId, jwsProtectedHeader.keyId);
    }

    public static final class $serializer implements PluginSerializer {

        /**
         * Shared instance returned by Companion.serializer().
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor indices: alg at 0, kid at 1.
            return new KSerializer[]{JwsProtectedHeader.$childSerializers[0], StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final JwsProtectedHeader deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Both elements are read through this composite, which endStructure closes after the
            // loop.
            StructureDecoder composite = decoder.a(serialDescriptor);
            KSerializer[] childSerializers = JwsProtectedHeader.$childSerializers;
            boolean running = true;
            RsaAlgorithm rsaAlgorithm = null;
            String str = null;
            int seenMask = 0;
            while (running) {
                // An index of -1 ends the loop, and any index above 1 is rejected. Elements may
                // arrive in either order, and alg's decode call gets the current local as its
                // previous value.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    rsaAlgorithm = (RsaAlgorithm) composite.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], rsaAlgorithm);
                    seenMask |= 1;
                } else if (index == 1) {
                    str = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // An element that never appeared is still null here, and the constructor's mask check
            // reports it.
            return new JwsProtectedHeader(seenMask, rsaAlgorithm, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Both elements are marked as not optional, and their order fixes indices 0 and 1. The
            // serial name comes from StringLookup.
            PluginGeneratedSerialDescriptor listFactory = new PluginGeneratedSerialDescriptor(StringLookup.get(2814), INSTANCE, 2);
            listFactory.addElement("alg", false);
            listFactory.addElement("kid", false);
            descriptor = listFactory;
        }

        public final void serialize(Encoder encoder, JwsProtectedHeader jwsProtectedHeader) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(jwsProtectedHeader, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder structure = encoder.a(serialDescriptor);
            KSerializer algorithmSerializer = JwsProtectedHeader.$childSerializers[0];
            // The cast assumes the structure encoder is a StreamingEncoder; any other type throws
            // ClassCastException.
            StreamingEncoder streamingEncoder = (StreamingEncoder) structure;
            // Both elements are always written, alg before kid, with no defaults check.
            streamingEncoder.encodeSerializableElement(serialDescriptor, 0, algorithmSerializer, jwsProtectedHeader.algorithm);
            streamingEncoder.encodeStringElement(serialDescriptor, 1, jwsProtectedHeader.keyId);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not a JwsProtectedHeader
            // fails the cast.
            serialize(encoder, (JwsProtectedHeader) o);
        }
    }
}
