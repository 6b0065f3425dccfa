/*
 * Describes a bank by code and name, both required, and converts it to and from a structured
 * serial format through the nested $serializer. On the wire the fields use the element names "blz"
 * and "name" rather than the Java field names, so the descriptor's names decide what a payload
 * must contain. Deserialize records each element it reads in a two-bit mask, and the constructor
 * accepts only a mask with both bits set. Serialize always writes both strings in index order.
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
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class Bank {
    public static final Companion Companion = new Companion();

    public final String bankCode;
    public final String bankName;

    // Deserialization constructor; each bit of seenFields marks a property that was present.
    public Bank(int seenFields, String bankCode, String bankName) {
        // Mask 3 means both elements arrived; a payload with only the code gives 1, and 1 & 3 !=
        // 3, so construction fails.
        if (3 != (seenFields & 3)) {
            ListFactory.throwMissingField(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the constructor if the helper returns, so no field is assigned from an
            // incomplete record.
            throw null;
        }
        this.bankCode = bankCode;
        this.bankName = bankName;
    }

    @Override
    public final int hashCode() {
        // Computes bankCode.hashCode() * 31 plus bankName.hashCode(); code "a" and name "b" give
        // 97 * 31 + 98 = 3105.
        int result = bankCode.hashCode() * 31;
        return bankName.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bank)) {
            return false;
        }
        Bank bank = (Bank) other;
        String bankCode = bank.bankCode;
        // Code and name must both match, the same two fields that hashCode combines.
        if (!Checks.areEqual(this.bankCode, bankCode)) {
            return false;
        }
        if (!Checks.areEqual(bankName, bank.bankName)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.lookup(2923)).append(bankCode).append(", name=").append(bankName)
                .append(')').toString();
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
            GeneratedDescriptor generated = new GeneratedDescriptor(StringLookup.lookup(1325), INSTANCE, 2);
            // Element 0 maps to bankCode and element 1 to bankName; neither is optional, which
            // matches the constructor's mask of 3.
            generated.addElement("blz", false);
            generated.addElement("name", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Bank deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructuredDecoder composite = decoder.beginStructure(descriptor);
            String bankCode = null;
            int reading = 1;
            int seen = 0;
            String bankName = null;
            // Reads until decodeElementIndex returns -1; any index other than 0 or 1 raises
            // ValidationException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new ValidationException(index);
                        }
                        // Bit 2 marks the name and bit 1 below marks the code; a repeated element
                        // overwrites the earlier string.
                        bankName = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    bankCode = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new Bank(seen, bankCode, bankName);
        }

        public void serialize(Encoder encoder, Bank value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructuredEncoder composite = encoder.beginStructure(descriptor);
            ElementEncoder elements = (ElementEncoder) composite;
            elements.encodeStringElement(descriptor, 0, value.bankCode);
            elements.encodeStringElement(descriptor, 1, value.bankName);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Bank) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are plain strings, so one serializer instance fills both slots.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}
