/*
 * Holds the four strings that locate the service and converts them to and from a structured format
 * through the nested $serializer, whose single instance Companion.serializer() hands out. Decoding
 * walks the element indices the decoder reports, stores each string and records its arrival in a
 * bitmask. The decoding constructor then rejects the result unless all four bits are set. Encoding
 * writes all four fields in index order. Instances built in code go through the four-argument
 * constructor, which null-checks every argument, and equals and hashCode cover all four fields.
 */
package com.jaldavik.mobile.android.syleren.domain.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.ListFactory;
import app.syleren.PluginDescriptor;
import app.syleren.PluginSerializer;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

/**
 * Where the fingerprint and lost-credentials service lives: its URLs are
 * baseUrl/service/fingerprint/tenant/version/clientId and baseUrl/service/lostcredentials/...
 * (SfmRemoteService). All four fields are required when decoded.
 */
public final class SfmConfig {
    public static final Companion Companion = new Companion();
    /**
     * Never null in a built instance: the code constructor checks each argument, and the decoding
     * constructor only accepts input in which decodeStringElement set all four.
     */
    public final String baseUrl;
    public final String service;
    public final String tenant;
    public final String version;

    public static final class $serializer implements PluginSerializer {
        /**
         * Single shared instance that Companion.serializer() returns; the decoding constructor
         * also reads its descriptor to name missing fields.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow the order of these calls: baseUrl=0, service=1, tenant=2,
            // version=3.
            PluginDescriptor desc = new PluginDescriptor("com.jaldavik.mobile.android.syleren.domain.config.SfmConfig", INSTANCE, 4);
            // false marks each element as not optional; decoding still enforces presence itself
            // through the seen mask.
            desc.addElement("baseUrl", false);
            desc.addElement("service", false);
            desc.addElement("tenant", false);
            desc.addElement("version", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One plain string serializer per element, in index order 0 to 3.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SfmConfig deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder composite = decoder.beginStructure(serialDescriptor);
            // One bit per decoded element; a complete input gives 15.
            int seen = 0;
            String baseUrl = null;
            String service = null;
            String tenant = null;
            String version = null;
            boolean decoding = true;
            // Elements may arrive in any order, and each index the decoder returns names the field
            // that the next value belongs to.
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 means the decoder has no more elements, which ends the loop.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // A repeated element overwrites the earlier value; its bit is already set,
                        // so the mask does not change.
                        baseUrl = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        service = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        tenant = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        version = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    // An index outside 0 to 3 aborts decoding and passes the index along as the
                    // detail.
                    default:
                        throw new ValidationException(index);
                }
            }
            // The structure is closed before the constructor runs, so a missing-field error is
            // raised only after the decoder has finished reading.
            composite.endStructure(serialDescriptor);
            // Missing strings are still null here and the constructor rejects them; for example,
            // input with only baseUrl and tenant gives seen 1 | 4 = 5, not 15.
            return new SfmConfig(seen, baseUrl, service, tenant, version);
        }

        /**
         * Writes all four elements in index order and skips none, since no element has a default.
         */
        public final void serialize(Encoder encoder, SfmConfig sfmConfig) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(sfmConfig, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder composite = encoder.beginStructure(serialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) composite;
            elementEncoder.encodeStringElement(serialDescriptor, 0, sfmConfig.baseUrl);
            elementEncoder.encodeStringElement(serialDescriptor, 1, sfmConfig.service);
            elementEncoder.encodeStringElement(serialDescriptor, 2, sfmConfig.tenant);
            elementEncoder.encodeStringElement(serialDescriptor, 3, sfmConfig.version);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SfmConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** Decoding constructor; seen is the bitmask built by deserialize and must have all four bits. */
    public SfmConfig(int seen, String baseUrl, String service, String tenant, String version) {
        // Only the low four bits count, and the check passes only when seen & 0xf is 15, binary
        // 1111.
        if (15 != (seen & 0xf)) {
            // Reports the missing elements by their descriptor names; for example, seen 13 (binary
            // 1101) lacks bit value 2, so service is the one reported.
            ListFactory.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.baseUrl = baseUrl;
        this.service = service;
        this.tenant = tenant;
        this.version = version;
    }

    /**
     * For use from code: each argument is null-checked before any field is set.
     */
    public SfmConfig(String baseUrl, String service, String tenant, String version) {
        Checks.checkNotNullParameter(baseUrl, "baseUrl");
        Checks.checkNotNullParameter(service, "service");
        Checks.checkNotNullParameter(tenant, "tenant");
        Checks.checkNotNullParameter(version, "version");
        this.baseUrl = baseUrl;
        this.service = service;
        this.tenant = tenant;
        this.version = version;
    }

    @Override
    public final int hashCode() {
        // Folds the four string hashes together with multiplier 31 in field order, so equal
        // configs always hash alike.
        return ((this.baseUrl.hashCode() * 31 + this.service.hashCode()) * 31 + this.tenant.hashCode()) * 31 + this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "SfmConfig(baseUrl=" + this.baseUrl + ", service=" + this.service + ", tenant=" + this.tenant + ", version=" + this.version + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SfmConfig)) {
            return false;
        }
        SfmConfig other = (SfmConfig) obj;
        // Compares all four fields by value, so two configs decoded separately from the same input
        // are equal.
        return Checks.areEqual(this.baseUrl, other.baseUrl) && Checks.areEqual(this.service, other.service)
                && Checks.areEqual(this.tenant, other.tenant) && Checks.areEqual(this.version, other.version);
    }
}
