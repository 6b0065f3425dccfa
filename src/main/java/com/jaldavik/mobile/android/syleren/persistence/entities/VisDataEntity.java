/*
 * Holds one challenge's data as an immutable value and converts it to and from
 * kotlinx.serialization form. A value comes either from a TanChallenge, whose optional
 * visDataStruct becomes a VisDataStructEntity, or from the nested $serializer. That serializer
 * records each element it reads as a bit in a seen mask and passes the mask to the mask
 * constructor for checking. Element indices 0 to 5 and mask bits 1 to 32 must stay aligned across
 * the descriptor, deserialize, serialize and that constructor.
 */
package com.jaldavik.mobile.android.syleren.persistence.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.GeneratedClassSerializer;
import app.syleren.GeneratedSerialDescriptor;
import app.syleren.ListFactory;
import app.syleren.ResultUtil;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.TanChallenge;
import app.syleren.TanEntryInfo;
import app.syleren.UnknownElementException;

/**
 * Equality, hashing and toString all cover the same six fields, so two values built from identical
 * data compare equal and hash alike.
 */
public final class VisDataEntity {
    public static final Companion Companion = new Companion();
    public final String buttonText;
    public final String hintText;
    public final String orderId;
    public final String tan;
    public final String transactionCode;
    public final VisDataStructEntity visDataStruct;

