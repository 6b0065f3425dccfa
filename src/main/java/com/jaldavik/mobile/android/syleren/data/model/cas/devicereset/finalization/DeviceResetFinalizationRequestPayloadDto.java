/*
 * Models the request payload that finishes a device reset: the chosen device, a list of soft-fact
 * answers and a process reference. Its $serializer decodes the three elements by index, marks each
 * in a bitmask and passes the mask to a constructor that fails unless all three were present.
 * Encoding always writes all three in descriptor order, nesting DeviceDto through its own
 * serializer and the answers through the list serializer held in the shared serializers array. The
 * descriptor's element names and order are the wire format that decode and encode depend on.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.finalization;

import com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.SoftFactAnswerDto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.ClassDescriptorBuilder;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.StringSerializer;
import app.syleren.StructureEncoder;
import app.syleren.TypeParameterSerializers;
import app.syleren.UnknownFieldException;

public final class DeviceResetFinalizationRequestPayloadDto {
    public static final Companion Companion = new Companion();
    /**
     * Index 1 holds the list serializer for SoftFactAnswerDto elements, which childSerializers,
     * deserialize and serialize all reuse; the other slots are null because those elements use
     * serializers named inline.
     */
    public static final KSerializer[] serializers = {null, new ListSerializer(SoftFactAnswerDto.$serializer.INSTANCE, 0), null};
    public final DeviceDto selectedDevice;
    public final List softFacts;
    public final String processReference;

    public DeviceResetFinalizationRequestPayloadDto(int i, DeviceDto deviceDto, List softFacts, String processReference) {
        // all three elements are required
        if (7 != (i & 7)) {
            // 7 is binary 111, one bit per element, so all three are required; input without
            // softFacts gives i = 5, and 5 & 7 = 5, not 7, so the error is raised.
            ListFactory.throwMissingFields(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.selectedDevice = deviceDto;
        this.softFacts = softFacts;
        this.processReference = processReference;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The builder already holds everything up to the processReference label, and appendValue
        // is given the value and the closing parenthesis to finish it.
        return CallbackUtil.appendValue(new StringBuilder("DeviceResetFinalizationRequestPayloadDto(selectedDevice=").append(this.selectedDevice).append(", softFacts=").append(this.softFacts).append(", processReference="), this.processReference, ")");
    }

    /**
     * Constructor for outgoing requests; only processReference is checked for null, and any
     * ArrayList is stored as given.
     */
    public DeviceResetFinalizationRequestPayloadDto(DeviceDto deviceDto, ArrayList softFacts, String processReference) {
        Checks.checkNotNullParameter(processReference, StringLookup.get(2700));
        this.selectedDevice = deviceDto;
        this.softFacts = softFacts;
        this.processReference = processReference;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceResetFinalizationRequestPayloadDto)) {
            return false;
        }
        DeviceResetFinalizationRequestPayloadDto deviceResetFinalizationRequestPayloadDto = (DeviceResetFinalizationRequestPayloadDto) obj;
        return Checks.areEqual(this.selectedDevice, deviceResetFinalizationRequestPayloadDto.selectedDevice) && Checks.areEqual(this.softFacts, deviceResetFinalizationRequestPayloadDto.softFacts) && Checks.areEqual(this.processReference, deviceResetFinalizationRequestPayloadDto.processReference);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes (selectedDevice * 31 + softFacts) * 31 + processReference, calling hashCode on
        // each field directly.
        return this.processReference.hashCode() + ((this.softFacts.hashCode() + (this.selectedDevice.hashCode() * 31)) * 31);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All three elements are marked non-optional, which matches the mask of 7 in the
            // decoding constructor.
            ClassDescriptorBuilder parentClass = new ClassDescriptorBuilder(StringLookup.get(2306), INSTANCE, 3);
            parentClass.addElement("selectedDevice", false);
            // The wire key is spelled softfacts, unlike the field softFacts, so decoding matches
            // input keyed this way and encoding writes it this way.
            parentClass.addElement("softfacts", false);
            parentClass.addElement("processReference", false);
            descriptor = parentClass;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match descriptor indices: device, answer list, then process reference.
            return new KSerializer[]{DeviceDto.$serializer.INSTANCE, DeviceResetFinalizationRequestPayloadDto.serializers[1], StringSerializer.INSTANCE};
        }

        @Override
        public final DeviceResetFinalizationRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = DeviceResetFinalizationRequestPayloadDto.serializers;
            DeviceDto deviceDto = null;
            List softFacts = null;
            boolean decoding = true;
            // Collects bit 1 << index for each decoded element; a complete payload ends with i =
            // 7.
            int i = 0;
            String processReference = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The nested device goes through DeviceDto's serializer, so its own
                    // required-element check runs while this payload is decoded.
                    deviceDto = (DeviceDto) beginStructure.decodeSerializableElement(serialDescriptor, 0, DeviceDto.$serializer.INSTANCE, deviceDto);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The list serializer from the shared array is used so that decoding and
                    // encoding treat the answers the same way.
                    softFacts = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, elementSerializers[1], softFacts);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    processReference = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Missing elements are detected in the constructor from i, after the structure has
            // been closed.
            return new DeviceResetFinalizationRequestPayloadDto(i, deviceDto, softFacts, processReference);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeviceResetFinalizationRequestPayloadDto deviceResetFinalizationRequestPayloadDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(deviceResetFinalizationRequestPayloadDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            DeviceResetFinalizationRequestPayloadDto.Companion companion = DeviceResetFinalizationRequestPayloadDto.Companion;
            ((StructureEncoder) beginStructure).encodeSerializableElement(serialDescriptor, 0, DeviceDto.$serializer.INSTANCE, deviceResetFinalizationRequestPayloadDto.selectedDevice);
            ((StructureEncoder) beginStructure).encodeSerializableElement(serialDescriptor, 1, DeviceResetFinalizationRequestPayloadDto.serializers[1], deviceResetFinalizationRequestPayloadDto.softFacts);
            ((StructureEncoder) beginStructure).encodeStringElement(serialDescriptor, 2, deviceResetFinalizationRequestPayloadDto.processReference);
            // No element is optional, so unlike DeviceDto nothing here is skipped, and all three
            // are written in index order before the structure is closed.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; it casts and delegates to the typed
            // overload.
            serialize(encoder, (DeviceResetFinalizationRequestPayloadDto) value);
        }
    }

    public static final class Companion {
        /**
         * Gives callers the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
