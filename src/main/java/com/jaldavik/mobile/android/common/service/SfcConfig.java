/*
 * Immutable six-field connection setting (url, protocol version, product and platform ids, user
 * name and password) with a kotlinx.serialization serializer written out in plugin form. The
 * descriptor fixes each field's element index. deserialize reads elements in whatever order the
 * decoder reports them, records each one in a bit mask, and passes mask and values to the decoding
 * constructor, which rejects the object unless every bit is set. serialize writes the six elements
 * in index order, and equals, hashCode and toString cover the same six fields.
 */
package com.jaldavik.mobile.android.common.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.PluginSerializer;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.IntSerialization;
import app.syleren.PluginDescriptor;
import app.syleren.ValidationException;
import app.syleren.CallbackUtil;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class SfcConfig {
    /**
     * Companion.serializer() hands out the single serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final int platformId;
    public final int productId;
    public final String protocolVersion;
    public final String url;
    public final String userName;
    public final String password;

    /**
     * Stateless singleton whose methods share the one static descriptor built below.
     */
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indexes follow the order of the addElement calls: url 0, protocolVersion 1,
            // productId 2, platformId 3, userName 4, password 5. The false flag marks each one as
            // not optional, and the 6 above matches the number of elements added.
            PluginDescriptor desc = new PluginDescriptor(StringLookup.get(341), INSTANCE, 6);
            desc.addElement("url", false);
            desc.addElement("protocolVersion", false);
            desc.addElement("productId", false);
            desc.addElement("platformId", false);
            desc.addElement("userName", false);
            desc.addElement("password", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow the descriptor's index order, so slots 2 and 3 are the int serializers
            // for productId and platformId.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerialization.INSTANCE, IntSerialization.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SfcConfig deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder composite = decoder.beginStructure(serialDescriptor);
            // Each decoded element sets bit 1 << index: url 1, protocolVersion 2, productId 4,
            // platformId 8, userName 16, password 32.
            int seen = 0;
            int productId = 0;
            int platformId = 0;
            String url = null;
            String protocolVersion = null;
            String userName = null;
            String password = null;
            boolean decoding = true;
            // The decoder chooses the element order, so the loop runs until it reports -1 for end
            // of structure. A repeated element overwrites the earlier value and sets the same bit
            // again.
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        url = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        protocolVersion = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        productId = composite.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        platformId = composite.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        userName = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        password = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    // An index outside 0..5 is not in the descriptor and aborts decoding with
                    // ValidationException.
                    default:
                        throw new ValidationException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Absent elements are not caught here: an absent int is still 0 and an absent string
            // still null, and the constructor's check on seen rejects them.
            return new SfcConfig(seen, url, protocolVersion, productId, platformId, userName, password);
        }

        public final void serialize(Encoder encoder, SfcConfig sfcConfig) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(sfcConfig, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder composite = encoder.beginStructure(serialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) composite;
            elementEncoder.encodeStringElement(serialDescriptor, 0, sfcConfig.url);
            elementEncoder.encodeStringElement(serialDescriptor, 1, sfcConfig.protocolVersion);
            // encodeIntElement takes index, value and descriptor in that order, unlike the string
            // calls, which pass the descriptor first.
            elementEncoder.encodeIntElement(2, sfcConfig.productId, serialDescriptor);
            elementEncoder.encodeIntElement(3, sfcConfig.platformId, serialDescriptor);
            elementEncoder.encodeStringElement(serialDescriptor, 4, sfcConfig.userName);
            elementEncoder.encodeStringElement(serialDescriptor, 5, sfcConfig.password);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not an SfcConfig fails
            // with ClassCastException.
            serialize(encoder, (SfcConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize. seen is the bit mask of elements that were present, and only its low
     * six bits are checked.
     */
    public SfcConfig(int seen, String url, String protocolVersion, int productId, int platformId, String userName,
            String password) {
        // all six elements are required
        if (63 != (seen & 0x3f)) {
            // Example: a payload without password gives seen 31, and 31 & 0x3f is 31, not 63, so
            // throwMissingFields is called with seen, the required mask 63 and the descriptor.
            ListFactory.throwMissingFields(seen, 63, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, so this branch ends in a throw even if the
            // helper returns.
            throw null;
        }
        this.url = url;
        this.protocolVersion = protocolVersion;
        this.productId = productId;
        this.platformId = platformId;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in equals' order: url first, then protocolVersion
        // through MessageFormat.addHash, then productId and platformId each added and multiplied
        // by 31, then userName, and finally password's hash added with no further multiply.
        int hashCode = this.url.hashCode() * 31;
        int partial = ((MessageFormat.addHash(this.protocolVersion, hashCode, 31) + this.productId) * 31 + this.platformId) * 31;
        int withUserName = MessageFormat.addHash(this.userName, partial, 31);
        return this.password.hashCode() + withUserName;
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup and the other labels are literal.
        // CallbackUtil.appendAndBuild receives the builder, the password and ")" to finish the
        // string.
        return CallbackUtil.appendAndBuild(new StringBuilder(StringLookup.get(1308)).append(this.url).append(", protocolVersion=").append(this.protocolVersion).append(", productId=")
                .append(this.productId).append(", platformId=").append(this.platformId).append(", userName=").append(this.userName).append(", password="), this.password,
                ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in serial index order, strings through Checks.areEqual and ints with
        // !=, and the first difference returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SfcConfig)) {
            return false;
        }
        SfcConfig sfcConfig = (SfcConfig) obj;
        if (!Checks.areEqual(this.url, sfcConfig.url)) {
            return false;
        }
        if (!Checks.areEqual(this.protocolVersion, sfcConfig.protocolVersion)) {
            return false;
        }
        if (this.productId != sfcConfig.productId) {
            return false;
        }
        if (this.platformId != sfcConfig.platformId) {
            return false;
        }
        if (!Checks.areEqual(this.userName, sfcConfig.userName)) {
            return false;
        }
        if (!Checks.areEqual(this.password, sfcConfig.password)) {
            return false;
        }
        return true;
    }
}
