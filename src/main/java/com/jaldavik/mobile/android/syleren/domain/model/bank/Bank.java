/*
 * Holds one bank record, made of a name, blz, bic and rz string plus an optional set of alias
 * strings, and converts it to and from a kotlinx.serialization structure. Encoding writes the five
 * fields as elements 0–4 of one descriptor. Decoding reads elements in whatever order the decoder
 * yields them and sets one bit per element seen. It then passes that mask to the six-argument
 * constructor, which rejects input missing any of the four strings. The descriptor, the shared
 * serializers array and the element indices in both directions must stay in the same order,
 * because each is looked up by position.
 */
package com.jaldavik.mobile.android.syleren.domain.model.bank;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BaseStructuredEncoder;
import app.syleren.Checks;
import app.syleren.CollectionKindSerializer;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.ModelSerializer;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class Bank {
    public final String blz;
    public final String bic;
    public final String name;
    public final Set<String> aliases;
    public final String rz;

    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 4 is filled, because aliases is the one element that
     * goes through a nested serializer; the four strings use encodeStringElement and
     * decodeStringElement directly.
     */
    public static final KSerializer[] serializers = {null, null, null, null,
            new CollectionKindSerializer(StringSerializer.INSTANCE, 1)};

    /**
     * Rejects a null name, blz, bic or rz before any field is assigned. Aliases is not checked and
     * may be null, which serialization treats as its default.
     */
    public Bank(String name, String blz, String bic, String rz, Set aliases) {
        Checks.checkParamNotNull(name, StringLookup.get(1396));
        Checks.checkParamNotNull(blz, "blz");
        Checks.checkParamNotNull(bic, "bic");
        Checks.checkParamNotNull(rz, "rz");
        this.name = name;
        this.blz = blz;
        this.bic = bic;
        this.rz = rz;
        this.aliases = aliases;
    }

    @Override
    public int hashCode() {
        // Folds name, blz, bic and rz in that order through hashCombine with multiplier 31, then
        // adds the alias set's hash, or 0 when aliases is null. It covers the same five fields
        // that equals compares.
        return (this.aliases == null ? 0 : this.aliases.hashCode()) +
                MessageFormat.hashCombine(this.rz,
                        MessageFormat.hashCombine(this.bic,
                                MessageFormat.hashCombine(this.blz, this.name.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // Prints only the blz, so two banks with different names or BICs but the same blz print
        // the same.
        return this.blz;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Bank)) {
            return false;
        }
        Bank bank = (Bank) object;
        // Fields are compared one at a time and the first mismatch returns false. Aliases are
        // compared as sets, so alias order does not matter.
        if (!Checks.areEqual(this.name, bank.name)) {
            return false;
        }
        if (!Checks.areEqual(this.blz, bank.blz)) {
            return false;
        }
        if (!Checks.areEqual(this.bic, bank.bic)) {
            return false;
        }
        if (!Checks.areEqual(this.rz, bank.rz)) {
            return false;
        }
        if (!Checks.areEqual(this.aliases, bank.aliases)) {
            return false;
        }
        return true;
    }

    /**
     * Decoder-side constructor: bit n of seen0 means element n was present. Bits 0–3 (mask 0xF)
     * are the required strings. For example, input with name, blz and rz but no bic gives seen0 =
     * 1|2|8 = 0xB, and since 0xB & 0xF != 0xF it reaches the missing-field error. With all four
     * present but no aliases, seen0 = 0xF and aliases falls back to null.
     */
    public Bank(int seen0, String name, String blz, String bic, String rz, Set aliases) {
        if ((0xF != (0xF & seen0))) {
            ListFactory.throwMissingFieldException(seen0, 0xF, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.blz = blz;
        this.bic = bic;
        this.rz = rz;
        if ((seen0 & 0x10) == 0) {
            this.aliases = null;
        } else {
            this.aliases = aliases;
        }
    }

    // Serializer

    public static final class $serializer implements ModelSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        /**
         * Writes the four strings as elements 0–3 every time. Aliases is written only when the
         * encoder asks for defaults or the set is non-null. A null alias set is therefore normally
         * left out and comes back as null through the missing 0x10 bit on decode.
         */
        public final void serialize(Encoder encoder, Bank value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor serialDesc = descriptor;
            StructuredEncoder beginOutput = encoder.beginStructure(serialDesc);
            // The element writes go through the BaseStructuredEncoder view, so an encoder whose
            // structure is not of that type fails here with ClassCastException.
            BaseStructuredEncoder output = (BaseStructuredEncoder) beginOutput;
            output.encodeStringElement(serialDesc, 0, value.name);
            output.encodeStringElement(serialDesc, 1, value.blz);
            output.encodeStringElement(serialDesc, 2, value.bic);
            output.encodeStringElement(serialDesc, 3, value.rz);
            if (output.shouldEncodeElementDefault(serialDesc) || value.aliases != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], value.aliases);
            }
            beginOutput.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Bank) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Must list one serializer per descriptor element in index order. Aliases is wrapped
            // as nullable to match its optional, null-default element.
            KSerializer aliasesSerializer = ResultUtil.nullable(serializers[4]);
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, aliasesSerializer};
        }

        @Override
        public Bank deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            StructuredDecoder beginInput = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = Bank.serializers;
            boolean _field_continue;
            int index;
            int bitMask;
            String name = null;
            String blz = null;
            String bic = null;
            String rz = null;
            Set aliases = null;
            _field_continue = true;
            index = 0;
            bitMask = 0;
            while (_field_continue) {
                index = beginInput.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        _field_continue = false;
                        break;
                    case 0:
                        name = beginInput.decodeStringElement(serialDesc, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        blz = beginInput.decodeStringElement(serialDesc, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        bic = beginInput.decodeStringElement(serialDesc, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        rz = beginInput.decodeStringElement(serialDesc, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        // The value read so far is passed in as the previous value, so a repeated
                        // aliases element is decoded against it.
                        aliases = (Set) beginInput.decodeNullableSerializableElement(serialDesc, 4,
                                serializers[4], aliases);
                        bitMask |= 0x10;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            // The structure is closed before the Bank is built, so a missing required field is
            // reported only after the whole input structure has been consumed.
            beginInput.endStructure(serialDesc);
            return new Bank(bitMask, name, blz, bic, rz, aliases);
        }

        static {
            // The element names and optional flags here define the wire format. Only aliases is
            // optional, which is what lets decoding succeed without it. The capacity 5 equals the
            // number of addElement calls.
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor(StringLookup.get(2867), INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("blz", false);
            pluginGeneratedSerialDescriptor.addElement("bic", false);
            pluginGeneratedSerialDescriptor.addElement("rz", false);
            pluginGeneratedSerialDescriptor.addElement("aliases", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Companion

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton, so every caller uses the same descriptor.
            return $serializer.INSTANCE;
        }
    }
}
