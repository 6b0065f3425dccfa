/*
 * Holds an eight-value header with key ID, issue time, issuer, subject, audience, private claim,
 * algorithm and type, together with its serialization code. The six-argument constructor
 * null-checks the strings and fixes the algorithm to ES256 and the type to "JOSE". $serializer
 * instead calls the mask constructor after decoding. Every element is required, so decoding fails
 * unless all eight bits of the seen mask are set. The descriptor assigns short serial names such
 * as kid, iat and alg, so those names, rather than the field names, appear in encoded output.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.LongSerializer;
import app.syleren.MessageFormat;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.RsaAlgorithm;
import app.syleren.SerializerUtil;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class XCasDevSignatureHeaderDto {

    public static final Companion Companion = new Companion();

    /**
     * Only slot 6 holds a serializer, for algorithm. The other slots are null because their
     * strings and the long are encoded directly.
     */
    public static final KSerializer[] serializers =
            {null, null, null, null, null, null, RsaAlgorithm.Companion.serializer(), null};

    public final String keyId;

    public final long issuedAt;

    public final String issuer;

    public final String subject;

    public final String audience;

    public final String privateClaim;

    public final RsaAlgorithm algorithm;

    public final String type;

    /**
     * Deserialization constructor; the bits of seen1 mark the decoded fields.
     */
    public XCasDevSignatureHeaderDto(
            int seen1, String keyId, long issuedAt, String issuer, String subject,
            String audience, String privateClaim, RsaAlgorithm algorithm, String type
    ) {
        // 255 sets the eight low bits, one per element from index 0 (bit 1) to index 7 (bit 128).
        // Without type the mask is 127, and 127 & 255 = 127, which is not 255, so
        // throwMissingField is called.
        if (255 != (seen1 & 255)) {
            ListFactory.throwMissingField(seen1, 255, $serializer.INSTANCE.getDescriptor());
            // The throw ends this path so that the final fields need no assignment if the call
            // above returns.
            throw null;
        }
        this.keyId = keyId;
        this.issuedAt = issuedAt;
        this.issuer = issuer;
        this.subject = subject;
        this.audience = audience;
        this.privateClaim = privateClaim;
        this.algorithm = algorithm;
        this.type = type;
    }

    public XCasDevSignatureHeaderDto(
            String keyId, long issuedAt, String issuer, String subject,
            String audience, String privateClaim
    ) {
        // Algorithm and type are not parameters, so every instance built here carries ES256 and
        // "JOSE".
        RsaAlgorithm algorithm = RsaAlgorithm.ES256;
        // Each string argument passes through Checks.checkNotNullParameter before any field is
        // assigned.
        Checks.checkNotNullParameter(keyId, StringLookup.get(1153));
        Checks.checkNotNullParameter(issuer, "issuer");
        Checks.checkNotNullParameter(subject, "subject");
        Checks.checkNotNullParameter(audience, "audience");
        Checks.checkNotNullParameter(privateClaim, "privateClaim");
        this.keyId = keyId;
        this.issuedAt = issuedAt;
        this.issuer = issuer;
        this.subject = subject;
        this.audience = audience;
        this.privateClaim = privateClaim;
        this.algorithm = algorithm;
        this.type = "JOSE";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof XCasDevSignatureHeaderDto)) {
            return false;
        }

        XCasDevSignatureHeaderDto that = (XCasDevSignatureHeaderDto) other;

        if (!Checks.areEqual(this.keyId, that.keyId)) {
            return false;
        }

        // issuedAt is compared numerically and algorithm by reference, while the strings go
        // through Checks.areEqual.
        if (this.issuedAt != that.issuedAt) {
            return false;
        }

        if (!Checks.areEqual(this.issuer, that.issuer)) {
            return false;
        }

        if (!Checks.areEqual(this.subject, that.subject)) {
            return false;
        }

        if (!Checks.areEqual(this.audience, that.audience)) {
            return false;
        }

        if (!Checks.areEqual(this.privateClaim, that.privateClaim)) {
            return false;
        }

        if (this.algorithm != that.algorithm) {
            return false;
        }

        if (!Checks.areEqual(this.type, that.type)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences keyId, algorithm and type. issuedAt is folded by XOR-ing its high and low
        // 32 bits, so issuedAt = 4294967297 gives 4294967297 ^ 1 = 4294967296, whose int cast is
        // 0.
        int result = (keyId.hashCode()) * 31;
        result = (result + (int) (issuedAt ^ (issuedAt >>> 32))) * 31;
        result = MessageFormat.combineHash(issuer, result, 31);
        result = MessageFormat.combineHash(subject, result, 31);
        result = MessageFormat.combineHash(audience, result, 31);
        result = MessageFormat.combineHash(privateClaim, result, 31);
        // The algorithm hash is added first, and the total is multiplied by 31 before the type
        // hash is added.
        result = (result) + (algorithm.hashCode());
        result = (result) * 31;
        result = (result) + (type.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Builds the text up to "type=" here and passes it, with type and the closing parenthesis,
        // to CallbackUtil.withSuffix for the final string.
        return CallbackUtil.withSuffix(new StringBuilder("XCasDevSignatureHeaderDto(keyId=")
                .append(keyId).append(", issuedAt=")
                .append(issuedAt).append(", issuer=")
                .append(issuer).append(", subject=")
                .append(subject).append(", audience=")
                .append(audience).append(", privateClaim=")
                .append(privateClaim).append(", algorithm=")
                .append(algorithm).append(", type="), type, ")");
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = XCasDevSignatureHeaderDto.serializers;
            // Follows descriptor indexes 0 to 7: LongSerializer sits at index 1 for issuedAt and
            // the array's slot 6 at index 6 for algorithm.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    serializers[6],
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public final XCasDevSignatureHeaderDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = XCasDevSignatureHeaderDto.serializers;

            // These starting values reach no instance unless every element was decoded, because
            // the constructor rejects an incomplete mask.
            RsaAlgorithm algorithm = null;
            String keyId = null;
            String issuer = null;
            String subject = null;
            String audience = null;
            String privateClaim = null;
            String type = null;
            long issuedAt = 0L;
            boolean running = true;
            int index;
            int seen = 0;

            while (running) {
                index = input.decodeElementIndex(desc);
                // Each known index decodes its element and sets bit 1 << index in seen. An index
                // of -1 ends the loop, and any other index raises UnknownFieldException.
                switch (index) {
                    case 0:
                        keyId = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        issuedAt = input.decodeLongElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        issuer = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        subject = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        audience = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        privateClaim = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The algorithm decoded so far is passed along as the previous value for
                        // this element.
                        algorithm = (RsaAlgorithm) input.decodeSerializableElement(desc, 6,
                                serializers[6], algorithm);
                        seen |= 64;
                        break;
                    case 7:
                        type = input.decodeStringElement(desc, 7);
                        seen |= 128;
                        break;
                    case -1:
                        running = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            return new XCasDevSignatureHeaderDto(
                    seen, keyId, issuedAt, issuer, subject, audience, privateClaim, algorithm, type);
        }

        public final void serialize(Encoder encoder, XCasDevSignatureHeaderDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] serializers = XCasDevSignatureHeaderDto.serializers;
            ElementEncoder elementOutput = (ElementEncoder) output;
            // All eight elements are written on every call, in index order, matching the decoder's
            // requirement that every bit be set.
            elementOutput.encodeStringElement(desc, 0, value.keyId);
            elementOutput.encodeLongElement(desc, 1, value.issuedAt);
            elementOutput.encodeStringElement(desc, 2, value.issuer);
            elementOutput.encodeStringElement(desc, 3, value.subject);
            elementOutput.encodeStringElement(desc, 4, value.audience);
            elementOutput.encodeStringElement(desc, 5, value.privateClaim);
            elementOutput.encodeSerializableElement(desc, 6,
                    serializers[6], value.algorithm);
            elementOutput.encodeStringElement(desc, 7, value.type);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (XCasDevSignatureHeaderDto) value);
        }

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDesc =
                    new PluginGeneratedSerialDescriptor(StringLookup.get(538), INSTANCE, 8);
            // These serial names are the keys used in encoded form, and all eight are marked as
            // not optional.
            serialDesc.addElement("kid", false);
            serialDesc.addElement("iat", false);
            serialDesc.addElement("iss", false);
            serialDesc.addElement("sub", false);
            serialDesc.addElement("aud", false);
            // Element 5, privateClaim, is named with a URI-style string rather than a short name.
            serialDesc.addElement("https://f-i.de/cas/req", false);
            serialDesc.addElement("alg", false);
            serialDesc.addElement("typ", false);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
