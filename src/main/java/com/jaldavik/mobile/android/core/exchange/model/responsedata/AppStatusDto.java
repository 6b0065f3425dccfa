/*
 * Carries one required boolean, dbAvailable, converted to and from a structured serial format by
 * the nested $serializer. The decoding path tracks whether the flag actually arrived and passes
 * that to the masked constructor, which fails when it did not. The plain constructor builds an
 * instance directly in code with no such check. Serialization always writes the boolean.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.Name;
import app.syleren.PluginSerializer;
import app.syleren.SerializerArrays;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

@Name("AppStatusDto")
public final class AppStatusDto extends ResponseDataDto {
    public static final Companion Companion = new Companion();
    public final boolean dbAvailable;

    // Deserialization constructor; each bit of seenFields marks a property that was present.
    public AppStatusDto(int seenFields, boolean dbAvailable) {
        super();
        // A mask of 0 means dbAvailable never appeared, and the false placeholder from deserialize
        // is not accepted in its place.
        if (1 != (seenFields & 1)) {
            ListFactory.throwMissingField(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dbAvailable = dbAvailable;
    }

    /**
     * Builds an instance without any presence check, for use outside deserialization.
     */
    public AppStatusDto(boolean dbAvailable) {
        this.dbAvailable = dbAvailable;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, so the two possible values hash differently and equal
        // instances hash alike.
        int available = this.dbAvailable ? 1 : 0;
        return available != 0 ? 1 : available;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppStatusDto)) {
            return false;
        }
        AppStatusDto dto = (AppStatusDto) other;
        // Instances are equal exactly when their flags match.
        return dbAvailable == dto.dbAvailable;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.lookup(992)).append(dbAvailable).append(')').toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One required element at index 0, matching the single bit the constructor checks.
            GeneratedDescriptor generated = new GeneratedDescriptor(StringLookup.lookup(2131), INSTANCE, 1);
            generated.addElement("dbAvailable", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AppStatusDto deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            // Starts as false only as a placeholder; whether the value counts is decided by seen,
            // not by this value.
            boolean dbAvailable = false;
            // Stops at -1 from decodeElementIndex; any index other than 0 raises
            // ValidationException, and a repeated index leaves the last value read.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new ValidationException(index);
                    }
                    dbAvailable = composite.decodeBooleanElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new AppStatusDto(seen, dbAvailable);
        }

        public void serialize(Encoder encoder, AppStatusDto value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder composite = encoder.beginStructure(descriptor);
            Companion companion = AppStatusDto.Companion;
            ((ElementEncoder) composite).encodeBooleanElement(descriptor, 0, value.dbAvailable);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppStatusDto) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Single child serializer for the boolean at index 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}
