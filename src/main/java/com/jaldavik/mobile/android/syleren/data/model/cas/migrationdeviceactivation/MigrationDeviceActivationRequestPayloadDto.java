/*
 * Holds the five values of a migration device activation request and converts them to and from a
 * structured encoding through the nested $serializer. Encoding writes processReference, device,
 * app, keys and keysHmac as elements 0 to 4. Decoding reads elements in whatever order the decoder
 * yields them and records each one in a bit mask. It then passes the values and the mask to the
 * mask-checking constructor, which rejects the object unless all five were seen. The
 * fieldSerializers array is shared by childSerializers, deserialize and serialize, so all three
 * use the same list serializer for keys.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.migrationdeviceactivation;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.AppDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceDto;

import java.util.ArrayList;
import java.util.List;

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
import app.syleren.ListSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.TypeParameterSerializers;
import app.syleren.ValidationException;

public final class MigrationDeviceActivationRequestPayloadDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 3, for keys, holds a serializer, a list serializer
     * over strings; the null slots belong to elements whose serializers the $serializer methods
     * name directly.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, new ListSerializer(StringSerializer.INSTANCE, 0), null};
    public final String keysHmac;

    public final List keys;

    public final AppDto app;

    public final DeviceDto device;

    public final String processReference;

    /**
     * Used by deserialize. Here i is the mask of decoded elements, bit 0 for processReference up
     * to bit 4 for keysHmac, so 31 (0x1f) means all five are present. Example: a payload without
     * keysHMAC yields 15, and 15 & 0x1f is 15, not 31, so throwMissingField is called.
     */
    public MigrationDeviceActivationRequestPayloadDto(int i, String processReference, DeviceDto device, AppDto app, List keys, String keysHmac) {
        // every field is required; the mask marks the fields that were decoded
        if (31 != (i & 0x1f)) {
            ListFactory.throwMissingField(i, 31, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingField returns. The throw stops the constructor before it
            // could finish normally with its final fields unassigned, which Java does not allow.
            throw null;
        }
        this.processReference = processReference;
        this.device = device;
        this.app = app;
        this.keys = keys;
        this.keysHmac = keysHmac;
    }

    @Override
    public final String toString() {
        // Prints every field under its Java name, so keysHmac appears as keysHmac even though the
        // wire element is keysHMAC. The last value and the closing parenthesis go through
        // appendAndClose.
        return CallbackUtil.appendAndClose(new StringBuilder("MigrationDeviceActivationRequestPayloadDto(processReference=").append(processReference).append(", device=").append(device).append(", app=").append(app).append(", keys=").append(keys).append(", keysHmac="), keysHmac, ")");
    }

    /**
     * Direct construction path. Only processReference is checked for null and the other four are
     * stored as given. keys must be an ArrayList here although the field type is List.
     */
    public MigrationDeviceActivationRequestPayloadDto(String processReference, DeviceDto device, AppDto app, ArrayList keys, String keysHmac) {
        Checks.checkParamNotNull(processReference, StringLookup.lookup(208));
        this.processReference = processReference;
        this.device = device;
        this.app = app;
        this.keys = keys;
        this.keysHmac = keysHmac;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MigrationDeviceActivationRequestPayloadDto)) {
            return false;
        }
        MigrationDeviceActivationRequestPayloadDto dto = (MigrationDeviceActivationRequestPayloadDto) o;
        // Fields are compared in the same order hashCode folds them, and the first pair that
        // Checks.areEqual rejects returns false without checking the rest.
        String processReference = dto.processReference;
        if (!Checks.areEqual(this.processReference, processReference)) {
            return false;
        }
        if (!Checks.areEqual(device, dto.device)) {
            return false;
        }
        if (!Checks.areEqual(app, dto.app)) {
            return false;
        }
        if (!Checks.areEqual(keys, dto.keys)) {
            return false;
        }
        if (!Checks.areEqual(keysHmac, dto.keysHmac)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, wrapping on int overflow.
        // Example: if every field hashed to 1, the steps give 31, 992, 30783 and 954304, and the
        // result is 954305. Every field is dereferenced, so any null field throws here.
        int i = processReference.hashCode() * 31;
        int i1 = (device.hashCode() + i) * 31;
        int i2 = (app.hashCode() + i1) * 31;
        int i3 = (keys.hashCode() + i2) * 31;
        return keysHmac.hashCode() + i3;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializerInstance = INSTANCE;
            // The five elements are listed in the index order that childSerializers, deserialize
            // and serialize use, and the false flag marks each one as not optional. Element 4 is
            // named keysHMAC on the wire, while the field is keysHmac.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(425), serializerInstance, 5);
            generatedDescriptor.addElement("processReference", false);
            generatedDescriptor.addElement("device", false);
            generatedDescriptor.addElement("app", false);
            generatedDescriptor.addElement("keys", false);
            generatedDescriptor.addElement("keysHMAC", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entry i of the returned array serializes element i of the descriptor. Slot 4 reuses
            // the string serializer stored in slot 0, and slot 3 is taken from fieldSerializers.
            KSerializer keysSerializer = MigrationDeviceActivationRequestPayloadDto.fieldSerializers[3];
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = (StringSerializer)(serializers[0] = StringSerializer.INSTANCE);
            serializers[1] = DeviceDto.$serializer.INSTANCE;
            serializers[2] = AppDto.$serializer.INSTANCE;
            serializers[3] = keysSerializer;
            serializers[4] = stringSerializer;
            return serializers;
        }

        @Override  // kotlinx.serialization.DeserializationStrategy
        public final MigrationDeviceActivationRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = this.descriptor;
            StructuredDecoder structuredDecoder = decoder.a(descriptor);
            KSerializer[] fieldSerializers = MigrationDeviceActivationRequestPayloadDto.fieldSerializers;
            // seenFields gets one bit per element index (1, 2, 4, 8, 16). Decoding only
            // processReference and keys, for instance, leaves 1 | 8 = 9, which the constructor
            // rejects.
            int seenFields = 0;
            String processReference = null;
            DeviceDto device = null;
            AppDto app = null;
            List keys = null;
            String keysHmac = null;
            int running = 1;
            while(running != 0) {
                // -1 ends the loop. Indices 0 to 4 each decode one field and continue, and any
                // other index throws ValidationException. An element seen twice replaces the
                // earlier value.
                int n = structuredDecoder.decodeElementIndex(descriptor);
                if(n != -1) {
                    if(n != 0) {
                        if(n != 1) {
                            if(n != 2) {
                                if(n != 3) {
                                    if(n != 4) {
                                        throw new ValidationException(n);
                                    }
                                    keysHmac = structuredDecoder.decodeStringElement(descriptor, 4);
                                    seenFields |= 16;
                                    continue;
                                }
                                // The list decoded so far, null on its first occurrence, is passed
                                // back to the decoder together with the shared list serializer.
                                keys = (List)structuredDecoder.decodeSerializableElement(descriptor, 3, fieldSerializers[3], keys);
                                seenFields |= 8;
                                continue;
                            }
                            app = (AppDto)structuredDecoder.decodeSerializableElement(descriptor, 2, AppDto.$serializer.INSTANCE, app);
                            seenFields |= 4;
                            continue;
                        }
                        device = (DeviceDto)structuredDecoder.decodeSerializableElement(descriptor, 1, DeviceDto.$serializer.INSTANCE, device);
                        seenFields |= 2;
                        continue;
                    }
                    processReference = structuredDecoder.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                running = 0;
            }
            structuredDecoder.endStructure(descriptor);
            return new MigrationDeviceActivationRequestPayloadDto(seenFields, processReference, device, app, keys, keysHmac);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY;
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((MigrationDeviceActivationRequestPayloadDto)value));
        }

        public final void serialize(Encoder encoder, MigrationDeviceActivationRequestPayloadDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder compositeEncoder;
            // The element writes and endStructure use the same composite encoder object. The
            // writes go through a cast that requires that object to be a CompositeEncoderImpl.
            CompositeEncoder structureEncoder = compositeEncoder = encoder.a(descriptor);
            CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl)compositeEncoder;
            // Elements are written 0 to 4 in descriptor order. Only the encoder and the value
            // itself are checked for null, not the value's fields.
            encoderImpl.encodeStringElement(descriptor, 0, value.processReference);
            encoderImpl.encodeSerializableElement(descriptor, 1, DeviceDto.$serializer.INSTANCE, value.device);
            encoderImpl.encodeSerializableElement(descriptor, 2, AppDto.$serializer.INSTANCE, value.app);
            encoderImpl.encodeSerializableElement(descriptor, 3, MigrationDeviceActivationRequestPayloadDto.fieldSerializers[3], value.keys);
            encoderImpl.encodeStringElement(descriptor, 4, value.keysHmac);
            structureEncoder.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
