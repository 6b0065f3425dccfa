/*
 * Holds the protected header of an encrypted JOSE object: a key-encryption algorithm, a
 * content-encryption setting and a key id, all three required. The nested $serializer reads and
 * writes the header as an object with elements alg, enc and kid. It decodes them in any order into
 * locals, then builds the instance through the seenMask constructor, which rejects input that
 * lacks any of them. The two enum-like values go through the serializers in $childSerializers, and
 * kid goes through the plain string serializer. Code that builds a header directly uses the
 * two-argument constructor, which fixes the encryption to AES256GCM.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import app.syleren.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.AesKeySize;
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

public final class JweProtectedHeader {

    public final RsaAlgorithm algorithm;

    /**
     * Serialized as enc; the two-argument constructor always sets it to AES256GCM.
     */
    public final AesKeySize encryption;

    public final String kid;
    /**
     * Indexed like the descriptor elements: 0 is alg and 1 is enc. The null at 2 stands for kid,
     * which childSerializers fills with StringSerializer instead.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{RsaAlgorithm.Companion.serializer(), AesKeySize.Companion.serializer(), null};

    public static final Companion Companion = new Companion();


    /** The serializer, as the Kotlin callers ask for it on the class itself. */

    public static KSerializer<JweProtectedHeader> serializer() {

        // Gives the same singleton as $serializer.INSTANCE, reached through the Companion.
        return Companion.serializer();

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return JweProtectedHeader.$serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize, where bits 1, 2 and 4 of seenMask mark alg, enc and kid as read. With
     * seenMask 5 (alg and kid only), 5 & 7 is 5, not 7, so the missing-field helper is called with
     * the descriptor to report enc.
     */
    public JweProtectedHeader(int seenMask, RsaAlgorithm rsaAlgorithm, AesKeySize aesKeySize, String str) {
        // all three fields are required
        if (7 != (seenMask & 7)) {
            MissingFieldHelper.throwMissingField(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.algorithm = rsaAlgorithm;
        this.encryption = aesKeySize;
        this.kid = str;
    }

    /**
     * Builds a header for direct use. Only kid is null-checked, the algorithm is stored as given,
     * and the encryption is always AES256GCM.
     */
    public JweProtectedHeader(RsaAlgorithm rsaAlgorithm, String str) {
        Checks.checkNotNullParameter(str, StringLookup.get(2586));
        this.algorithm = rsaAlgorithm;
        this.encryption = AesKeySize.AES256GCM;
        this.kid = str;
    }

    @Override
    public final String toString() {
        return TextUtil.appendAndBuild(new StringBuilder("JweProtectedHeader(algorithm=").append(this.algorithm).append(", encryption=").append(this.encryption)
                .append(", kid="), this.kid, ")");
    }

    @Override
    public final int hashCode() {
        // Folds the three fields as a base-31 polynomial: algorithm times 961, plus encryption
        // times 31, plus kid. With hashes 1, 2 and 3 the result is 961 + 62 + 3 = 1026. It covers
        // the same fields that equals compares.
        return this.kid.hashCode() + ((this.encryption.hashCode() + (this.algorithm.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JweProtectedHeader)) {
            return false;
        }
        JweProtectedHeader jweProtectedHeader = (JweProtectedHeader) obj;
        // Algorithm and encryption are compared by identity, and kid through Checks.areEqual.
        return this.algorithm == jweProtectedHeader.algorithm && this.encryption == jweProtectedHeader.encryption && Checks.areEqual(this.kid, jweProtectedHeader.kid);
    }

    public static final class $serializer implements PluginSerializer {

        /**
         * Single shared instance, also returned by Companion.serializer().
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = JweProtectedHeader.$childSerializers;
            // The order must match the descriptor's element indices 0 to 2.
            return new KSerializer[]{childSerializers[0], childSerializers[1], StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final JweProtectedHeader deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every element read below goes through this composite, which endStructure closes once
            // the loop ends.
            StructureDecoder composite = decoder.a(serialDescriptor);
            KSerializer[] childSerializers = JweProtectedHeader.$childSerializers;
            boolean running = true;
            RsaAlgorithm rsaAlgorithm = null;
            int seenMask = 0;
            AesKeySize aesKeySize = null;
            String str = null;
            while (running) {
                // An index of -1 means no elements remain, and any index above 2 is rejected as
                // unknown. Elements may arrive in any order, and each decode call gets the current
                // local as its previous value.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    rsaAlgorithm = (RsaAlgorithm) composite.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], rsaAlgorithm);
                    seenMask |= 1;
                } else if (index == 1) {
                    aesKeySize = (AesKeySize) composite.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], aesKeySize);
                    seenMask |= 2;
                } else if (index == 2) {
                    str = composite.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Elements that never appeared are still null here; the constructor's mask check
            // catches them.
            return new JweProtectedHeader(seenMask, rsaAlgorithm, aesKeySize, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Adding names in this order fixes indices 0, 1 and 2, which deserialize and serialize
            // rely on. The false argument marks each element as not optional. The serial name
            // comes from StringLookup.
            PluginGeneratedSerialDescriptor listFactory = new PluginGeneratedSerialDescriptor(StringLookup.get(2636), INSTANCE, 3);
            listFactory.addElement("alg", false);
            listFactory.addElement("enc", false);
            listFactory.addElement("kid", false);
            descriptor = listFactory;
        }

        public final void serialize(Encoder encoder, JweProtectedHeader jweProtectedHeader) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(jweProtectedHeader, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder structure = encoder.a(serialDescriptor);
            KSerializer[] childSerializers = JweProtectedHeader.$childSerializers;
            // The cast assumes the opened structure encoder is a StreamingEncoder; any other type
            // throws ClassCastException.
            StreamingEncoder streamingEncoder = (StreamingEncoder) structure;
            // All three elements are always written, in index order, with no defaults check.
            streamingEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], jweProtectedHeader.algorithm);
            streamingEncoder.encodeSerializableElement(serialDescriptor, 1, childSerializers[1], jweProtectedHeader.encryption);
            streamingEncoder.encodeStringElement(serialDescriptor, 2, jweProtectedHeader.kid);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not a JweProtectedHeader
            // fails the cast.
            serialize(encoder, (JweProtectedHeader) o);
        }
    }
}
