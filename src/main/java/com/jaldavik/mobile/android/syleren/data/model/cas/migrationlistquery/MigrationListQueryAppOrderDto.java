/*
 * Holds four required strings for a migration list query order and converts them to and from a
 * structured encoding through the nested $serializer. Decoding reads elements in whatever order
 * the decoder yields them and marks each one in a four-bit mask. It passes that mask to the
 * mask-checking constructor, which accepts the object only when all four bits are set. Encoding
 * writes the four elements in index order 0 to 3. equals and hashCode both take syleRenId,
 * encryptedSyleRenOrder, encryptionKey and signature in that order.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.migrationlistquery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeEncoder;
import app.syleren.CompositeEncoderImpl;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.TypeParameterSerializers;
import app.syleren.ValidationException;

/**
 * Four required string elements. The field names differ from the wire names: encryptedSyleRenOrder
 * is "encPTOrder" and encryptionKey is "encKey".
 */
public final class MigrationListQueryAppOrderDto {
    public static final Companion Companion = new Companion();
    /**
     * The order of the field declarations differs from the element order, which starts with
     * syleRenId. Only the descriptor indices decide the wire order.
     */
    public final String encryptedSyleRenOrder;
    public final String encryptionKey;
    public final String syleRenId;
    public final String signature;

    @Override // java.lang.Object
    public final String toString() {
        // Prefix text comes from StringLookup, followed by syleRenId and the other three fields
        // under their Java names, with signature last through appendAndClose.
        return CallbackUtil.appendAndClose(new StringBuilder(StringLookup.lookup(338)).append(this.syleRenId).append(", encryptedSyleRenOrder=").append(this.encryptedSyleRenOrder).append(", encryptionKey=").append(this.encryptionKey).append(", signature="), this.signature, ")");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds syleRenId, encryptedSyleRenOrder, encryptionKey and signature in the order equals
        // compares them. Every field is dereferenced, so a null field throws.
        int hash = this.syleRenId.hashCode() * 31;
        int withOrder = MessageFormat.combineHash(this.encryptedSyleRenOrder, hash, 31);
        int withKey = MessageFormat.combineHash(this.encryptionKey, withOrder, 31);
        return this.signature.hashCode() + withKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationListQueryAppOrderDto)) {
            return false;
        }
        MigrationListQueryAppOrderDto migrationListQueryAppOrderDto = (MigrationListQueryAppOrderDto) obj;
        // Returns false at the first field that Checks.areEqual rejects. The result for signature
        // is returned directly.
        if (!Checks.areEqual(this.syleRenId, migrationListQueryAppOrderDto.syleRenId)) {
            return false;
        }
        if (!Checks.areEqual(this.encryptedSyleRenOrder, migrationListQueryAppOrderDto.encryptedSyleRenOrder)) {
            return false;
        }
        if (!Checks.areEqual(this.encryptionKey, migrationListQueryAppOrderDto.encryptionKey)) {
            return false;
        }
        return Checks.areEqual(this.signature, migrationListQueryAppOrderDto.signature);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY;
        }

        static {
            // INSTANCE is set by its field initializer, which comes before this block, so the
            // descriptor receives a non-null serializer. The indices 0 to 3 given here are the
            // ones deserialize and serialize use.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(2669), INSTANCE, 4);
            generatedDescriptor.addElement("syleRenId", false);
            generatedDescriptor.addElement("encPTOrder", false);
            generatedDescriptor.addElement("encKey", false);
            generatedDescriptor.addElement("signature", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, indices 0 to 3, all the same instance.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final MigrationListQueryAppOrderDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.a(serialDescriptor);
            boolean running = true;
            String syleRenId = null;
            String encryptedSyleRenOrder = null;
            String encryptionKey = null;
            String signature = null;
            // Bits 1, 2, 4 and 8 stand for syleRenId, encPTOrder, encKey and signature, in that
            // order.
            int seenFields = 0;
            while (running) {
                // -1 stops the loop. The nested tests route 0 to syleRenId, 1 to
                // encryptedSyleRenOrder, 2 to encryptionKey and 3 to signature, and any other
                // index throws ValidationException. A repeated element replaces the earlier value.
                int decodeElementIndex = structuredDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    running = false;
                } else if (decodeElementIndex == 0) {
                    syleRenId = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex == 3) {
                            signature = structuredDecoder.decodeStringElement(serialDescriptor, 3);
                            seenFields |= 8;
                        } else {
                            throw new ValidationException(decodeElementIndex);
                        }
                    } else {
                        encryptionKey = structuredDecoder.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                    }
                } else {
                    encryptedSyleRenOrder = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                }
            }
            // Reached only after -1, so an exception inside the loop skips endStructure.
            structuredDecoder.endStructure(serialDescriptor);
            return new MigrationListQueryAppOrderDto(seenFields, syleRenId, encryptedSyleRenOrder, encryptionKey, signature);
        }

        public final void serialize(Encoder encoder, MigrationListQueryAppOrderDto migrationListQueryAppOrderDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(migrationListQueryAppOrderDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder;
            // encoder.a opens the structure. Its result is cast to CompositeEncoderImpl for the
            // writes and is the same object that ends the structure.
            CompositeEncoder structureEncoder = compositeEncoder = encoder.a(serialDescriptor);
            CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl) compositeEncoder;
            // Writes elements 0 to 3 in descriptor order, so encryptedSyleRenOrder goes out as
            // encPTOrder and encryptionKey as encKey. The fields are not null-checked.
            encoderImpl.encodeStringElement(serialDescriptor, 0, migrationListQueryAppOrderDto.syleRenId);
            encoderImpl.encodeStringElement(serialDescriptor, 1, migrationListQueryAppOrderDto.encryptedSyleRenOrder);
            encoderImpl.encodeStringElement(serialDescriptor, 2, migrationListQueryAppOrderDto.encryptionKey);
            encoderImpl.encodeStringElement(serialDescriptor, 3, migrationListQueryAppOrderDto.signature);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (MigrationListQueryAppOrderDto) value);
        }
    }

    /**
     * Example: a payload holding only syleRenId and signature gives mask 1 | 8 = 9, and 9 & 15 is
     * 9, not 15, so throwMissingField is called. The test ignores any bits above the low four.
     */
    public MigrationListQueryAppOrderDto(int i, String syleRenId, String encryptedSyleRenOrder, String encryptionKey, String signature) {
        // every field is required; the mask marks the fields that were decoded
        if (15 == (i & 15)) {
            this.syleRenId = syleRenId;
            this.encryptedSyleRenOrder = encryptedSyleRenOrder;
            this.encryptionKey = encryptionKey;
            this.signature = signature;
            return;
        }
        ListFactory.throwMissingField(i, 15, MigrationListQueryAppOrderDto.$serializer.INSTANCE.getDescriptor());
        // Reached only if throwMissingField returns. Throwing keeps the constructor from finishing
        // with its final fields unassigned.
        throw null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
