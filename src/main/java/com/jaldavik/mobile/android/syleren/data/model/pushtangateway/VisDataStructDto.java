/*
 * Holds one record of eighteen nullable strings (trxName, date, time, then five
 * label/value/control groups) and turns it to and from a structured format through the nested
 * $serializer. deserialize walks the element indexes reported by the decoder, stores each string
 * and sets one bit per index in a presence mask, then passes both to the mask-taking constructor,
 * which nulls every field whose bit is clear. serialize writes the fields back in the same index
 * order. The static descriptor fixes each field's wire name and index, so the descriptor, switch
 * cases, mask bits, constructor checks and encode calls must stay aligned. equals, hashCode and
 * toString cover all eighteen fields.
 */
package com.jaldavik.mobile.android.syleren.data.model.pushtangateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.guard.N;

import app.syleren.Checks;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringSerializer;
import app.syleren.StringUtil;
import app.syleren.UnknownFieldException;

public final class VisDataStructDto {

    /**
     * Static entry point that callers use to reach the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 under the wire name TRXName, mask bit 1; null when the input lacks it.
     */
    public final String trxName;

    /**
     * Element 1 (Date), mask bit 2; null when absent from the input.
     */
    public final String date;

    /**
     * Element 2 (Time), mask bit 4.
     */
    public final String time;

    /**
     * Element 3 (Label1), mask bit 8.
     */
    public final String label1;

    /**
     * Element 4 (Value1), mask bit 16.
     */
    public final String value1;

    /**
     * Element 5, read and written under the wire name Cntl1 rather than the field name, mask bit
     * 32.
     */
    public final String control1;

    /**
     * Element 6 (Label2), mask bit 64.
     */
    public final String label2;

    /**
     * Element 7 (Value2), mask bit 128.
     */
    public final String value2;

    /**
     * Element 8 (Cntl2), mask bit 256.
     */
    public final String control2;

    /**
     * Element 9 (Label3), mask bit 512.
     */
    public final String label3;

    /**
     * Element 10 (Value3), mask bit 1024.
     */
    public final String value3;

    /**
     * Element 11 (Cntl3), mask bit 2048.
     */
    public final String control3;

    /**
     * Element 12 (Label4), mask bit 4096.
     */
    public final String label4;

    /**
     * Element 13 (Value4), mask bit 8192.
     */
    public final String value4;

    /**
     * Element 14 (Cntl4), mask bit 16384.
     */
    public final String control4;

    /**
     * Element 15 (Label5), mask bit 32768.
     */
    public final String label5;

    /**
     * Element 16 (Value5), mask bit 65536.
     */
    public final String value5;

    /**
     * Element 17 (Cntl5), mask bit 131072, the highest bit the mask uses.
     */
    public final String control5;

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance; no new serializer is built per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Converts VisDataStructDto to and from an encoder or decoder, using the static descriptor for
     * element names and indexes.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and reused by every getDescriptor, serialize and
         * deserialize call.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is created with capacity 18 and its serial name taken from N.a(1201);
            // the count must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    N.a(1201), INSTANCE, 18);
            // The order of addElement calls fixes the indexes: TRXName becomes 0 and Cntl5 becomes
            // 17, and every index used below depends on this order. Each element is added with the
            // flag true.
            pluginGeneratedSerialDescriptor.addElement("TRXName", true);
            pluginGeneratedSerialDescriptor.addElement("Date", true);
            pluginGeneratedSerialDescriptor.addElement("Time", true);
            pluginGeneratedSerialDescriptor.addElement("Label1", true);
            pluginGeneratedSerialDescriptor.addElement("Value1", true);
            pluginGeneratedSerialDescriptor.addElement("Cntl1", true);
            pluginGeneratedSerialDescriptor.addElement("Label2", true);
            pluginGeneratedSerialDescriptor.addElement("Value2", true);
            pluginGeneratedSerialDescriptor.addElement("Cntl2", true);
            pluginGeneratedSerialDescriptor.addElement("Label3", true);
            pluginGeneratedSerialDescriptor.addElement("Value3", true);
            pluginGeneratedSerialDescriptor.addElement("Cntl3", true);
            pluginGeneratedSerialDescriptor.addElement("Label4", true);
            pluginGeneratedSerialDescriptor.addElement("Value4", true);
            pluginGeneratedSerialDescriptor.addElement("Cntl4", true);
            pluginGeneratedSerialDescriptor.addElement("Label5", true);
            pluginGeneratedSerialDescriptor.addElement("Value5", true);
            pluginGeneratedSerialDescriptor.addElement("Cntl5", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order, each built by ResultUtil.nullable
            // from the shared string serializer, matching the eighteen nullable String fields.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable1 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable2 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable3 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable4 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable5 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable6 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable7 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable8 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable9 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable10 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable11 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable12 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable13 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable14 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable15 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable16 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable17 = ResultUtil.nullable(stringSerializer);
            KSerializer nullable18 = ResultUtil.nullable(stringSerializer);
            return new KSerializer[]{nullable1, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7,
                    nullable8, nullable9, nullable10, nullable11, nullable12, nullable13, nullable14, nullable15,
                    nullable16, nullable17, nullable18};
        }

