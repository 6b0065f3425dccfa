/*
 * Holds four required strings, a routing host, a test routing host, a product id and a login type,
 * and converts them to and from kotlinx.serialization formats through the nested $serializer.
 * Decoding accepts the elements in any reported order, setting bits 1, 2, 4 and 8 as each arrives.
 * The constructor refuses any mask other than 15. Encoding writes the four strings back in
 * descriptor index order, and equals and hashCode use the same four fields.
 */
package com.jaldavik.mobile.android.syleren.domain.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializerBase;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.StructureEncoderImpl;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;

public final class MkgConfig {
    public static final Companion Companion = new Companion();
    public final String routingHost;
    public final String routingHostTest;
    public final String productId;
    public final String loginType;

    /**
     * seen carries one bit per element: routingHost 1, routingHostTest 2, productId 4, loginType
     * 8. For example, input with only the two hosts gives 3, and 3 & 15 is 3, not 15, so the
     * missing productId and loginType are reported.
     */
    public MkgConfig(int seen, String routingHost, String routingHostTest, String productId, String loginType) {
        // all four fields are required
        if ((seen & 15) != 15) {
            ListFactory.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so construction still ends here if
            // throwMissingFields returns.
            throw null;
        }
        this.routingHost = routingHost;
        this.routingHostTest = routingHostTest;
        this.productId = productId;
        this.loginType = loginType;
    }

    @Override
    public final int hashCode() {
        // Nests combineHash calls from routingHost outward through routingHostTest and productId,
        // then adds loginType's hash, so fields that equals treats as equal give equal hashes.
        return this.loginType.hashCode() + MessageFormat.combineHash(this.productId, MessageFormat.combineHash(this.routingHostTest, (this.routingHost.hashCode() * 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every field after a looked-up prefix. The last field and the closing parenthesis
        // go through CallbackUtil.appendAndFinish.
        return CallbackUtil.appendAndFinish(new StringBuilder(StringLookup.lookup(610)).append(this.routingHost).append(", routingHostTest=").append(this.routingHostTest).append(", productId=").append(this.productId).append(", loginType="), this.loginType, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MkgConfig)) {
            return false;
        }
        MkgConfig oth = (MkgConfig) other;
        if (!Checks.areEqual(this.routingHost, oth.routingHost)) {
            return false;
        }
        if (!Checks.areEqual(this.routingHostTest, oth.routingHostTest)) {
            return false;
        }
        if (!Checks.areEqual(this.productId, oth.productId)) {
            return false;
        }
        if (!Checks.areEqual(this.loginType, oth.loginType)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializerBase {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // All four elements are plain strings, so a single StringSerializer instance is reused
            // for every slot.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final MkgConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder input = decoder.beginStructure(descriptor);
            String routingHost = null;
            int decode = 1;
            String routingHostTest = null;
            String productId = null;
            String loginType = null;
            // Fields default to null until decoded. The mask, not the null check, is what the
            // constructor uses to detect a missing element.
            int seen = 0;
            // Reads until decodeElementIndex returns -1; an index outside 0 to 3 throws
            // ValidationException.
            while (decode != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decode = 0;
                        break;
                    case 0:
                        routingHost = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        routingHostTest = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        productId = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        loginType = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }

            // The structure is closed before construction, so a rejected record still leaves the
            // decoder past this object.
            input.endStructure(descriptor);
            return new MkgConfig(seen, routingHost, routingHostTest, productId, loginType);
        }

        public final void serialize(Encoder encoder, MkgConfig value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            // The cast requires beginStructure to return a StructureEncoderImpl, otherwise a
            // ClassCastException is thrown.
            StructureEncoderImpl writer = (StructureEncoderImpl) output;
            // Writes each element by the index the descriptor gave it. Reordering these calls
            // without changing the descriptor would not change indices, but changing the indices
            // here would break round trips.
            writer.encodeStringElement(serialDesc, 0, value.routingHost);
            writer.encodeStringElement(serialDesc, 1, value.routingHostTest);
            writer.encodeStringElement(serialDesc, 2, value.productId);
            writer.encodeStringElement(serialDesc, 3, value.loginType);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MkgConfig) value);
        }

        private $serializer() {
            super();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        static {
            // Four non-optional elements. The addElement order defines indices 0 to 3 as used by
            // the switch in deserialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(StringLookup.lookup(1686), $serializer.INSTANCE, 4);
            desc.addElement("routingHost", false);
            desc.addElement("routingHostTest", false);
            desc.addElement("productId", false);
            desc.addElement("loginType", false);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
