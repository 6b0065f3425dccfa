/*
 * Carries the four string fields of an app status inquiry request and serializes them as a flat
 * structure. The nested $serializer decodes elements in any order and sets bits in a mask. The
 * seen-constructor checks that mask against 15, so all four elements must arrive. serialize writes
 * all four unconditionally. A second constructor builds a request directly in code. equals,
 * hashCode and toString cover all four fields.
 */
package com.jaldavik.mobile.android.syleren.data.model.pushtangateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ClassDescriptorBuilder;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.EncodingSink;
import app.syleren.GeneratedSerializer;
import app.syleren.HashUtils;
import app.syleren.ListFactory;
import app.syleren.StringSerializer;
import app.syleren.StringUtils;
import app.syleren.UnknownFieldException;

public final class AppStatusInquiryRequestDto {
    public static final Companion Companion = new Companion();
    /**
     * The wire names, in order, are ProtocolVersion, PID, KeyVersApp and Signature. This order is
     * also the bit order 1, 2, 4, 8 used in deserialize and the seen-constructor.
     */
    public final String protocolVersion;
    public final String syleRenId;
    public final String keyVersionApp;
    public final String signature;

    /**
     * Deserializer entry point: seen must contain all of 1, 2, 4 and 8. Example: if Signature
     * never arrived, seen is 7, and 7 & 15 = 7 is not 15, so throwMissingField reports the gap.
     */
    public AppStatusInquiryRequestDto(int seen, String str, String str2, String str3, String str4) {
        if (15 != (seen & 15)) {
            ListFactory.throwMissingField(seen, 15, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, so the fields are never assigned from an
            // incomplete mask, even if the helper call returns.
            throw null;
        }
        this.protocolVersion = str;
        this.syleRenId = str2;
        this.keyVersionApp = str3;
        this.signature = str4;
    }

    @Override
    public final int hashCode() {
        // Starts from protocolVersion's hash times 31 and folds in syleRenId and keyVersionApp
        // through HashUtils.combine. It then adds signature's hash. protocolVersion and signature
        // are dereferenced, so a null in either throws NullPointerException here.
        int hash = protocolVersion.hashCode() * 31;
        int hash2 = HashUtils.combine(syleRenId, hash, 31);
        int hash3 = HashUtils.combine(keyVersionApp, hash2, 31);
        return signature.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        return StringUtils.appendToString(new StringBuilder("AppStatusInquiryRequestDto(protocolVersion=")
                .append(protocolVersion).append(", syleRenId=").append(syleRenId).append(", keyVersionApp=")
                .append(keyVersionApp).append(", signature="), signature, ")");
    }

    /**
     * Constructor for building a request in code. Only the syleRenId and keyVersionApp arguments
     * are checked with checkParameter; protocolVersion and signature are assigned unchecked.
     */
    public AppStatusInquiryRequestDto(String str, String str2, String str3, String str4) {
        // Both checks run before any assignment, so a failing check leaves no partly built object.
        Checks.checkParameter(str2, StringLookup.lookup(2223));
        Checks.checkParameter(str3, "keyVersionApp");
        this.protocolVersion = str;
        this.syleRenId = str2;
        this.keyVersionApp = str3;
        this.signature = str4;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the four fields in declaration order with Checks.areEqual and returns false at
        // the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppStatusInquiryRequestDto)) {
            return false;
        }
        AppStatusInquiryRequestDto dto = (AppStatusInquiryRequestDto) other;
        String otherProtocolVersion = dto.protocolVersion;
        if (!Checks.areEqual(this.protocolVersion, otherProtocolVersion)) {
            return false;
        }
        if (!Checks.areEqual(syleRenId, dto.syleRenId)) {
            return false;
        }
        if (!Checks.areEqual(keyVersionApp, dto.keyVersionApp)) {
            return false;
        }
        if (!Checks.areEqual(signature, dto.signature)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements, all added with false, matching the constructor's requirement that the
            // mask equal 15.
            ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder(StringLookup.lookup(2184), INSTANCE, 4);
            classDescriptorBuilder.addElement("ProtocolVersion", false);
            classDescriptorBuilder.addElement("PID", false);
            classDescriptorBuilder.addElement("KeyVersApp", false);
            classDescriptorBuilder.addElement("Signature", false);
            descriptor = classDescriptorBuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All four are plain, non-nullable string serializers, consistent with every element
            // being required.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final AppStatusInquiryRequestDto deserialize(Decoder decoder) {
            Checks.checkParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            int seen = 0;
            String string = null;
            String string2 = null;
            String string3 = null;
            String string4 = null;
            int reading = 1;
            // The nested index tests act as a dispatch. -1 ends the loop, and 0 to 3 store a
            // string and set bits 1, 2, 4 or 8. Any other index throws UnknownFieldException. A
            // repeated element overwrites the earlier value.
            while (reading != 0) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            if (iDecodeElementIndex != 2) {
                                if (iDecodeElementIndex != 3) {
                                    throw new UnknownFieldException(iDecodeElementIndex);
                                }
                                string4 = compositeDecoderBeginStructure.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            string3 = compositeDecoderBeginStructure.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        string2 = compositeDecoderBeginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    string = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before the constructor checks the mask.
            compositeDecoderBeginStructure.endStructure(descriptor);
            return new AppStatusInquiryRequestDto(seen, string, string2, string3, string4);
        }

        /**
         * All four fields are written with encodeStringElement and no default check, so each one
         * always appears in the output.
         */
        public final void serialize(Encoder encoder, AppStatusInquiryRequestDto value) {
            Checks.checkParameter(encoder, "encoder");
            Checks.checkParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            EncodingSink encodingSink = (EncodingSink) compositeEncoderBeginStructure;
            encodingSink.encodeStringElement(descriptor, 0, value.protocolVersion);
            encodingSink.encodeStringElement(descriptor, 1, value.syleRenId);
            encodingSink.encodeStringElement(descriptor, 2, value.keyVersionApp);
            encodingSink.encodeStringElement(descriptor, 3, value.signature);
            compositeEncoderBeginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A non-matching argument throws
            // ClassCastException at the cast.
            serialize(encoder, (AppStatusInquiryRequestDto) obj);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
