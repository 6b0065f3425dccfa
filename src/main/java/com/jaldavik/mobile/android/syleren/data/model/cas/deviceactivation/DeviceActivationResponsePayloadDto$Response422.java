/*
 * Models a response payload holding a required retry flag and an optional force action, with a
 * nested $serializer that converts it for kotlinx.serialization. Decoding loops over element
 * indexes, sets bit 1 for retry and bit 2 for forceAction, and hands the mask to the mask-taking
 * constructor. That constructor fails when retry is missing and nulls forceAction when its bit is
 * clear. Encoding always writes retry and writes forceAction only when it is non-null or the
 * encoder wants defaults; Companion.serializer() returns the shared $serializer.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceactivation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.ForceActionDto;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.ModelSerializer;
import app.syleren.ResultUtil;
import app.syleren.SerializerArrays;
import app.syleren.StreamingEncoder;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;
import app.syleren.ResponsePayloadDto;

public final class DeviceActivationResponsePayloadDto$Response422 extends ResponsePayloadDto {

    /**
     * Index 1 holds forceAction's serializer, used by deserialize, serialize and childSerializers;
     * index 0 stays null because retry uses the boolean element calls.
     */
    public static final KSerializer[] fieldSerializers = {
            null,
            ForceActionDto.Companion.serializer(),
    };
    public static final DeviceActivationResponsePayloadDto$Response422.Companion Companion = new DeviceActivationResponsePayloadDto$Response422.Companion();


    @Override
    public final boolean equals(final Object other) {
       if (this == other) {
          return true;
       }
       if (!(other instanceof DeviceActivationResponsePayloadDto$Response422)) {
          return false;
       }

        final DeviceActivationResponsePayloadDto$Response422 that =
                (DeviceActivationResponsePayloadDto$Response422)other;

       // forceAction is compared with ==, so equality needs the same reference or both null.
       if (retry != that.retry) {
          return false;
       }
       return forceAction == that.forceAction;
    }

    @Override
    public final int hashCode() {
       // For example, retry true and no forceAction gives 1231 * 31 + 0 = 38161, while false would
       // start from 1237 instead.
       int result = (retry ? 1231 : 1237);
        final ForceActionDto action = forceAction;
       return result * 31 + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
       return (StringLookup.get(897))
               + retry + ", forceAction=" + forceAction + ")";
    }

    public final boolean retry;

    public final ForceActionDto forceAction;

    /**
     * seen1 needs bit 1 (retry), and bit 2 marks forceAction as present. For instance, seen1 = 2
     * means only forceAction arrived, so 2 & 1 = 0 and the missing-fields path runs.
     */
    public DeviceActivationResponsePayloadDto$Response422(
            final int seen1, final boolean retry,
            final ForceActionDto forceAction) {
        super();
        if (1 != (seen1 & 1)) {
            ListFactory.throwMissingFields(
                    seen1,
                    1,
                    DeviceActivationResponsePayloadDto$Response422.$serializer.INSTANCE.getDescriptor());
            // Throwing null ends the path with a NullPointerException if the call above returns,
            // and keeps the final fields definitely assigned.
            throw null;
        }
        this.retry = retry;
        if ((seen1 & 2) == 0) {
            this.forceAction = null;
        } else {
            this.forceAction = forceAction;
        }

    }


    public static final class $serializer implements ModelSerializer {
        /**
         * Initialized before the static block that passes it to GeneratedDescriptor, since static
         * initializers run top to bottom.
         */
        public static final DeviceActivationResponsePayloadDto$Response422.$serializer INSTANCE =
                new DeviceActivationResponsePayloadDto$Response422.$serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }


        @Override
        public final DeviceActivationResponsePayloadDto$Response422 deserialize(final Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            StructuredDecoder input = decoder.beginStructure(
                    (SerialDescriptor) desc);
            KSerializer[] serializers = fieldSerializers;
            int seen = 0;
            boolean retry = false;
            ForceActionDto forceAction = null;
            boolean decoding = true;

            while (decoding) {
                // -1 finishes the loop, and indexes other than 0 and 1 raise ValidationException.
                // A repeated forceAction element receives the earlier value as its previous value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        retry = input.decodeBooleanElement(
                                (SerialDescriptor) desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        seen |= 2;
                        forceAction = (ForceActionDto)input.decodeNullableSerializableElement(
                                (SerialDescriptor) desc, 1, serializers[1], forceAction);
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            input.endStructure(desc);
            return new DeviceActivationResponsePayloadDto$Response422(seen, retry, forceAction);
        }


        public final void serialize(Encoder encoder, DeviceActivationResponsePayloadDto$Response422 value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $serializer.INSTANCE.getDescriptor();
            StructuredEncoder output = encoder
                    .beginStructure(desc);
            StreamingEncoder writer = (StreamingEncoder)output;
            writer.encodeBooleanElement((SerialDescriptor) desc, 0, (boolean)value.retry);
            // If the writer declines defaults and forceAction is null, element 1 is skipped, and a
            // later decode leaves bit 2 clear, restoring null.
            boolean encodeDefault = writer.shouldEncodeElementDefault(desc);
            ForceActionDto forceAction = value.forceAction;
            if (encodeDefault || forceAction != null) {
                writer.encodeNullableSerializableElement((SerialDescriptor) desc, 1, fieldSerializers[1], (Object)forceAction);
            }
            output.endStructure(desc);
        }

        /**
         * An unchecked bridge from the generic interface method to the typed overload; a value of
         * another type fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceActivationResponsePayloadDto$Response422) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor order: the boolean serializer for retry, then the
            // nullable-wrapped forceAction serializer.
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE,
                    ResultUtil.nullable(fieldSerializers[1])};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        static {
            // Element 0 (retry) is required and element 1 (forceAction) is optional; these indexes
            // must agree with the switch cases and encode calls above.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(StringLookup.get(1357), $serializer.INSTANCE, 2);
            generatedDescriptor.addElement("retry", false);
            generatedDescriptor.addElement("forceAction", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceActivationResponsePayloadDto$Response422.$serializer.INSTANCE;
        }
    }

}
