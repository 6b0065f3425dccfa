/*
 * Holds the three strings of a migration device activation response, contractId, contractHolder
 * and processReference, and converts them to and from a structured encoding through the nested
 * $serializer. Decoding collects elements by index into a bit mask and passes it to the
 * mask-checking constructor, which accepts the result only when all three were read. Encoding
 * writes all three in index order. Apart from that constructor, no way to build an instance is
 * shown.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.migrationdeviceactivation;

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

public final class MigrationDeviceActivationResponsePayloadDto {
    public static final Companion Companion;
    public final String contractHolder;

    public final String contractId;

    public final String processReference;

    @Override
    public final int hashCode() {
        // Starts from contractId's hash times 31, folds in contractHolder through
        // MessageFormat.combineHash with multiplier 31, and adds processReference's hash last, in
        // the order equals compares the fields. contractId and processReference are dereferenced
        // directly, so either one being null throws.
        int hash = contractId.hashCode() * 31;
        int combined = MessageFormat.combineHash(contractHolder, hash, 31);
        return processReference.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The opening text comes from StringLookup and precedes contractId. The other two fields
        // follow under their Java names, the last through appendAndClose.
        return CallbackUtil.appendAndClose(new StringBuilder(StringLookup.lookup(2749)).append(contractId).append(", contractHolder=").append(contractHolder).append(", processReference="), processReference, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MigrationDeviceActivationResponsePayloadDto)) {
            return false;
        }
        MigrationDeviceActivationResponsePayloadDto dto = (MigrationDeviceActivationResponsePayloadDto) o;
        // Fields are checked in the order contractId, contractHolder, processReference, and the
        // first mismatch that Checks.areEqual reports ends the comparison with false.
        String contractId = dto.contractId;
        if (!Checks.areEqual(this.contractId, contractId)) {
            return false;
        }
        if (!Checks.areEqual(contractHolder, dto.contractHolder)) {
            return false;
        }
        if (!Checks.areEqual(processReference, dto.processReference)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The instance is created and stored in INSTANCE before the descriptor is built, since
            // the descriptor keeps a reference to it.
            $serializer serializerInstance = new $serializer();
            INSTANCE = serializerInstance;
            // Three required elements, indices 0 to 2, named like the fields. deserialize and
            // serialize rely on this index order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(2753), serializerInstance, 3);
            generatedDescriptor.addElement("contractId", false);
            generatedDescriptor.addElement("contractHolder", false);
            generatedDescriptor.addElement("processReference", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All three elements are strings, so each slot holds the same string serializer
            // instance.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override  // kotlinx.serialization.DeserializationStrategy
        public final MigrationDeviceActivationResponsePayloadDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = this.descriptor;
            StructuredDecoder structuredDecoder = decoder.a(descriptor);
            String contractId=null;
            String contractHolder=null;
            int running = 1;
            // seenFields takes bit 1, 2 or 4 for element 0, 1 or 2, and n holds the index the
            // decoder reports next.
            int seenFields = 0,n;
            String processReference = null;
            while(running != 0) {
                // -1 ends the loop, indices 0 to 2 decode one string each, and anything else
                // throws ValidationException. A repeated element replaces the earlier value and
                // sets the same bit again.
                n = structuredDecoder.decodeElementIndex(descriptor);
                if(n != -1) {
                    if(n != 0) {
                        if(n != 1) {
                            if(n != 2) {
                                throw new ValidationException(n);
                            }
                            processReference = structuredDecoder.decodeStringElement(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        contractHolder = structuredDecoder.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    contractId = structuredDecoder.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                running = 0;
            }
            structuredDecoder.endStructure(descriptor);
            return new MigrationDeviceActivationResponsePayloadDto(seenFields, contractId, contractHolder, processReference);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY;
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((MigrationDeviceActivationResponsePayloadDto)value));
        }

        public final void serialize(Encoder encoder, MigrationDeviceActivationResponsePayloadDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder compositeEncoder;
            // The composite encoder must be a CompositeEncoderImpl for the cast to succeed, and
            // the same object closes the structure after the three writes.
            CompositeEncoder structureEncoder = compositeEncoder = encoder.a(descriptor);
            CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl)compositeEncoder;
            encoderImpl.encodeStringElement(descriptor, 0, value.contractId);
            encoderImpl.encodeStringElement(descriptor, 1, value.contractHolder);
            encoderImpl.encodeStringElement(descriptor, 2, value.processReference);
            structureEncoder.endStructure(descriptor);
        }
    }

    static {
        Companion = new Companion();
    }

    /**
     * Example: a payload without contractHolder sets bits 1 and 4, giving mask 5. Then 5 & 7 is 5,
     * not 7, so throwMissingField is called and no instance is built.
     */
    public MigrationDeviceActivationResponsePayloadDto(int i,String contractId,String contractHolder,String processReference) {
        super();
        // every field is required; the mask marks the fields that were decoded
        if((7 & i) != 7) {
            ListFactory.throwMissingField(i, 7, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingField returns. Throwing here stops the constructor
            // before it could finish with its final fields unassigned.
            throw null;
        }

        this.contractId = contractId;
        this.contractHolder = contractHolder;
        this.processReference = processReference;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
