/*
 * Holds one device entry (aliases, addresses, soft facts, a device type and an optional
 * real-device flag) and converts it to and from a structured encoding through the nested
 * $serializer. Decoding reads elements by index and sets one bit per element in a mask. It hands
 * that mask to the mask constructor, which rejects input lacking any of the first four elements
 * and leaves realDevice null when it was absent. Encoding writes the four required elements in
 * descriptor order, and writes the flag only when it is set or the encoder asks for defaults. The
 * shared serializers array feeds both directions, so its slots must stay aligned with the
 * descriptor indices.
 */
package com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.init;

import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.SoftFact;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.CompositeEncoderImpl;
import app.syleren.DeviceType;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class Device {
    public final List<Address> addresses;
    public final DeviceType deviceType;
    public final List<String> deviceAlias;
    /**
     * Null means the flag was absent from the input or was passed as null; it is the only field
     * the mask constructor lets go missing.
     */
    public final Boolean realDevice;
    public final List<SoftFact> softFacts;

    /**
     * Used by deserialize. Bit values in i mark which elements were read: 1 deviceAlias, 2
     * addresses, 4 softFacts, 8 deviceType, 16 realDevice. The parameters follow that element
     * order, not the field order.
     */
    public Device(int i, List deviceAlias, List addresses, List softFacts, DeviceType deviceType,
            Boolean realDevice) {
        // the first four elements are required
        if (15 != (i & 15)) {
            // Example: a mask of 23 (bits 1, 2, 4 and 16) gives 23 & 15 = 7, not 15, because
            // deviceType was never read, so this call receives the mask, the pattern 15 and this
            // class's descriptor.
            ListFactory.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceAlias = deviceAlias;
        this.addresses = addresses;
        this.softFacts = softFacts;
        this.deviceType = deviceType;
        // Bit 16 is clear when realDevice never appeared in the input; the field is then null
        // whatever the argument holds, so a mask of exactly 15 yields null.
        if ((i & 16) == 0) {
            this.realDevice = null;
        } else {
            this.realDevice = realDevice;
        }
    }

    /**
     * Direct constructor: only deviceAlias is checked for null here, and the other arguments are
     * stored as given.
     */
    public Device(List<String> deviceAlias, ArrayList<Address> addresses, ArrayList<SoftFact> softFacts,
            DeviceType deviceType, Boolean realDevice) {
        Checks.checkNotNullParameter(deviceAlias, "deviceAlias");
        this.deviceAlias = deviceAlias;
        this.addresses = addresses;
        this.softFacts = softFacts;
        this.deviceType = deviceType;
        this.realDevice = realDevice;
    }

    /**
     * Single shared converter between Device and a structured encoding; INSTANCE and descriptor
     * are set once in the static block near the end.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public void serialize(Encoder encoder, Device value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            StructuredEncoder structure = encoder.beginStructure(serialDesc);
            // Slots 0 to 3 of the shared array serve elements 0 to 3; element 4 uses
            // BooleanSerializer directly.
            KSerializer[] serializers = Device.serializers;
            // The element writes go through the structure cast to CompositeEncoderImpl, so
            // beginStructure must return that type here.
            CompositeEncoderImpl output = (CompositeEncoderImpl) structure;
            output.encodeSerializableElement(serialDesc, 0, serializers[0], value.deviceAlias);
            output.encodeSerializableElement(serialDesc, 1, serializers[1], value.addresses);
            output.encodeSerializableElement(serialDesc, 2, serializers[2], value.softFacts);
            output.encodeSerializableElement(serialDesc, 3, serializers[3], value.deviceType);
            // A null realDevice is skipped unless the encoder asks for defaults, which keeps it
            // optional on the wire and matches its optional flag in the descriptor.
            if (output.shouldEncodeElementDefault(serialDesc) || value.realDevice != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, value.realDevice);
            }
            // Closes the structure opened above; it must come after the last element write.
            structure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from GeneratedSerializer; a value that is not a Device fails at
            // the cast.
            serialize(encoder, (Device) value);
        }

        @Override
        public Device deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            StructuredDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = Device.serializers;
            boolean decoding = true;
            // Every element starts as null and seen starts at 0; only elements the input actually
            // delivers set a bit.
            int seen = 0;
            Object deviceAlias = null;
            Object addresses = null;
            Object softFacts = null;
            Object deviceType = null;
            Object realDevice = null;
            while (decoding) {
                // The decoder picks the order, so elements may arrive in any sequence; -1 ends the
                // loop, and a repeated index reads again with the prior value passed in.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        deviceAlias = input.decodeSerializableElement(serialDesc, 0, serializers[0], deviceAlias);
                        seen |= 1;
                        break;
                    case 1:
                        addresses = input.decodeSerializableElement(serialDesc, 1, serializers[1], addresses);
                        seen |= 2;
                        break;
                    case 2:
                        softFacts = input.decodeSerializableElement(serialDesc, 2, serializers[2], softFacts);
                        seen |= 4;
                        break;
                    case 3:
                        deviceType = input.decodeSerializableElement(serialDesc, 3, serializers[3], deviceType);
                        seen |= 8;
                        break;
                    case 4:
                        realDevice = input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE,
                                realDevice);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 stops decoding and carries that index in the
                        // exception.
                        throw new ValidationException(index);
                }
            }
            input.endStructure(serialDesc);
            // The mask, not the nulls, tells the constructor what was present; a missing required
            // element throws there, after endStructure has already run.
            return new Device(seen, (List) deviceAlias, (List) addresses, (List) softFacts, (DeviceType) deviceType,
                    (Boolean) realDevice);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = Device.serializers;
            return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3],
                    ResultUtil.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Device has no type parameters, so the shared empty array is returned.
            return EmptySerializers.EMPTY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The descriptor is built with this serializer and a count of 5, and the addElement
            // calls assign indices 0 to 4 in call order. The flag is true only for realDevice, the
            // one element the mask constructor lets be absent.
            $serializer deviceSerializer = new $serializer();
            INSTANCE = deviceSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    StringLookup.lookup(2394), deviceSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("deviceAlias", false);
            pluginGeneratedSerialDescriptor.addElement("addresses", false);
            pluginGeneratedSerialDescriptor.addElement("softFacts", false);
            pluginGeneratedSerialDescriptor.addElement("deviceType", false);
            pluginGeneratedSerialDescriptor.addElement("realDevice", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Companion hands out the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element: list serializers in slots 0 to 2, an enum serializer over every
     * DeviceType constant in slot 3, and null in slot 4, where the code uses BooleanSerializer
     * instead.
     */
    public static final KSerializer[] serializers = {
            new ListSerializer(StringSerializer.INSTANCE, 0), new ListSerializer(Address.$serializer.INSTANCE, 0),
            new ListSerializer(SoftFact.$serializer.INSTANCE, 0),
            ResultUtil.enumSerializer(StringLookup.lookup(894), DeviceType.values()),
            null};

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Prints every field in element order; a null realDevice prints as "null".
        return "Device(deviceAlias=" + this.deviceAlias + ", addresses=" + this.addresses + ", softFacts="
                + this.softFacts + ", deviceType=" + this.deviceType + ", realDevice=" + this.realDevice + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in element order, and a null realDevice adds 0. The
        // other four fields are dereferenced, so they must be non-null when this runs.
        int result = this.deviceAlias.hashCode() * 31;
        int result2 = (result + this.addresses.hashCode()) * 31;
        int result3 = (result2 + this.softFacts.hashCode()) * 31;
        int result4 = (result3 + this.deviceType.hashCode()) * 31;
        Boolean bool = this.realDevice;
        return result4 + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        boolean aliasEqual;
        boolean addressesEqual;
        boolean softFactsEqual;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device)) {
            return false;
        }
        Device device = (Device) other;
        aliasEqual = Checks.areEqual(this.deviceAlias, device.deviceAlias);
        if (!aliasEqual) {
            return false;
        }
        addressesEqual = Checks.areEqual(this.addresses, device.addresses);
        if (!addressesEqual) {
            return false;
        }
        softFactsEqual = Checks.areEqual(this.softFacts, device.softFacts);
        if (!softFactsEqual) {
            return false;
        }
        // Reference comparison, as deviceType holds enum constants.
        if (this.deviceType != device.deviceType) {
            return false;
        }
        // realDevice, which may be null, goes through areEqual like the list fields.
        return Checks.areEqual(this.realDevice, device.realDevice);
    }
}
