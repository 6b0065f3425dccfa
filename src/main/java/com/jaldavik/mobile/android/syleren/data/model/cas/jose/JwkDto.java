/*
 * Holds one JSON Web Key: a required key id and key type, plus an optional algorithm and usage,
 * RSA exponent and modulus, and elliptic-curve name and coordinates. The nested $serializer maps
 * these to the elements kid, kty, alg, use, e, n, crv, x and y, and decodes them in any order into
 * locals. It then hands a bit mask of the elements it saw to the seenMask constructor, which
 * requires kid and kty and leaves each unseen optional field null. On output, a null optional
 * field is skipped unless the encoder asks for defaults. The second constructor serves direct
 * construction with its own defaults mask.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import app.syleren.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.Curve;
import app.syleren.EmptySerializers;
import app.syleren.KeyUsage;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.MissingFieldHelper;
import app.syleren.PluginSerializer;
import app.syleren.ResultUtil;
import app.syleren.RsaAlgorithm;
import app.syleren.StreamingEncoder;
import app.syleren.StringSerializer;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.TextUtil;
import app.syleren.UnknownElementException;

public final class JwkDto {

    /**
     * Serialized as kid; required on decode.
     */
    public final String kid;

    /**
     * Serialized as kty; required on decode and compared by identity in equals.
     */
    public final Kty keyType;

    public final RsaAlgorithm algorithm;

    public final KeyUsage usage;

    /**
     * RSA public exponent, serialized as e; null when absent.
     */
    public final String exponent;

    /**
     * RSA modulus, serialized as n; null when absent.
     */
    public final String modulus;

    /**
     * Serialized as crv; together with x and y it describes an elliptic-curve key, and each of the
     * three is null when absent.
     */
    public final Curve curve;

    public final String xCoordinate;

    public final String yCoordinate;
    /**
     * Entry i serves descriptor element i. The nulls sit at the string elements 0, 4, 5, 7 and 8,
     * which childSerializers fills with StringSerializer. childSerializers also wraps each
     * optional entry as nullable there.
     */
    public static final KSerializer[] $childSerializers = {null, Kty.Companion.serializer(), RsaAlgorithm.Companion.serializer(), KeyUsage.Companion.serializer(), null, null, Curve.Companion.serializer(), null, null};

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup. The labels that follow use the short element names
        // rather than the field names, and null fields print through StringBuilder's null
        // handling.
        return TextUtil.appendAndBuild(new StringBuilder(StringLookup.get(72)).append(this.kid).append(", kty=").append(this.keyType).append(", alg=").append(this.algorithm)
                .append(", use=").append(this.usage).append(", e=").append(this.exponent).append(", n=").append(this.modulus).append(", crv=").append(this.curve)
                .append(", x=").append(this.xCoordinate).append(", y="), this.yCoordinate, ")");
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over all nine fields in declaration order, adding 0 for each null
        // optional field. kid and keyType are hashed without a null check, so a JwkDto built
        // directly with either one null throws here.
        int result = this.kid.hashCode() * 31;
        result = (this.keyType.hashCode() + result) * 31;
        result = (result + (this.algorithm == null ? 0 : this.algorithm.hashCode())) * 31;
        result = (result + (this.usage == null ? 0 : this.usage.hashCode())) * 31;
        result = (result + (this.exponent == null ? 0 : this.exponent.hashCode())) * 31;
        result = (result + (this.modulus == null ? 0 : this.modulus.hashCode())) * 31;
        result = (result + (this.curve == null ? 0 : this.curve.hashCode())) * 31;
        result = (result + (this.xCoordinate == null ? 0 : this.xCoordinate.hashCode())) * 31;
        return result + (this.yCoordinate == null ? 0 : this.yCoordinate.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwkDto)) {
            return false;
        }
        JwkDto jwkDto = (JwkDto) obj;
        // Enum-typed fields are compared by identity and strings through Checks.areEqual. It
        // covers the same nine fields that hashCode folds in.
        return Checks.areEqual(this.kid, jwkDto.kid) && this.keyType == jwkDto.keyType && this.algorithm == jwkDto.algorithm && this.usage == jwkDto.usage && Checks.areEqual(this.exponent, jwkDto.exponent) && Checks.areEqual(this.modulus, jwkDto.modulus) && this.curve == jwkDto.curve && Checks.areEqual(this.xCoordinate, jwkDto.xCoordinate) && Checks.areEqual(this.yCoordinate, jwkDto.yCoordinate);
    }

    /**
     * Bits 1 to 256 mark elements 0 to 8 as read, and only kid (1) and kty (2) are required. With
     * seenMask 6, 6 & 3 is 2, so kid is reported missing. For each optional field the argument is
     * used only when its bit is set; otherwise the field becomes null even if a value was passed.
     */
    public JwkDto(int seenMask, String str, Kty keyType, RsaAlgorithm rsaAlgorithm, KeyUsage keyUsage, String exponent, String modulus, Curve curve, String xCoordinate, String yCoordinate) {
        // kid and kty are required, the other fields are optional
        if (3 != (seenMask & 3)) {
            MissingFieldHelper.throwMissingField(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kid = str;
        this.keyType = keyType;
        if ((seenMask & 4) == 0) {
            this.algorithm = null;
        } else {
            this.algorithm = rsaAlgorithm;
        }
        if ((seenMask & 8) == 0) {
            this.usage = null;
        } else {
            this.usage = keyUsage;
        }
        if ((seenMask & 16) == 0) {
            this.exponent = null;
        } else {
            this.exponent = exponent;
        }
        if ((seenMask & 32) == 0) {
            this.modulus = null;
        } else {
            this.modulus = modulus;
        }
        if ((seenMask & 64) == 0) {
            this.curve = null;
        } else {
            this.curve = curve;
        }
        if ((seenMask & 128) == 0) {
            this.xCoordinate = null;
        } else {
            this.xCoordinate = xCoordinate;
        }
        if ((seenMask & 256) == 0) {
            this.yCoordinate = null;
        } else {
            this.yCoordinate = yCoordinate;
        }
    }

    // set bits in defaultsMask replace the matching optional parameter with null
    public JwkDto(String str, Kty keyType, RsaAlgorithm rsaAlgorithm, KeyUsage keyUsage, String exponent, String modulus, Curve curve, String xCoordinate, String yCoordinate, int defaultsMask) {
        // kid, keyType, algorithm and usage are stored as given, with no null checks. Only bits 16
        // to 256 are consulted, so defaultsMask 496 (16+32+64+128+256) nulls exponent, modulus,
        // curve, x and y. A mask of 48 nulls just exponent and modulus.
        this.kid = str;
        this.keyType = keyType;
        this.algorithm = rsaAlgorithm;
        this.usage = keyUsage;
        this.exponent = (defaultsMask & 16) != 0 ? null : exponent;
        this.modulus = (defaultsMask & 32) != 0 ? null : modulus;
        this.curve = (defaultsMask & 64) != 0 ? null : curve;
        this.xCoordinate = (defaultsMask & 128) != 0 ? null : xCoordinate;
        this.yCoordinate = (defaultsMask & 256) != 0 ? null : yCoordinate;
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
            KSerializer[] childSerializers = JwkDto.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The required kid and kty use bare serializers. The seven optional elements are
            // wrapped by ResultUtil.nullable so that they may carry null, and the order follows
            // descriptor indices 0 to 8.
            return new KSerializer[]{stringSerializer, childSerializers[1], ResultUtil.nullable(childSerializers[2]), ResultUtil.nullable(childSerializers[3]), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(childSerializers[6]), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final JwkDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every element read below goes through this composite, which endStructure closes
            // after the loop.
            StructureDecoder composite = decoder.a(serialDescriptor);
            KSerializer[] childSerializers = JwkDto.$childSerializers;
            boolean running = true;
            String str = null;
            Kty keyType = null;
            RsaAlgorithm rsaAlgorithm = null;
            KeyUsage keyUsage = null;
            String exponent = null;
            String modulus = null;
            Curve curve = null;
            String xCoordinate = null;
            String yCoordinate = null;
            int seenMask = 0;
            while (running) {
                // Each case stores its value and sets its bit. An index of -1 ends the loop, and
                // any index above 8 is rejected. Optional elements use the nullable decode call,
                // so an explicit null is accepted and still sets the bit.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        str = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        keyType = (Kty) composite.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], keyType);
                        seenMask |= 2;
                        break;
                    case 2:
                        rsaAlgorithm = (RsaAlgorithm) composite.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], rsaAlgorithm);
                        seenMask |= 4;
                        break;
                    case 3:
                        keyUsage = (KeyUsage) composite.decodeNullableSerializableElement(serialDescriptor, 3, childSerializers[3], keyUsage);
                        seenMask |= 8;
                        break;
                    case 4:
                        exponent = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, exponent);
                        seenMask |= 16;
                        break;
                    case 5:
                        modulus = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, modulus);
                        seenMask |= 32;
                        break;
                    case 6:
                        curve = (Curve) composite.decodeNullableSerializableElement(serialDescriptor, 6, childSerializers[6], curve);
                        seenMask |= 64;
                        break;
                    case 7:
                        xCoordinate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, xCoordinate);
                        seenMask |= 128;
                        break;
                    case 8:
                        yCoordinate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, yCoordinate);
                        seenMask |= 256;
                        break;
                    default:
                        throw new UnknownElementException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Optional elements that were not read stay null. A missing kid or kty is caught by
            // the mask check in this constructor.
            return new JwkDto(seenMask, str, keyType, rsaAlgorithm, keyUsage, exponent, modulus, curve, xCoordinate, yCoordinate);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Passing true marks alg through y as optional, which lets input omit them. Indices 0
            // to 8 follow this order of adding, and the serial name comes from StringLookup.
            PluginGeneratedSerialDescriptor listFactory = new PluginGeneratedSerialDescriptor(StringLookup.get(676), INSTANCE, 9);
            listFactory.addElement("kid", false);
            listFactory.addElement("kty", false);
            listFactory.addElement("alg", true);
            listFactory.addElement("use", true);
            listFactory.addElement("e", true);
            listFactory.addElement("n", true);
            listFactory.addElement("crv", true);
            listFactory.addElement("x", true);
            listFactory.addElement("y", true);
            descriptor = listFactory;
        }

        public final void serialize(Encoder encoder, JwkDto jwkDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(jwkDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder structure = encoder.a(serialDescriptor);
            // The cast assumes the structure encoder is a StreamingEncoder; any other type throws
            // ClassCastException.
            StreamingEncoder streamingEncoder = (StreamingEncoder) structure;
            // kid and kty are always written, first and in index order.
            streamingEncoder.encodeStringElement(serialDescriptor, 0, jwkDto.kid);
            KSerializer[] childSerializers = JwkDto.$childSerializers;
            streamingEncoder.encodeSerializableElement(serialDescriptor, 1, childSerializers[1], jwkDto.keyType);
            // An optional element is written only if it is non-null or the encoder's
            // shouldEncodeDefaults returns true. With that false, a key holding only kid, kty, e
            // and n produces just those four elements.
            if (streamingEncoder.shouldEncodeDefaults(serialDescriptor) || jwkDto.algorithm != null) {
                streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], jwkDto.algorithm);
            }
            if (streamingEncoder.shouldEncodeDefaults(serialDescriptor) || jwkDto.usage != null) {
                streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 3, childSerializers[3], jwkDto.usage);
            }
            if (streamingEncoder.shouldEncodeDefaults(serialDescriptor) || jwkDto.exponent != null) {
                streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, jwkDto.exponent);
            }
            if (streamingEncoder.shouldEncodeDefaults(serialDescriptor) || jwkDto.modulus != null) {
                streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, jwkDto.modulus);
            }
            if (streamingEncoder.shouldEncodeDefaults(serialDescriptor) || jwkDto.curve != null) {
                streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 6, childSerializers[6], jwkDto.curve);
            }
            if (streamingEncoder.shouldEncodeDefaults(serialDescriptor) || jwkDto.xCoordinate != null) {
                streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, jwkDto.xCoordinate);
            }
            if (streamingEncoder.shouldEncodeDefaults(serialDescriptor) || jwkDto.yCoordinate != null) {
                streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, jwkDto.yCoordinate);
            }
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not a JwkDto fails the
            // cast.
            serialize(encoder, (JwkDto) o);
        }
    }
}
