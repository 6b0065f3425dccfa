/*
 * Describes an app by an optional appId and two required strings, appVersion and fiKeyVersion,
 * with a serializer that maps them to descriptor elements 0 to 2. Decoding gathers the elements
 * into locals and a bitmask; the mask-taking constructor then requires bits 2 and 4 and turns a
 * missing appId into null. The public constructor instead null-checks the two required values, so
 * both paths refuse a missing appVersion or fiKeyVersion. serialize writes appId only when it is
 * non-null or the encoder requests optional elements, and always writes the two required strings.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.CallbackUtil;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.StructuredEncoderImpl;
import app.syleren.ValidationException;

public final class AppDto {

    public static final Companion Companion = new Companion();

    /**
     * Optional element 0, may be null on either construction path.
     */
    public final String appId;

    public final String appVersion;

    /**
     * Required element 2; hashCode dereferences it directly.
     */
    public final String fiKeyVersion;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; bit n of seenFields marks element n as decoded.
    public AppDto(int seenFields, String appId, String appVersion, String fiKeyVersion) {
        // 6 covers bits 1 and 2 (appVersion and fiKeyVersion). Example: seenFields 3 (appId and
        // appVersion) gives 3 & 6 = 2, so it throws; seenFields 6 passes and appId becomes null.
        if (6 != (seenFields & 6)) {
            ListFactory.throwMissingField(seenFields, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((seenFields & 1) == 0) {
            this.appId = null;
        } else {
            this.appId = appId;
        }
        // The required values are assigned unconditionally because the mask check above has
        // already passed.
        this.appVersion = appVersion;
        this.fiKeyVersion = fiKeyVersion;
    }

    /**
     * Only appVersion and fiKeyVersion are checked; a null appId is allowed.
     */
    public AppDto(String appId, String appVersion, String fiKeyVersion) {
        Checks.checkNotNullParameter(appVersion, StringLookup.lookup(2859));
        Checks.checkNotNullParameter(fiKeyVersion, "fiKeyVersion");
        this.appId = appId;
        this.appVersion = appVersion;
        this.fiKeyVersion = fiKeyVersion;
    }

    @Override
    public final int hashCode() {
        String str = this.appId;
        // A null appId contributes 0. Its hash is multiplied by 31 and passed with appVersion to
        // MessageFormat.hashCombine, and fiKeyVersion's hash is added to the result.
        return this.fiKeyVersion.hashCode() + MessageFormat.hashCombine(this.appVersion, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppDto(appId=");
        sb.append(this.appId);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", fiKeyVersion=");
        return CallbackUtil.appendAndClose(sb, this.fiKeyVersion, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppDto)) {
            return false;
        }
        AppDto appDto = (AppDto) other;
        if (!Checks.areEqual(this.appId, appDto.appId)) {
            return false;
        }
        if (!Checks.areEqual(this.appVersion, appDto.appVersion)) {
            return false;
        }
        if (Checks.areEqual(this.fiKeyVersion, appDto.fiKeyVersion)) {
            return true;
        }
        return false;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.lookup(1707), INSTANCE, 3);
            // Only appId is optional; element index 0 corresponds to bit 1 in the mask.
            pluginGeneratedSerialDescriptor.addElement("appId", true);
            pluginGeneratedSerialDescriptor.addElement("appVersion", false);
            pluginGeneratedSerialDescriptor.addElement("fiKeyVersion", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final AppDto deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredDecoder beginStructure = decoder.beginStructure(descriptor);
            String appId = null;
            String appVersion = null;
            boolean reading = true;
            String fiKeyVersion = null;
            int seenFields = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Decoded as nullable, so an explicit null is accepted for appId and still
                    // sets bit 1.
                    appId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, appId);
                    seenFields |= 1;
                } else if (index == 1) {
                    // decodeStringElement is used for the two required elements, unlike the
                    // nullable decode for appId.
                    appVersion = beginStructure.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    fiKeyVersion = beginStructure.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                } else {
                    // Any unknown index aborts decoding rather than being skipped.
                    throw new ValidationException(index);
                }
            }
            beginStructure.endStructure(descriptor);
            return new AppDto(seenFields, appId, appVersion, fiKeyVersion);
        }

        public final void serialize(Encoder encoder, AppDto value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
            // Checked through the base StructuredEncoder, before the cast below.
            if (beginStructure.hasOptionalElements(descriptor) || value.appId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.appId);
            }
            // The two required strings are written through StructuredEncoderImpl; another encoder
            // implementation would fail with ClassCastException.
            StructuredEncoderImpl structuredEncoder = (StructuredEncoderImpl) beginStructure;
            structuredEncoder.encodeStringElement(descriptor, 1, value.appVersion);
            structuredEncoder.encodeStringElement(descriptor, 2, value.fiKeyVersion);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer is reused for all three elements; only index 0 is wrapped as
            // nullable, matching its optional flag.
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
