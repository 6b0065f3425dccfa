/*
 * Models a response payload with a contract id, a contract holder, a retry flag and an optional
 * force action, and moves it to and from kotlinx.serialization encoders and decoders. The nested
 * $serializer reads elements by index and records each arrival as a bit in a mask. It passes that
 * mask to the mask-taking constructor, which rejects the object unless the first three elements
 * arrived and sets forceAction to null when it did not. Writing always emits the three required
 * elements and emits forceAction only when it is non-null or the encoder asks for defaults.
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
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;
import app.syleren.ResponsePayloadDto;

public final class DeviceActivationResponsePayloadDto$Response200 extends ResponsePayloadDto {

    /**
     * Serializers indexed like the descriptor's elements. Slots 0 to 2 stay null because those
     * elements are read and written with the string and boolean element calls, so only slot 3 is
     * ever looked up.
     */
    public static final KSerializer[] fieldSerializers = {
             null, /* contractId */
             null, /* contractHolder */
             null, /* retry */
            ForceActionDto.Companion.serializer(), /* forceAction */
    };
    public static final DeviceActivationResponsePayloadDto$Response200.Companion Companion = new DeviceActivationResponsePayloadDto$Response200.Companion();


    @Override
    public final boolean equals(final Object other) {
       if (this == other) {
          return true;
       }
       if (!(other instanceof DeviceActivationResponsePayloadDto$Response200)) {
          return false;
       }
       DeviceActivationResponsePayloadDto$Response200 that =
               (DeviceActivationResponsePayloadDto$Response200)other;
       // Strings go through Checks.areEqual, while retry and forceAction use ==, so forceAction
       // matches only when both sides hold the same reference or both are null.
       if (!Checks.areEqual(contractId, that.contractId)) {
          return false;
       }
       if (!Checks.areEqual(contractHolder, that.contractHolder)) {
          return false;
       }

       if (retry != that.retry) {
          return false;
       }

       return forceAction == that.forceAction;
    }

    @Override
    public final int hashCode() {
       // A chain with multiplier 31, where 1231 and 1237 are the values Java's Boolean.hashCode
       // gives for true and false, and an absent forceAction adds 0.
       int result = contractId.hashCode();
       result = result * 31 + contractHolder.hashCode();
       result = result * 31 + (retry ? 1231 : 1237);
       ForceActionDto action = forceAction;
       return result * 31 + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
       return (StringLookup.get(1754))
               + contractId + ", contractHolder=" + contractHolder
               + ", retry="
               + retry
               + ", forceAction="
               + forceAction
               + ")";
    }

    public final String contractId;

    public final String contractHolder;

    public final boolean retry;

    public final ForceActionDto forceAction;

    /**
     * Called by deserialize with seen1 holding one bit per decoded element: 1 contractId, 2
     * contractHolder, 4 retry, 8 forceAction. For example, seen1 = 13 lacks bit 2, so 13 & 7 = 5,
     * which is not 7, and the missing-fields path runs.
     */
    public DeviceActivationResponsePayloadDto$Response200(
            final int seen1,
            final String contractId,
            final String contractHolder,
            final boolean retry,
            final ForceActionDto forceAction) {
        super();
        if (7 != (seen1 & 7)) {
            ListFactory.throwMissingFields(
                    seen1,
                    7,
                    DeviceActivationResponsePayloadDto$Response200.$serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null still ends this path with a
            // NullPointerException, and it satisfies Java's definite-assignment rules for the
            // final fields.
            throw null;
        }
        this.contractId = contractId;
        this.contractHolder = contractHolder;
        this.retry = retry;
        // Without bit 8, forceAction is set to null regardless of the argument.
        if ((seen1 & 8) == 0) {
            this.forceAction = null;
        } else {
            this.forceAction = forceAction;
        }
    }


    public static final class $serializer implements ModelSerializer {
        /**
         * Declared before the static block, and static initializers run in textual order, so the
         * descriptor below is built with this instance already set.
         */
        public static final DeviceActivationResponsePayloadDto$Response200.$serializer INSTANCE =
                new DeviceActivationResponsePayloadDto$Response200.$serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }


        @Override
        public final DeviceActivationResponsePayloadDto$Response200 deserialize(final Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            StructuredDecoder input = decoder.beginStructure(
                    (SerialDescriptor) desc);
            KSerializer[] serializers = fieldSerializers;
            int seen = 0;
            boolean retry = false;
            String contractId = null;
            String contractHolder = null;
            ForceActionDto forceAction = null;
            boolean decoding = true;

            while (decoding) {
                // Elements may arrive in any order; -1 ends the loop and any index outside 0 to 3
                // raises ValidationException. A repeated element overwrites the earlier one, and
                // for forceAction the earlier value is handed to the decoder as the previous
                // value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        seen |= 1;
                        contractId = input.decodeStringElement(
                                (SerialDescriptor) desc, 0);
                        break;
                    case 1:
                        seen |= 2;
                        contractHolder = input.decodeStringElement(
                                (SerialDescriptor) desc, 1);
                        break;
                    case 2:
                        retry = input.decodeBooleanElement(
                                (SerialDescriptor) desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        seen |= 8;
                        forceAction = (ForceActionDto)input.decodeNullableSerializableElement(
                                (SerialDescriptor) desc, 3, serializers[3], forceAction);
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            // Elements never seen leave their locals at null or false, and the constructor decides
            // from seen whether that is allowed.
            input.endStructure(desc);
            return new DeviceActivationResponsePayloadDto$Response200(
                    seen,
                    contractId,
                    contractHolder,
                    retry,
                    forceAction);

        }

        public final void serialize(Encoder encoder, DeviceActivationResponsePayloadDto$Response200 value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $serializer.INSTANCE.getDescriptor();
            StructuredEncoder output = encoder
                    .beginStructure(desc);
            StreamingEncoder writer = (StreamingEncoder)output;
            writer.encodeStringElement((SerialDescriptor) desc, 0, value.contractId);
            writer.encodeStringElement((SerialDescriptor) desc, 1, value.contractHolder);
            writer.encodeBooleanElement((SerialDescriptor) desc, 2, value.retry);
            // When this returns false and forceAction is null, the element is omitted, so decoding
            // leaves bit 8 unset and the constructor restores null.
            boolean encodeDefault = writer.shouldEncodeElementDefault(desc);
            ForceActionDto forceAction = value.forceAction;
            if (encodeDefault || forceAction != null) {
                writer.encodeNullableSerializableElement((SerialDescriptor) desc,
                        3, fieldSerializers[3], (Object)forceAction);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceActivationResponsePayloadDto$Response200) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indexes; the optional element's serializer goes
            // through ResultUtil.nullable, in step with the nullable encode and decode calls.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    ResultUtil.nullable(fieldSerializers[3])};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        static {
            // Names and order here fix the wire keys and the indexes used by the switch and the
            // encode calls. The flag passed to addElement is true only for forceAction, the single
            // element the constructor lets be absent.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    StringLookup.get(2447), $serializer.INSTANCE, 4);
            generatedDescriptor.addElement("contractId", false);
            generatedDescriptor.addElement("contractHolder", false);
            generatedDescriptor.addElement("retry", false);
            generatedDescriptor.addElement("forceAction", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceActivationResponsePayloadDto$Response200.$serializer.INSTANCE;
        }
    }

}