    /**
     * Called by deserialize. Bit 1 is orderId, 2 transactionCode, 4 tan, 8 visDataStruct, 16
     * buttonText and 32 hintText, and a set bit means the element was present even if its value
     * was null. For example, seen 47 (1+2+4+8+32) passes the check, keeps hintText, and sets
     * buttonText to null whatever argument was passed.
     */
    public VisDataEntity(int seen, String orderId, String transactionCode, String tan, VisDataStructEntity visDataStruct, String buttonText, String hintText) {
        // the first four properties are required
        if (15 != (seen & 15)) {
            // Passes the actual mask, the required mask 15 and the descriptor so the helper can
            // report which of the first four elements are absent; the throw null after it means
            // construction never continues past this branch.
            ListFactory.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderId = orderId;
        this.transactionCode = transactionCode;
        this.tan = tan;
        this.visDataStruct = visDataStruct;
        // An absent optional element is stored as null, the same value serialize may leave out, so
        // a round trip keeps it null.
        if ((seen & 16) == 0) {
            this.buttonText = null;
        } else {
            this.buttonText = buttonText;
        }
        if ((seen & 32) == 0) {
            this.hintText = null;
        } else {
            this.hintText = hintText;
        }
    }

    /**
     * Compares the six fields in declaration order through Checks.areEqual and stops at the first
     * one that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisDataEntity)) {
            return false;
        }
        VisDataEntity visDataEntity = (VisDataEntity) obj;
        return Checks.areEqual(this.orderId, visDataEntity.orderId) && Checks.areEqual(this.transactionCode, visDataEntity.transactionCode) && Checks.areEqual(this.tan, visDataEntity.tan) && Checks.areEqual(this.visDataStruct, visDataEntity.visDataStruct) && Checks.areEqual(this.buttonText, visDataEntity.buttonText) && Checks.areEqual(this.hintText, visDataEntity.hintText);
    }

    /**
     * Folds the six fields in the same order as equals, multiplying by 31 before adding each next
     * field and counting a null field as 0, so equal values hash equally. For example, if only
     * hintText is set, the result is just hintText.hashCode(), because every earlier term is 0.
     */
    @Override
    public final int hashCode() {
        String orderId = this.orderId;
        int result1 = (orderId == null ? 0 : orderId.hashCode()) * 31;
        String transactionCode = this.transactionCode;
        int result2 = (result1 + (transactionCode == null ? 0 : transactionCode.hashCode())) * 31;
        String tan = this.tan;
        int result3 = (result2 + (tan == null ? 0 : tan.hashCode())) * 31;
        VisDataStructEntity visDataStruct = this.visDataStruct;
        int result4 = (result3 + (visDataStruct == null ? 0 : visDataStruct.hashCode())) * 31;
        String buttonText = this.buttonText;
        int result5 = (result4 + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String hintText = this.hintText;
        return result5 + (hintText != null ? hintText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String orderId = this.orderId;
        String transactionCode = this.transactionCode;
        String tan = this.tan;
        VisDataStructEntity visDataStruct = this.visDataStruct;
        String buttonText = this.buttonText;
        String hintText = this.hintText;
        StringBuilder sb = new StringBuilder("VisDataEntity(orderId=");
        sb.append(orderId);
        sb.append(", transactionCode=");
        sb.append(transactionCode);
        sb.append(", tan=");
        sb.append(tan);
        sb.append(", visDataStruct=");
        sb.append(visDataStruct);
        sb.append(", buttonText=");
        sb.append(buttonText);
        sb.append(", hintText=");
        return CallbackUtil.appendAndBuild(sb, hintText, ")");
    }

    /**
     * Maps a TanChallenge field by field, with its header becoming orderId. No mask check runs
     * here, so any field, required or optional, may end up null.
     */
    public VisDataEntity(TanChallenge tanChallenge) {
        VisDataStructEntity visDataStruct;
        Checks.checkNotNullParameter(tanChallenge, StringLookup.get(1857));
        // A missing visDataStruct stays null instead of being passed on, since the
        // VisDataStructEntity constructor reads the entries of its argument.
        TanEntryInfo tanEntryInfo = tanChallenge.visDataStruct;
        if (tanEntryInfo != null) {
            visDataStruct = new VisDataStructEntity(tanEntryInfo);
        } else {
            visDataStruct = null;
        }
        this.orderId = tanChallenge.header;
        this.transactionCode = tanChallenge.transactionCode;
        this.tan = tanChallenge.tan;
        this.visDataStruct = visDataStruct;
        this.buttonText = tanChallenge.buttonText;
        this.hintText = tanChallenge.hintText;
    }

    /**
     * Singleton kotlinx.serialization serializer; its descriptor, childSerializers, deserialize
     * and serialize all use the same element indices 0 to 5.
     */
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares six elements; the boolean marks an element as optional, so only buttonText
            // and hintText may be missing from input. Adding a field means updating this count,
            // childSerializers, both index lists and the mask constructor.
            GeneratedSerialDescriptor descriptorBuilder = new GeneratedSerialDescriptor(StringLookup.get(2780), $serializer, 6);
            descriptorBuilder.addElement("orderId", false);
            descriptorBuilder.addElement("transactionCode", false);
            descriptorBuilder.addElement("tan", false);
            descriptorBuilder.addElement("visDataStruct", false);
            descriptorBuilder.addElement("buttonText", true);
            descriptorBuilder.addElement("hintText", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Provides one serializer per element index, each wrapped as nullable, including the
            // nested VisDataStructEntity serializer at index 3.
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(VisDataStructEntity.$serializer.INSTANCE), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1, storing
         * each in its local and OR-ing its bit into seen. The mask constructor then rejects input
         * that lacks any of the first four. For example, input with only the first four elements
         * ends with seen 15, so buttonText and hintText become null.
         */
        @Override
        public final VisDataEntity deserialize(Decoder decoder) {
            // Holds the updated mask for the current case; it is copied into seen after the
            // switch.
            int mask;
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.beginStructure(serialDescriptor);
            String orderId = null;
            boolean reading = true;
            String transactionCode = null;
            String tan = null;
            VisDataStructEntity visDataStruct = null;
            String buttonText = null;
            String hintText = null;
            int seen = 0;
            while (reading) {
                int n = structure.decodeElementIndex(serialDescriptor);
                switch (n) {
                    case -1:
                        reading = false;
                        // continue skips the seen = mask assignment, which is why mask needs no
                        // value on this path.
                        continue;
                    case 0:
                        // Passes the current value as the previous one; for a repeated index the
                        // same bit is set again and the local takes the newly decoded result.
                        orderId = (String) structure.decodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, orderId);
                        mask = seen | 1;
                        break;
                    case 1:
                        transactionCode = (String) structure.decodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, transactionCode);
                        mask = seen | 2;
                        break;
                    case 2:
                        tan = (String) structure.decodeNullableElement(serialDescriptor, 2, StringSerializer.INSTANCE, tan);
                        mask = seen | 4;
                        break;
                    case 3:
                        visDataStruct = (VisDataStructEntity) structure.decodeNullableElement(serialDescriptor, 3, VisDataStructEntity.$serializer.INSTANCE, visDataStruct);
                        mask = seen | 8;
                        break;
                    case 4:
                        buttonText = (String) structure.decodeNullableElement(serialDescriptor, 4, StringSerializer.INSTANCE, buttonText);
                        mask = seen | 16;
                        break;
                    case 5:
                        hintText = (String) structure.decodeNullableElement(serialDescriptor, 5, StringSerializer.INSTANCE, hintText);
                        mask = seen | 32;
                        break;
                    default:
                        // Any index outside 0 to 5 stops decoding.
                        throw new UnknownElementException(n);
                }
                seen = mask;
            }
            // Closes the structure before the constructor runs, so a missing-field error is raised
            // only after the whole input has been read.
            structure.endStructure(serialDescriptor);
            return new VisDataEntity(seen, orderId, transactionCode, tan, visDataStruct, buttonText, hintText);
        }

        /**
         * Always writes the four required elements, even when they are null, so decoding this
         * output always sets mask bits 1, 2, 4 and 8.
         */
        public final void serialize(Encoder encoder, VisDataEntity visDataEntity) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(visDataEntity, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder structure = encoder.beginStructure(serialDescriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            structure.encodeNullableElement(serialDescriptor, 0, stringSerializer, visDataEntity.orderId);
            structure.encodeNullableElement(serialDescriptor, 1, stringSerializer, visDataEntity.transactionCode);
            structure.encodeNullableElement(serialDescriptor, 2, stringSerializer, visDataEntity.tan);
            structure.encodeNullableElement(serialDescriptor, 3, VisDataStructEntity.$serializer.INSTANCE, visDataEntity.visDataStruct);
            // optional properties are written only when set or when defaults are to be encoded
            if (structure.shouldEncodeDefaults(serialDescriptor) || visDataEntity.buttonText != null) {
                structure.encodeNullableElement(serialDescriptor, 4, stringSerializer, visDataEntity.buttonText);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || visDataEntity.hintText != null) {
                structure.encodeNullableElement(serialDescriptor, 5, stringSerializer, visDataEntity.hintText);
            }
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped bridge for the serializer interface; a value that is not a VisDataEntity fails
         * the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VisDataEntity) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
