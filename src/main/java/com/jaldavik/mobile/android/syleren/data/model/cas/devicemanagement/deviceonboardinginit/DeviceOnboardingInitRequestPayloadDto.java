/*
 * Holds the device and app parts of an onboarding-init request body and converts it to and from
 * structured form through the nested $serializer. The descriptor lists two required elements,
 * device at index 0 and app at index 1, and serialize writes them in that order by handing each to
 * the DeviceDto or AppDto serializer. deserialize reads elements in whatever order the decoder
 * reports them and records each index it sees as a bit in a mask. That mask goes to the int-taking
 * constructor, which rejects the payload unless both bits are set.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicemanagement.deviceonboardinginit;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.AppDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.devicemanagement.DeviceDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.CompositeEncoderImpl;
import app.syleren.EmptyArrays;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.UnknownFieldException;

public final class DeviceOnboardingInitRequestPayloadDto {
    public static final Companion Companion = new Companion();
    public final AppDto app;
    public final DeviceDto device;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * Set once in the static block below; the private constructor means this is the only
         * $serializer that exists, and Companion.serializer returns it.
         */
        public static final $serializer INSTANCE;
        /**
         * Shared by serialize and deserialize, so the element positions added here must match the
         * index arguments those methods pass.
         */
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 2 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(926), serializer, 2);
            // The flag is false for both elements, matching the constructor, which treats a
            // missing device or app as an error rather than a default.
            generatedDescriptor.addElement("device", false);
            generatedDescriptor.addElement("app", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // app.syleren.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor: the DeviceDto serializer at index 0, the AppDto
            // serializer at index 1.
            return new KSerializer[]{DeviceDto.$serializer.INSTANCE, AppDto.$serializer.INSTANCE};
        }

        @Override
        public final DeviceOnboardingInitRequestPayloadDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure that endStructure closes after the loop; element reads are valid
            // only between the two calls.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            DeviceDto deviceDto = null;
            AppDto appDto = null;
            // Bit mask of elements seen: 1 for device, 2 for app.
            int i = 0;
            boolean decoding = true;
            while (decoding) {
                // The decoder returns -1 once no elements remain, which is the only way the loop
                // ends normally.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // If device appears twice, it is decoded again and the last result is kept;
                    // the bit stays set.
                    deviceDto = (DeviceDto) compositeDecoder.decodeSerializableElement(descriptor, 0, DeviceDto.$serializer.INSTANCE, deviceDto);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    appDto = (AppDto) compositeDecoder.decodeSerializableElement(descriptor, 1, AppDto.$serializer.INSTANCE, appDto);
                    i |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // With only device present, i is 1; the constructor computes 1 & 3 = 1, which is not
            // 3, and reports the missing field.
            return new DeviceOnboardingInitRequestPayloadDto(i, deviceDto, appDto);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY;
        }

        public final void serialize(Encoder encoder, DeviceOnboardingInitRequestPayloadDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl) compositeEncoder;
            // Both elements are required, so both are written every time with no default check.
            encoderImpl.encodeSerializableElement(descriptor, 0, DeviceDto.$serializer.INSTANCE, value.device);
            encoderImpl.encodeSerializableElement(descriptor, 1, AppDto.$serializer.INSTANCE, value.app);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers holding the untyped serializer; a value of another type fails the
            // cast with ClassCastException.
            serialize(encoder, (DeviceOnboardingInitRequestPayloadDto) o);
        }
    }

    /**
     * Used by deserialize; the mask must contain both bit 1 and bit 2.
     */
    public DeviceOnboardingInitRequestPayloadDto(int i, DeviceDto deviceDto, AppDto appDto) {
        if (3 != (i & 3)) {
            // Receives the seen mask and the required mask 3 so it can name the absent element; if
            // it returns, the throw null that follows ends the constructor with a
            // NullPointerException.
            ListFactory.throwMissingField(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.device = deviceDto;
        this.app = appDto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceOnboardingInitRequestPayloadDto)) {
            return false;
        }
        DeviceOnboardingInitRequestPayloadDto deviceOnboardingInitRequestPayloadDto = (DeviceOnboardingInitRequestPayloadDto) other;
        // Compares device first, then app, each through areEqual.
        return Checks.areEqual(this.device, deviceOnboardingInitRequestPayloadDto.device) && Checks.areEqual(this.app, deviceOnboardingInitRequestPayloadDto.app);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * device hash + app hash; for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.app.hashCode() + (this.device.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringLookup.get(1013) + this.device + ", app=" + this.app + ")";
    }

    /**
     * Direct constructor with no mask check and no null check on its arguments.
     */
    public DeviceOnboardingInitRequestPayloadDto(DeviceDto device, AppDto app) {
        this.device = device;
        this.app = app;
    }
}
