/*
 * Holds a connection record, made of a numeric id, device and contract identifiers, a contract
 * holder, a blz, a biometric flag and a nullable lock flag, with value equality and a
 * kotlinx.serialization serializer. A connection built directly always starts with isLocked =
 * FALSE. Decoding goes through the mask constructor instead, which needs the first six elements
 * and defaults isLocked to FALSE when it is absent. contractHolder, blz,
 * biometricAuthenticationEnabled and isLocked are mutable yet take part in equals and hashCode.
 * Changing them on an instance held in a hash-based collection therefore leaves it filed under its
 * old hash.
 */
package com.jaldavik.mobile.android.syleren.domain.model.cas.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BaseStructuredEncoder;
import app.syleren.BooleanSerializer;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedDescriptor;
import app.syleren.ListFactory;
import app.syleren.LongSerializer;
import app.syleren.MessageFormat;
import app.syleren.ModelSerializer;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class Connection {
    public final long id;
    public String contractHolder;
    public final String deviceId;
    public String blz;
    public boolean biometricAuthenticationEnabled;
    /**
     * Three states, not two: besides TRUE and FALSE, null survives a round trip, because the
     * serializer writes every value other than FALSE.
     */
    public Boolean isLocked;
    public final String contractId;

    public static final Companion Companion = new Companion();

    /**
     * There is no lock parameter, so every connection built here starts unlocked (FALSE). The four
     * strings are null-checked before any field is assigned.
     */
    public Connection(long id, String deviceId, String contractId, String contractHolder, String blz,
                      boolean biometricAuthenticationEnabled) {
        Boolean locked = Boolean.FALSE;
        Checks.checkParamNotNull(deviceId, StringLookup.get(2688));
        Checks.checkParamNotNull(contractId, "contractId");
        Checks.checkParamNotNull(contractHolder, "contractHolder");
        Checks.checkParamNotNull(blz, "blz");
        this.id = id;
        this.deviceId = deviceId;
        this.contractId = contractId;
        this.contractHolder = contractHolder;
        this.blz = blz;
        this.biometricAuthenticationEnabled = biometricAuthenticationEnabled;
        this.isLocked = locked;
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        // (int)(id ^ id >>> 32) folds the 64-bit id into an int the way Long.hashCode does. For
        // example, id = 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
        // That seed is multiplied by 31, and the strings are then chained through hashCombine in
        // the same order equals checks them.
        int result = MessageFormat.hashCombine(this.deviceId, (int) (idValue ^ idValue >>> 32) * 31, 31);
        result = MessageFormat.hashCombine(this.contractId, result, 31);
        result = MessageFormat.hashCombine(this.contractHolder, result, 31);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag adds
        // exactly what a boxed Boolean would.
        result = (MessageFormat.hashCombine(this.blz, result, 31)
                + (this.biometricAuthenticationEnabled ? 1231 : 1237)) * 31;
        Boolean locked = this.isLocked;
        // A null lock flag adds 0, while FALSE adds 1237 and TRUE adds 1231.
        return result + (locked == null ? 0 : locked.hashCode());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Connection)) {
            return false;
        }
        Connection connection = (Connection) object;
        // The primitive id is compared first, then the strings in declaration order, then the two
        // flags. The first mismatch returns false.
        if (this.id != connection.id) {
            return false;
        }
        if (!Checks.areEqual(this.deviceId, connection.deviceId)) {
            return false;
        }
        if (!Checks.areEqual(this.contractId, connection.contractId)) {
            return false;
        }
        if (!Checks.areEqual(this.contractHolder, connection.contractHolder)) {
            return false;
        }
        if (!Checks.areEqual(this.blz, connection.blz)) {
            return false;
        }
        if (this.biometricAuthenticationEnabled != connection.biometricAuthenticationEnabled) {
            return false;
        }
        return Checks.areEqual(this.isLocked, connection.isLocked);
    }

    @Override
    public String toString() {
        long l = this.id;
        String deviceIdLocal = this.deviceId;
        String contractHolderLocal = this.contractHolder;
        String blzLocal = this.blz;
        boolean biometricEnabled = this.biometricAuthenticationEnabled;
        Boolean locked = this.isLocked;
        // Lists every field by name; a null isLocked prints as "null" through
        // StringBuilder.append.
        StringBuilder out = new StringBuilder("Connection(id=");
        out.append(l);
        out.append(", deviceId=");
        out.append(deviceIdLocal);
        out.append(", contractId=");
        out.append(this.contractId);
        out.append(", contractHolder=");
        out.append(contractHolderLocal);
        out.append(", blz=");
        out.append(blzLocal);
        out.append(", biometricAuthenticationEnabled=");
        out.append(biometricEnabled);
        out.append(", isLocked=");
        out.append(locked);
        out.append(")");

        return out.toString();
    }

    /**
     * Decoder-side constructor. Bits 0–5 (mask 0x3F) stand for id, deviceId, contractId,
     * contractHolder, blz and biometricAuthenticationEnabled, and all must be set. For example,
     * input lacking blz yields 0x2F (0x3F minus 0x10) and is rejected. Bit 0x40 is isLocked:
     * absent gives FALSE, present keeps the decoded value, including null. The strings are not
     * null-checked on this path.
     */
    public Connection(int seen0, long id, String deviceId, String contractId, String contractHolder, String blz, boolean biometricAuthenticationEnabled, Boolean isLocked) {
        if ((0x3F != (0x3F & seen0))) {
            ListFactory.throwMissingFieldException(seen0, 0x3F, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.deviceId = deviceId;
        this.contractId = contractId;
        this.contractHolder = contractHolder;
        this.blz = blz;
        this.biometricAuthenticationEnabled = biometricAuthenticationEnabled;
        if ((seen0 & 0x40) == 0) {
            this.isLocked = Boolean.FALSE;
        } else {
            this.isLocked = isLocked;
        }
    }

    // Serializer

    public static final class $serializer implements ModelSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        /**
         * Elements 0–5 are always written. isLocked is skipped when it equals FALSE, its default,
         * unless the encoder asks for defaults. TRUE and null are both written, so on decode FALSE
         * comes back through the default and the other two through bit 0x40.
         */
        public final void serialize(Encoder encoder, Connection value) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(value, "value");
            SerialDescriptor serialDesc = descriptor;
            StructuredEncoder beginOutput = encoder.beginStructure(serialDesc);
            BaseStructuredEncoder output = (BaseStructuredEncoder) beginOutput;
            output.encodeLongElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.deviceId);
            output.encodeStringElement(serialDesc, 2, value.contractId);
            output.encodeStringElement(serialDesc, 3, value.contractHolder);
            output.encodeStringElement(serialDesc, 4, value.blz);
            output.encodeBooleanElement(serialDesc, 5, value.biometricAuthenticationEnabled);
            if (output.shouldEncodeElementDefault(serialDesc) || !Checks.areEqual(value.isLocked,
                    Boolean.FALSE)) {
                output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, value.isLocked);
            }
            beginOutput.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Connection) o);
        }

        @Override
        public Connection deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            StructuredDecoder beginInput = decoder.beginStructure(serialDesc);
            Boolean isLocked = null;
            long id = 0;
            String deviceId = null;
            String contractId = null;
            String contractHolder = null;
            String blz = null;
            int index;
            int bitMask;
            boolean _field_continue = true;
            boolean biometricAuthenticationEnabled = false;
            index = 0;
            bitMask = 0;
            while (_field_continue) {
                index = beginInput.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        _field_continue = false;
                        break;
                    case 0:
                        id = beginInput.decodeLongElement(serialDesc, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        deviceId = beginInput.decodeStringElement(serialDesc, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        contractId = beginInput.decodeStringElement(serialDesc, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        contractHolder = beginInput.decodeStringElement(serialDesc, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        blz = beginInput.decodeStringElement(serialDesc, 4);
                        bitMask |= 0x10;
                        break;
                    case 5:
                        biometricAuthenticationEnabled = beginInput.decodeBooleanElement(serialDesc, 5);
                        bitMask |= 0x20;
                        break;
                    case 6:
                        // The previously read isLocked is passed as the old value, and a decoded
                        // null is kept as null rather than replaced by FALSE.
                        isLocked = (Boolean) beginInput.decodeNullableSerializableElement(serialDesc,
                                6, BooleanSerializer.INSTANCE, isLocked);
                        bitMask |= 0x40;
                        break;
                    default:
                        throw new ValidationException(index);
                }
            }
            beginInput.endStructure(serialDesc);
            // The raw mask goes straight to the checking constructor, which is where missing
            // required elements are detected.
            return new Connection(bitMask, id, deviceId, contractId, contractHolder, blz, biometricAuthenticationEnabled, isLocked);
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
            // Order matches the descriptor: a long, four strings, a boolean, then a nullable
            // boolean for isLocked. The same boolean serializer instance is reused inside the
            // nullable wrapper.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            KSerializer lockedSerializer = ResultUtil.nullable(booleanSerializer);
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE, booleanSerializer, lockedSerializer};
        }

        static {
            // The capacity 7 matches the seven addElement calls. Only isLocked is marked optional,
            // which matches the constructor's required mask of 0x3F.
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor(StringLookup.get(1), INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("deviceId", false);
            pluginGeneratedSerialDescriptor.addElement("contractId", false);
            pluginGeneratedSerialDescriptor.addElement("contractHolder", false);
            pluginGeneratedSerialDescriptor.addElement("blz", false);
            pluginGeneratedSerialDescriptor.addElement("biometricAuthenticationEnabled", false);
            pluginGeneratedSerialDescriptor.addElement("isLocked", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Companion
    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer singleton for Connection.
            return $serializer.INSTANCE;
        }
    }
}
