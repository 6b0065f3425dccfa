/*
 * Describes an app for an exchange: API version, package name, encoded public key, app name and an
 * optional current task id, with a kotlinx.serialization serializer written out in plugin form.
 * Local code uses the four-argument constructor, which fixes apiVersion at 2. Decoding collects
 * the elements and a bit mask in deserialize and passes them to the six-argument constructor. The
 * first four elements are required, and currentTaskId defaults to -1: serialize omits it while it
 * holds -1 unless the format asks to encode defaults, and decoding restores -1 when it is absent,
 * so -1 survives a round trip.
 */
package com.jaldavik.mobile.android.core.exchange.model.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.PluginSerializer;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.IntSerialization;
import app.syleren.PluginDescriptor;
import app.syleren.ValidationException;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class AppInfoDto {
    /**
     * The field order here differs from the serial order, which the descriptor below fixes.
     */
    public final int apiVersion;
    public final int currentTaskId;
    public final String appName;
    public final String encodedPublicKey;
    public final String packageName;
    public static final Companion Companion = new Companion();

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Indexes: apiVersion 0, packageName 1, encodedPublicKey 2, appName 3, currentTaskId
            // 4. Only the last is flagged optional (true).
            PluginDescriptor desc = new PluginDescriptor(StringLookup.get(639), INSTANCE, 5);
            desc.addElement("apiVersion", false);
            desc.addElement("packageName", false);
            desc.addElement("encodedPublicKey", false);
            desc.addElement("appName", false);
            desc.addElement("currentTaskId", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One int serializer instance fills slots 0 and 4.
            IntSerialization intSerializer = IntSerialization.INSTANCE;
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer};
        }

        @Override
        public final AppInfoDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructuredDecoder composite = decoder.beginStructure(serialDescriptor);
            // Bits: apiVersion 1, packageName 2, encodedPublicKey 4, appName 8, currentTaskId 16.
            int seen = 0;
            int apiVersion = 0;
            int currentTaskId = 0;
            String packageName = null;
            String encodedPublicKey = null;
            String appName = null;
            // The label lets case -1 break out of the while loop from inside the switch.
            loop0:
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        break loop0;
                    case 0:
                        apiVersion = composite.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        packageName = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        encodedPublicKey = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        appName = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        currentTaskId = composite.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    // An index outside 0..4 throws ValidationException.
                    default:
                        throw new ValidationException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // currentTaskId is still 0 here when it was absent; the constructor replaces it with
            // -1 because bit 16 is clear.
            return new AppInfoDto(seen, apiVersion, packageName, encodedPublicKey, appName, currentTaskId);
        }

        public final void serialize(Encoder encoder, AppInfoDto appInfoDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(appInfoDto, "value");
            StructuredEncoder composite = encoder.beginStructure(getDescriptor());
            ElementEncoder elementEncoder = (ElementEncoder) composite;
            elementEncoder.encodeIntElement(0, appInfoDto.apiVersion, getDescriptor());
            elementEncoder.encodeStringElement(getDescriptor(), 1, appInfoDto.packageName);
            elementEncoder.encodeStringElement(getDescriptor(), 2, appInfoDto.encodedPublicKey);
            elementEncoder.encodeStringElement(getDescriptor(), 3, appInfoDto.appName);
            // Asks the encoder whether elements that hold their default should be written anyway.
            boolean encodeAll = composite.shouldEncodeElementDefault(getDescriptor());
            int currentTaskId = appInfoDto.currentTaskId;
            // the optional task id is skipped while it holds its default
            if (encodeAll || currentTaskId != -1) {
                elementEncoder.encodeIntElement(4, currentTaskId, getDescriptor());
            }
            composite.endStructure(getDescriptor());
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppInfoDto) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Local constructor. apiVersion is always 2 and currentTaskId is stored as given, so passing
     * -1 means it is left out on encode. Only appName is null-checked.
     */
    public AppInfoDto(int currentTaskId, String packageName, String encodedPublicKey, String appName) {
        Checks.checkParamNotNull(appName, StringLookup.get(296));
        this.apiVersion = 2;
        this.packageName = packageName;
        this.encodedPublicKey = encodedPublicKey;
        this.appName = appName;
        this.currentTaskId = currentTaskId;
    }

    /**
     * Decoding constructor; only the low five bits of seen matter.
     */
    public AppInfoDto(int seen, int apiVersion, String packageName, String encodedPublicKey, String appName, int currentTaskId) {
        // the first four elements are required
        if (15 != (seen & 0xf)) {
            // Example: seen 7, with appName absent, gives 7 & 0xf = 7, not 15, so
            // throwMissingFields is called. seen 15 passes and sets currentTaskId to -1, and seen
            // 31 keeps the decoded id.
            ListFactory.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.apiVersion = apiVersion;
        this.packageName = packageName;
        this.encodedPublicKey = encodedPublicKey;
        this.appName = appName;
        if ((seen & 16) == 0) {
            this.currentTaskId = -1;
        } else {
            this.currentTaskId = currentTaskId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfoDto)) {
            return false;
        }
        AppInfoDto toolbarEdt = (AppInfoDto) obj;
        // All five fields are compared, including currentTaskId, so a -1 set by the local
        // constructor and a -1 restored by decoding compare equal.
        if (this.apiVersion != toolbarEdt.apiVersion) {
            return false;
        }
        if (!Checks.areEqual(this.packageName, toolbarEdt.packageName)) {
            return false;
        }
        if (!Checks.areEqual(this.encodedPublicKey, toolbarEdt.encodedPublicKey)) {
            return false;
        }
        if (!Checks.areEqual(this.appName, toolbarEdt.appName)) {
            return false;
        }
        if (this.currentTaskId != toolbarEdt.currentTaskId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // apiVersion * 31 seeds the fold. packageName, encodedPublicKey and appName are folded in
        // with MessageFormat.addHash, and currentTaskId is added last with no multiply.
        return this.currentTaskId + MessageFormat.addHash(this.appName, MessageFormat.addHash(this.encodedPublicKey, MessageFormat.addHash(this.packageName, this.apiVersion * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "AppInfoDto(apiVersion=" + this.apiVersion + ", packageName=" + this.packageName + ", encodedPublicKey=" + this.encodedPublicKey + ", appName=" + this.appName + ", currentTaskId=" + this.currentTaskId + ')';
    }
}
