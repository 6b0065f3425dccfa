/*
 * Holds a device's alias, manufacturer and model as an immutable value, with field-by-field
 * equality, hashing, a text form and a kotlinx.serialization serializer. The nested $serializer
 * singleton owns a descriptor of three elements. It decodes them in any order into a presence bit
 * mask and passes that mask to the four-argument constructor, which rejects input that lacks the
 * manufacturer or the model. Only the alias may be absent, and it then becomes null. When
 * encoding, the alias is written only if it is non-null or the encoder asks for defaults.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.userpasswordchange;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptyArrays;
import app.syleren.GeneratedSerializer;
import app.syleren.HashCodes;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StreamingCompositeEncoder;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.UnknownFieldException;

public final class DeviceDto {
    public static final Companion Companion = new Companion();
    public final String deviceAlias;
    public final String publicManufacturer;
    public final String publicModel;

    public static final class Companion {
        /**
         * Returns the single $serializer, so every caller shares one serializer and one
         * descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // The alias may be null and then counts as 0, so with a null alias the running hash starts
        // at 0 before the manufacturer is folded in.
        String alias = this.deviceAlias;
        int hash = (alias == null ? 0 : alias.hashCode()) * 31;
        int hashManufacturer = HashCodes.addHash(this.publicManufacturer, hash, 31);
        // The model's hash is added last without a factor of 31, following the usual result * 31 +
        // next pattern.
        return this.publicModel.hashCode() + hashManufacturer;
    }

    @Override
    public final String toString() {
        // The opening text comes from StringLookup, and the alias is appended right after it with
        // no label of its own.
        StringBuilder builder = new StringBuilder(StringLookup.get(2382));
        builder.append(this.deviceAlias);
        builder.append(", manufacturer=");
        builder.append(this.publicManufacturer);
        builder.append(", model=");
        return StringBuilders.appendAndBuild(builder, this.publicModel, ")");
    }

    /**
     * Stores the arguments as given, with no null checks.
     */
    public DeviceDto(String deviceAlias, String publicManufacturer, String publicModel) {
        this.deviceAlias = deviceAlias;
        this.publicManufacturer = publicManufacturer;
        this.publicModel = publicModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDto)) {
            return false;
        }
        DeviceDto deviceDto = (DeviceDto) obj;
        // Compares the fields in the same order hashCode folds them and stops at the first
        // difference.
        return Checks.areEqual(this.deviceAlias, deviceDto.deviceAlias) && Checks.areEqual(this.publicManufacturer, deviceDto.publicManufacturer) && Checks.areEqual(this.publicModel, deviceDto.publicModel);
    }

    // Used by the serializer; each bit of i marks an element that was present in the input.
    public DeviceDto(int i, String deviceAlias, String publicManufacturer, String publicModel) {
        // Mask 6 (binary 110) requires bit 1, the manufacturer, and bit 2, the model, while bit 0,
        // the alias, is optional. For example, input with only the alias and manufacturer gives i
        // = 3 and 3 & 6 = 2, which is not 6, so the missing-fields error is raised. If
        // throwMissingFields returned, throw null would still end construction with a
        // NullPointerException.
        if (6 != (i & 6)) {
            ListFactory.throwMissingFields(i, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit 0 means the alias was absent, so it is stored as null whatever argument was
        // passed in.
        if ((i & 1) == 0) {
            this.deviceAlias = null;
        } else {
            this.deviceAlias = deviceAlias;
        }
        this.publicManufacturer = publicManufacturer;
        this.publicModel = publicModel;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor's
            // constructor takes the serializer. The 3 is the element count.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(1887), serializer, 3);
            // The true flag marks deviceAlias as optional, which matches bit 0 being left out of
            // the required mask 6. The order of these calls fixes the indexes 0 to 2 used in
            // decoding and encoding.
            pluginGeneratedSerialDescriptor.addElement("deviceAlias", true);
            pluginGeneratedSerialDescriptor.addElement("publicManufacturer", false);
            pluginGeneratedSerialDescriptor.addElement("publicModel", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array positions follow the descriptor indexes, and only the alias serializer at
            // index 0 accepts null.
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), stringSerializer, stringSerializer};
        }

        @Override
        public final DeviceDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Each local stays null if its element never appears, and its mask bit stays clear for
            // the constructor to judge.
            String alias = null;
            String model = null;
            String manufacturer = null;
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            int i = 0;
            // Reads elements in whatever order the decoder yields them until it returns -1. A
            // repeated element overwrites the earlier value while its bit stays set, and any index
            // other than 0, 1 or 2 throws UnknownFieldException.
            while (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        model = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        manufacturer = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    // The nullable string serializer lets an explicit null in the input through,
                    // and that null still sets bit 0.
                    alias = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, alias);
                    i |= 1;
                }
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
            }
            // The structure is closed before the object is built, so a missing-field error comes
            // only after all input has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new DeviceDto(i, alias, manufacturer, model);
        }

        public final void serialize(Encoder encoder, DeviceDto deviceDto) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(deviceDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null alias is skipped unless the encoder wants defaults written. On decoding, bit
            // 0 then stays clear and the alias comes back as null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || deviceDto.deviceAlias != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deviceDto.deviceAlias);
            }
            // The cast requires the composite encoder to be a StreamingCompositeEncoder, and any
            // other kind throws ClassCastException here.
            StreamingCompositeEncoder streamingEncoder = (StreamingCompositeEncoder) compositeEncoder;
            streamingEncoder.encodeStringElement(serialDescriptor, 1, deviceDto.publicManufacturer);
            streamingEncoder.encodeStringElement(serialDescriptor, 2, deviceDto.publicModel);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceDto) o);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // DeviceDto has no type parameters, so there are no serializers to return.
            return EmptyArrays.EMPTY;
        }
    }
}
