/*
 * Carries one activation flag as a MessageRequestItemBase subtype, with a serializer for that
 * boolean. deserialize sets bit 0 of a mask when the flag is read, and the mask constructor fails
 * without it, so an input lacking isActivated is rejected rather than read as false. serialize
 * always writes the flag. Companion.serializer() returns the serializer's singleton.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginSerialDescriptor;
import app.syleren.SerialName;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

@SerialName("GiroExpressSylerenActivationDto")
public final class GiroExpressSylerenActivationDto extends MessageRequestItemBase {
    public static final Companion Companion = new Companion();
    public final boolean isActivated;

    /**
     * Deserialization form: with bit 0 clear it calls ListFactory.throwMissingField and never
     * assigns the flag.
     */
    public GiroExpressSylerenActivationDto(int presenceMask, boolean activated) {
        // bit 0 (isActivated) is required
        if ((1 & presenceMask) == 0) {
            ListFactory.throwMissingField(presenceMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isActivated = activated;
    }

    /**
     * Direct construction always yields true; false arises only through the mask constructor.
     */
    public GiroExpressSylerenActivationDto() {
        this.isActivated = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiroExpressSylerenActivationDto)) {
            return false;
        }
        // The flag is the only state, so it alone decides equality.
        return this.isActivated == ((GiroExpressSylerenActivationDto) obj).isActivated;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, so the two values hash apart.
        int activated = this.isActivated ? 1 : 0;
        return activated != 0 ? 1 : activated;
    }

    @Override
    public final String toString() {
        // The opening text comes from StringLookup by number, then the flag and a closing
        // parenthesis.
        return new StringBuilder(StringLookup.lookup(505)).append(this.isActivated).append(')').toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One element, isActivated, flagged false to match the constructor's bit-0
            // requirement; the serial name comes from StringLookup.
            String lookup = StringLookup.lookup(1603);
            $serializer serializer = INSTANCE;
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor(lookup, serializer, 1);
            pluginSerialDescriptor.addElement("isActivated", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public GiroExpressSylerenActivationDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            boolean decoding = true;
            StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
            int presenceMask = 0;
            // A placeholder until index 0 is read. If it never is, mask 0 makes the constructor
            // fail, so this false never reaches an object.
            boolean activated = false;
            while (decoding) {
                int index = structuredDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index == 0) {
                        // A repeated key overwrites the flag, so the last value read wins.
                        activated = structuredDecoder.decodeBooleanElement(descriptor, 0);
                        presenceMask = 1;
                    } else {
                        // 0 is the only valid index; any other aborts the decode.
                        throw new ValidationException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            structuredDecoder.endStructure(descriptor);
            // Example: input with isActivated false gives mask 1 and an object holding false.
            return new GiroExpressSylerenActivationDto(presenceMask, activated);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public void serialize(Encoder encoder, GiroExpressSylerenActivationDto giroExpressSylerenActivationDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(giroExpressSylerenActivationDto, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
            // The flag is written every time, true or false, since the element is not optional.
            Companion companion = GiroExpressSylerenActivationDto.Companion;
            ((ElementEncoder) structuredEncoder).encodeBooleanElement(descriptor, 0, giroExpressSylerenActivationDto.isActivated);
            structuredEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; another type fails at the cast.
            serialize(encoder, (GiroExpressSylerenActivationDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