        @Override
        public final VisDataStructDto deserialize(Decoder decoder) {
            // Holds the mask with the current element's bit added, computed before the value is
            // decoded and stored into presentMask afterwards.
            int updatedMask;
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // Bit k is set once element k has been seen; for an input holding only Date and Label1
            // (indexes 1 and 3) the loop ends with 2 | 8 = 10.
            int presentMask = 0;
            String trxName = null;
            String date = null;
            String time = null;
            String label1 = null;
            String value1 = null;
            String control1 = null;
            String label2 = null;
            String value2 = null;
            String control2 = null;
            String label3 = null;
            String value3 = null;
            String control3 = null;
            String label4 = null;
            String value4 = null;
            String control4 = null;
            String label5 = null;
            String value5 = null;
            String control5 = null;
            // Elements may arrive in any order; the loop keeps asking for the next index until the
            // decoder reports -1.
            while (decoding) {
                int n = composite.decodeElementIndex(serialDescriptor);
                switch (n) {
                    // -1 ends the structure; continue then re-tests the loop condition and exits.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        updatedMask = presentMask | 1;
                        // The current value is passed as the last argument, so if the same index
                        // turns up twice the decoder receives what was read first; the mask bit is
                        // simply set again.
                        trxName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, trxName);
                        presentMask = updatedMask;
                        continue;
                    case 1:
                        updatedMask = presentMask | 2;
                        date = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, date);
                        presentMask = updatedMask;
                        continue;
                    case 2:
                        updatedMask = presentMask | 4;
                        time = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, time);
                        presentMask = updatedMask;
                        continue;
                    case 3:
                        updatedMask = presentMask | 8;
                        label1 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, label1);
                        presentMask = updatedMask;
                        continue;
                    case 4:
                        updatedMask = presentMask | 16;
                        value1 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value1);
                        presentMask = updatedMask;
                        continue;
                    case 5:
                        updatedMask = presentMask | 32;
                        control1 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, control1);
                        presentMask = updatedMask;
                        continue;
                    case 6:
                        updatedMask = presentMask | 64;
                        label2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, label2);
                        presentMask = updatedMask;
                        continue;
                    case 7:
                        updatedMask = presentMask | 128;
                        value2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value2);
                        presentMask = updatedMask;
                        continue;
                    case 8:
                        updatedMask = presentMask | 256;
                        control2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, control2);
                        presentMask = updatedMask;
                        continue;
                    case 9:
                        updatedMask = presentMask | 512;
                        label3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, label3);
                        presentMask = updatedMask;
                        continue;
                    case 10:
                        updatedMask = presentMask | 1024;
                        value3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value3);
                        presentMask = updatedMask;
                        continue;
                    case 11:
                        updatedMask = presentMask | 2048;
                        control3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, control3);
                        presentMask = updatedMask;
                        continue;
                    case 12:
                        updatedMask = presentMask | 4096;
                        label4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, label4);
                        presentMask = updatedMask;
                        continue;
                    case 13:
                        updatedMask = presentMask | 8192;
                        value4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value4);
                        presentMask = updatedMask;
                        continue;
                    case 14:
                        updatedMask = presentMask | 16384;
                        control4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, control4);
                        presentMask = updatedMask;
                        continue;
                    case 15:
                        updatedMask = presentMask | 32768;
                        label5 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, label5);
                        presentMask = updatedMask;
                        continue;
                    case 16:
                        updatedMask = presentMask | 65536;
                        value5 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, value5);
                        presentMask = updatedMask;
                        continue;
                    case 17:
                        updatedMask = presentMask | 131072;
                        control5 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, control5);
                        presentMask = updatedMask;
                        continue;
                    // An index outside 0..17 stops decoding with UnknownFieldException carrying
                    // that index.
                    default:
                        throw new UnknownFieldException(n);
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            composite.endStructure(serialDescriptor);
            // The mask goes first so the constructor keeps only the values whose index was seen
            // and sets the rest to null.
            return new VisDataStructDto(presentMask, trxName, date, time, label1, value1, control1, label2, value2,
                    control2, label3, value3, control3, label4, value4, control4, label5, value5, control5);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class takes no type parameters, so there are no parameter serializers to supply.
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the elements in index order 0 to 17 between beginStructure and endStructure; a
         * field is written when it is non-null or when the encoder asks for defaults.
         */
        public final void serialize(Encoder encoder, VisDataStructDto self) {
            Checks.checkNotNullParameter(encoder, "encoder");
            // A null record is rejected before any output is started.
            Checks.checkNotNullParameter(self, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Null fields are skipped unless the format asks for default values
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.trxName != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.trxName);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.date != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.date);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.time != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.time);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.label1 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.label1);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.value1 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, self.value1);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.control1 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, self.control1);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.label2 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, self.label2);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.value2 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, self.value2);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.control2 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, self.control2);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.label3 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, self.label3);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.value3 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, self.value3);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.control3 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, self.control3);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.label4 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, self.label4);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.value4 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, self.value4);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.control4 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, self.control4);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.label5 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, self.label5);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.value5 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, self.value5);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || self.control5 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, self.control5);
            }
            // Closes the structure; any element skipped above is simply missing from the output,
            // and deserialize then leaves that field null because its mask bit stays clear.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers holding a plain Object; anything that is not a VisDataStructDto
            // fails the cast with ClassCastException.
            serialize(encoder, (VisDataStructDto) o);
        }
    }

    /**
     * Mask-taking constructor used by deserialize: bit 1 << k of i decides whether argument k is
     * kept or replaced by null. With i = 5 (bits 1 and 4) only trxName and time keep their
     * arguments, and all other fields become null even if non-null values were passed.
     */
    public VisDataStructDto(int i, String trxName, String date, String time, String label1, String value1,
                            String control1, String label2, String value2, String control2, String label3,
                            String value3, String control3, String label4, String value4, String control4,
                            String label5, String value5, String control5) {
        // A clear bit means the element was not in the input, so the field is set to null whatever
        // was passed.
        if ((i & 1) == 0) {
            this.trxName = null;
        } else {
            this.trxName = trxName;
        }
        if ((i & 2) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((i & 4) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        if ((i & 8) == 0) {
            this.label1 = null;
        } else {
            this.label1 = label1;
        }
        if ((i & 16) == 0) {
            this.value1 = null;
        } else {
            this.value1 = value1;
        }
        if ((i & 32) == 0) {
            this.control1 = null;
        } else {
            this.control1 = control1;
        }
        if ((i & 64) == 0) {
            this.label2 = null;
        } else {
            this.label2 = label2;
        }
        if ((i & 128) == 0) {
            this.value2 = null;
        } else {
            this.value2 = value2;
        }
        if ((i & 256) == 0) {
            this.control2 = null;
        } else {
            this.control2 = control2;
        }
        if ((i & 512) == 0) {
            this.label3 = null;
        } else {
            this.label3 = label3;
        }
        if ((i & 1024) == 0) {
            this.value3 = null;
        } else {
            this.value3 = value3;
        }
        if ((i & 2048) == 0) {
            this.control3 = null;
        } else {
            this.control3 = control3;
        }
        if ((i & 4096) == 0) {
            this.label4 = null;
        } else {
            this.label4 = label4;
        }
        if ((i & 8192) == 0) {
            this.value4 = null;
        } else {
            this.value4 = value4;
        }
        if ((i & 16384) == 0) {
            this.control4 = null;
        } else {
            this.control4 = control4;
        }
        if ((i & 32768) == 0) {
            this.label5 = null;
        } else {
            this.label5 = label5;
        }
        if ((i & 65536) == 0) {
            this.value5 = null;
        } else {
            this.value5 = value5;
        }
        // Bit 131072 is 1 << 17, the last element; bits above it are never tested.
        if ((i & 131072) == 0) {
            this.control5 = null;
        } else {
            this.control5 = control5;
        }
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order after a prefix from N.a(2416); a null field
        // appends as the text "null". The last value and the closing parenthesis are handed to
        // StringUtil.appendAndBuild, which produces the returned string.
        return StringUtil.appendAndBuild(new StringBuilder(N.a(2416)).append(this.trxName)
                .append(", date=").append(this.date).append(", time=").append(this.time)
                .append(", label1=").append(this.label1).append(", value1=").append(this.value1)
                .append(", control1=").append(this.control1)
                .append(", label2=").append(this.label2).append(", value2=").append(this.value2)
                .append(", control2=").append(this.control2)
                .append(", label3=").append(this.label3).append(", value3=").append(this.value3)
                .append(", control3=").append(this.control3)
                .append(", label4=").append(this.label4).append(", value4=").append(this.value4)
                .append(", control4=").append(this.control4)
                .append(", label5=").append(this.label5).append(", value5=").append(this.value5)
                .append(", control5="), this.control5, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference returns at once without comparing fields.
        if (this == obj) {
            return true;
        }
        // Also rejects null; because the class is final, instanceof admits only this exact type,
        // which keeps the comparison symmetric.
        if (!(obj instanceof VisDataStructDto)) {
            return false;
        }
        VisDataStructDto visDataStructDto = (VisDataStructDto) obj;
        // Fields are compared one by one with Checks.areEqual, and the first difference returns
        // false; all eighteen must match for true.
        if (!Checks.areEqual(this.trxName, visDataStructDto.trxName)) {
            return false;
        }
        if (!Checks.areEqual(this.date, visDataStructDto.date)) {
            return false;
        }
        if (!Checks.areEqual(this.time, visDataStructDto.time)) {
            return false;
        }
        if (!Checks.areEqual(this.label1, visDataStructDto.label1)) {
            return false;
        }
        if (!Checks.areEqual(this.value1, visDataStructDto.value1)) {
            return false;
        }
        if (!Checks.areEqual(this.control1, visDataStructDto.control1)) {
            return false;
        }
        if (!Checks.areEqual(this.label2, visDataStructDto.label2)) {
            return false;
        }
        if (!Checks.areEqual(this.value2, visDataStructDto.value2)) {
            return false;
        }
        if (!Checks.areEqual(this.control2, visDataStructDto.control2)) {
            return false;
        }
        if (!Checks.areEqual(this.label3, visDataStructDto.label3)) {
            return false;
        }
        if (!Checks.areEqual(this.value3, visDataStructDto.value3)) {
            return false;
        }
        if (!Checks.areEqual(this.control3, visDataStructDto.control3)) {
            return false;
        }
        if (!Checks.areEqual(this.label4, visDataStructDto.label4)) {
            return false;
        }
        if (!Checks.areEqual(this.value4, visDataStructDto.value4)) {
            return false;
        }
        if (!Checks.areEqual(this.control4, visDataStructDto.control4)) {
            return false;
        }
        if (!Checks.areEqual(this.label5, visDataStructDto.label5)) {
            return false;
        }
        if (!Checks.areEqual(this.value5, visDataStructDto.value5)) {
            return false;
        }
        if (!Checks.areEqual(this.control5, visDataStructDto.control5)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 0 so that a null control5 adds nothing to the final sum.
        int i = 0;
        String trxName = this.trxName;
        // Each step adds one field's hash, with null counting as 0, then multiplies by 31, folding
        // the fields in declaration order; int overflow wraps silently.
        int hashCode = (trxName == null ? 0 : trxName.hashCode()) * 31;
        String date = this.date;
        int hashCode2 = (hashCode + (date == null ? 0 : date.hashCode())) * 31;
        String time = this.time;
        int hashCode3 = (hashCode2 + (time == null ? 0 : time.hashCode())) * 31;
        String label1 = this.label1;
        int hashCode4 = (hashCode3 + (label1 == null ? 0 : label1.hashCode())) * 31;
        String value1 = this.value1;
        int hashCode5 = (hashCode4 + (value1 == null ? 0 : value1.hashCode())) * 31;
        String control1 = this.control1;
        int hashCode6 = (hashCode5 + (control1 == null ? 0 : control1.hashCode())) * 31;
        String label2 = this.label2;
        int hashCode7 = (hashCode6 + (label2 == null ? 0 : label2.hashCode())) * 31;
        String value2 = this.value2;
        int hashCode8 = (hashCode7 + (value2 == null ? 0 : value2.hashCode())) * 31;
        String control2 = this.control2;
        int hashCode9 = (hashCode8 + (control2 == null ? 0 : control2.hashCode())) * 31;
        String label3 = this.label3;
        int hashCode10 = (hashCode9 + (label3 == null ? 0 : label3.hashCode())) * 31;
        String value3 = this.value3;
        int hashCode11 = (hashCode10 + (value3 == null ? 0 : value3.hashCode())) * 31;
        String control3 = this.control3;
        int hashCode12 = (hashCode11 + (control3 == null ? 0 : control3.hashCode())) * 31;
        String label4 = this.label4;
        int hashCode13 = (hashCode12 + (label4 == null ? 0 : label4.hashCode())) * 31;
        String value4 = this.value4;
        int hashCode14 = (hashCode13 + (value4 == null ? 0 : value4.hashCode())) * 31;
        String control4 = this.control4;
        int hashCode15 = (hashCode14 + (control4 == null ? 0 : control4.hashCode())) * 31;
        String label5 = this.label5;
        int hashCode16 = (hashCode15 + (label5 == null ? 0 : label5.hashCode())) * 31;
        String value5 = this.value5;
        int hashCode17 = (hashCode16 + (value5 == null ? 0 : value5.hashCode())) * 31;
        String control5 = this.control5;
        // The last field is added without a further multiply. Example: if only control5 is "a" the
        // result is 97, while if only value5 is "a" it is 97 * 31 = 3007.
        if (control5 != null) {
            i = control5.hashCode();
        }
        // Records with all fields null hash to 0; records that are equal under equals always get
        // the same value, since both methods read the same eighteen fields.
        return hashCode17 + i;
    }
}
