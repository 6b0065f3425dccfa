/*
 * Carries a required username and an optional pin, converted to and from a structured serial
 * format by the nested $serializer. Deserialize reads elements one by one, records each one that
 * arrives in a bit mask, and passes that mask to the four-argument constructor. The constructor
 * rejects a record without a username and turns an absent pin into null. Serialize always writes
 * the username but writes the pin only when it is non-null or the encoder asks for defaults, so a
 * null pin returns from a round trip as an absent element.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.PluginSerializer;
import app.syleren.ResultUtil;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class Access {
    public static final Companion Companion = new Companion();

    public final String username;
    public final String pin;

    // Deserialization constructor; each bit of seenFields marks a property that was present.
    public Access(int seenFields, String username, String pin) {
        // Bit 1 is the username and must be set: a mask of 2 (pin only) fails here, while 1 or 3
        // pass.
        if (1 != (seenFields & 1)) {
            ListFactory.throwMissingField(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the constructor if the helper returns, so the final fields are never assigned
            // from a record missing its username.
            throw null;
        }
        this.username = username;
        // An absent pin becomes null whatever argument was passed, so a mask of 1 yields pin ==
        // null.
        if ((seenFields & 2) == 0) {
            this.pin = null;
        } else {
            this.pin = pin;
        }
    }

    @Override
    public final int hashCode() {
        // Computes username.hashCode() * 31 plus the pin hash, with 0 for a null pin; username "a"
        // and no pin give 97 * 31 = 3007.
        int result = username.hashCode() * 31;
        String pin = this.pin;
        return result + (pin == null ? 0 : pin.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Access)) {
            return false;
        }
        Access access = (Access) other;
        String username = access.username;
        // Both fields must match, username first, which agrees with the two fields hashCode
        // combines.
        if (!Checks.areEqual(this.username, username)) {
            return false;
        }
        if (!Checks.areEqual(pin, access.pin)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.lookup(1188)).append(username).append(", pin=").append(pin).append(')')
                .toString();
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
            // Indices 0 and 1 here are the positions that deserialize, serialize and
            // childSerializers use; the flag marks pin as optional and username as required,
            // matching the constructor's mask check.
            GeneratedDescriptor generated = new GeneratedDescriptor(StringLookup.lookup(2764), INSTANCE, 2);
            generated.addElement("username", false);
            generated.addElement("pin", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Access deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder composite = decoder.beginStructure(descriptor);
            String username = null;
            int reading = 1;
            int seen = 0;
            Object pin = null;
            // Reads elements in whatever order the format delivers them until decodeElementIndex
            // returns -1; any index other than 0 or 1 stops decoding with ValidationException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new ValidationException(index);
                        }
                        // The pin decoded so far is passed back in, and bit 2 records that the
                        // element appeared even when its value is null.
                        pin = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pin);
                        seen |= 2;
                        continue;
                    }
                    username = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new Access(seen, username, (String) pin);
        }

        public void serialize(Encoder encoder, Access value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder composite = encoder.beginStructure(descriptor);
            ((ElementEncoder) composite).encodeStringElement(descriptor, 0, value.username);
            boolean encodeDefaults = composite.shouldEncodeDefaults(descriptor);
            String pin = value.pin;
            if (encodeDefaults || pin != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pin);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Access) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            // Order follows the element indices; the pin slot is wrapped as nullable because the
            // pin may be null.
            return new KSerializer[]{serializer, ResultUtil.nullable(serializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}
