/*
 * Models the confirmation response, which holds one list of migrated entries. Each entry is
 * decoded as a MigratedSyleRenConnectionDto through the list serializer in the static array.
 * Decoding requires that single key and rejects input without it. toMigratedDevices converts the
 * decoded entries, in list order, into SyleRenConnection objects wrapped in a Wrapper. Encoding
 * writes the same list back under the same key with the same serializer.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.migrationconfirmation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CollectionUtils;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.PluginDescriptor;
import app.syleren.SyleRenConnection;
import app.syleren.StructureEncoder;
import app.syleren.StructureEncoderImpl;
import app.syleren.StructuredDecoder;
import app.syleren.ValidationException;
import app.syleren.Wrapper;

public final class MigrationConfirmationResponsePayloadDto {
    /**
     * Entry point for callers that need this type's serializer; it returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 matches element index 0 and decodes each entry as a MigratedSyleRenConnectionDto.
     */
    public static final KSerializer[] serializers = {new ListSerializer(MigratedSyleRenConnectionDto.$serializer.INSTANCE, 0)};
    /**
     * Raw List of entries; toMigratedDevices casts each one to MigratedSyleRenConnectionDto.
     */
    public final List migratedSyleRenDevices;

    /**
     * Used by deserialize, with bit 1 marking the list. If the key never appeared, seenFields
     * stays 0, 0 & 1 is 0, and construction fails.
     */
    public MigrationConfirmationResponsePayloadDto(int seenFields, List migratedSyleRenDevices) {
        // The single field must have been present in the decoded input.
        if (1 != (seenFields & 1)) {
            // Reports the missing key using the seen mask, the required mask 1 and this type's
            // descriptor.
            ListFactory.throwMissingFields(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.migratedSyleRenDevices = migratedSyleRenDevices;
    }

    // Maps each migrated device to a connection of id and second alias.
    public final Wrapper toMigratedDevices() {
        // Walks the list in its own order, so output positions match input positions; an empty
        // list yields a Wrapper around an empty ArrayList.
        Iterable iterable = this.migratedSyleRenDevices;
        // Initial capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as the
        // default.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element must be a MigratedSyleRenConnectionDto, or the cast throws
            // ClassCastException.
            MigratedSyleRenConnectionDto migratedSyleRenConnectionDto = (MigratedSyleRenConnectionDto) it.next();
            // The alias is passed through as is, including null.
            arrayList.add(new SyleRenConnection(migratedSyleRenConnectionDto.syleRenId, migratedSyleRenConnectionDto.secondSyleRenAlias));
        }
        return new Wrapper(arrayList);
    }

    /**
     * Same reference returns true at once; otherwise the type must match and the result depends
     * only on the list.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationConfirmationResponsePayloadDto)) {
            return false;
        }
        return Checks.areEqual(this.migratedSyleRenDevices, ((MigrationConfirmationResponsePayloadDto) obj).migratedSyleRenDevices);
    }

    @Override
    public final int hashCode() {
        // Equal to the list's own hash, so the list must be non-null here.
        return this.migratedSyleRenDevices.hashCode();
    }

    @Override
    public final String toString() {
        // A looked-up prefix, the list's own text and a closing parenthesis.
        return new StringBuilder(StringLookup.lookup(1580)).append(this.migratedSyleRenDevices).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name comes from a lookup, and the count 1 matches the single addElement
            // call.
            PluginDescriptor pluginDescriptor = new PluginDescriptor(StringLookup.lookup(1571), INSTANCE, 1);
            pluginDescriptor.addElement("migratedSyleRenDevices", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 of the static array, the same list serializer that deserialize and serialize
            // use.
            return new KSerializer[]{MigrationConfirmationResponsePayloadDto.serializers[0]};
        }

        @Override
        public final MigrationConfirmationResponsePayloadDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = MigrationConfirmationResponsePayloadDto.serializers;
            boolean reading = true;
            int seenFields = 0;
            // Stays null until index 0 is read.
            List list = null;
            while (reading) {
                // Indices arrive in decoder order, and -1 ends the loop.
                int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) structuredDecoder.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], list);
                    // Assigned rather than ORed, since there is only one field bit.
                    seenFields = 1;
                } else {
                    // Any index other than 0 or -1 aborts decoding with that index.
                    throw new ValidationException(index);
                }
            }
            structuredDecoder.endStructure(serialDescriptor);
            return new MigrationConfirmationResponsePayloadDto(seenFields, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, MigrationConfirmationResponsePayloadDto migrationConfirmationResponsePayloadDto) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(migrationConfirmationResponsePayloadDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ((StructureEncoderImpl) beginStructure).encodeSerializableElement(serialDescriptor, 0, MigrationConfirmationResponsePayloadDto.serializers[0], migrationConfirmationResponsePayloadDto.migratedSyleRenDevices);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the interface; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (MigrationConfirmationResponsePayloadDto) value);
        }
    }
}
