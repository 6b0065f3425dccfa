/*
 * Holds a name, a date, a time and a list of AccountDto entries as an immutable value, and
 * converts it to and from kotlinx.serialization form. Values come either from a TanEntryInfo,
 * whose entries are copied into a fresh list, or from the nested $serializer, which tracks the
 * elements it reads in a bit mask checked by the mask constructor. The static childSerializers
 * array, filled in the class's static block, supplies the list serializer that both deserialize
 * and serialize take from slot 3. All four elements are required.
 */
package com.jaldavik.mobile.android.syleren.persistence.entities;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.AbstractStructureEncoder;
import app.syleren.AccountDto;
import app.syleren.Checks;
import app.syleren.ListSerializer;
import app.syleren.CollectionUtils;
import app.syleren.PairSerializer;
import app.syleren.GeneratedClassSerializer;
import app.syleren.GeneratedSerialDescriptor;
import app.syleren.ListFactory;
import app.syleren.ResultUtil;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.TanEntryInfo;
import app.syleren.UnknownElementException;

public final class VisDataStructEntity {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. Only slot 3 (entries) is filled, so code must read only that
     * slot; the string elements use their own nullable serializers instead.
     */
    public static final KSerializer[] childSerializers;
    public final List<AccountDto> entries;
    public final String transactionName;
    public final String date;
    public final String time;

    /**
     * Called by deserialize, with bit 1 for transactionName, 2 for date, 4 for time and 8 for
     * entries. For example, input without entries yields seen 7; since 7 & 15 is not 15,
     * construction fails through throwMissingFields.
     */
    public VisDataStructEntity(int seen, String transactionName, String date, String time, List entries) {
        // all four properties are required
        if (15 != (seen & 15)) {
            ListFactory.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.transactionName = transactionName;
        this.date = date;
        this.time = time;
        this.entries = entries;
    }

    /**
     * Compares the four fields in declaration order via Checks.areEqual and stops at the first one
     * that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisDataStructEntity)) {
            return false;
        }
        VisDataStructEntity visDataStructEntity = (VisDataStructEntity) obj;
        return Checks.areEqual(this.transactionName, visDataStructEntity.transactionName) && Checks.areEqual(this.date, visDataStructEntity.date) && Checks.areEqual(this.time, visDataStructEntity.time) && Checks.areEqual(this.entries, visDataStructEntity.entries);
    }

    /**
     * Combines the strings as ((h(transactionName)*31 + h(date))*31 + h(time))*31, counting null
     * as 0, then adds entries.hashCode(). entries is used directly, so it must be non-null here.
     * For example, three null strings and an empty ArrayList give 0 + 1 = 1, since an empty List
     * hashes to 1.
     */
    @Override
    public final int hashCode() {
        String transactionName = this.transactionName;
        int result1 = (transactionName == null ? 0 : transactionName.hashCode()) * 31;
        String date = this.date;
        int result2 = (result1 + (date == null ? 0 : date.hashCode())) * 31;
        String time = this.time;
        return this.entries.hashCode() + ((result2 + (time != null ? time.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String transactionName = this.transactionName;
        String date = this.date;
        String time = this.time;
        List<AccountDto> list = this.entries;
        // The opening label comes from StringLookup; the remaining field labels are literal.
        StringBuilder sb = new StringBuilder(StringLookup.get(1648));
        sb.append(transactionName);
        sb.append(", date=");
        sb.append(date);
        sb.append(", time=");
        sb.append(time);
        sb.append(", entries=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a new ArrayList of new AccountDto objects with the same first and second values, so
     * later changes to the TanEntryInfo's list do not reach this entity. The sizeOrDefault result
     * only sets the initial capacity, and label becomes transactionName.
     */
    public VisDataStructEntity(TanEntryInfo tanEntryInfo) {
        Iterable<AccountDto> list = (Iterable<AccountDto>) tanEntryInfo.entries;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (AccountDto accountDto : list) {
            arrayList.add(new AccountDto(accountDto.first, accountDto.second));
        }
        this.transactionName = tanEntryInfo.label;
        this.date = tanEntryInfo.date;
        this.time = tanEntryInfo.time;
        this.entries = arrayList;
    }

    /**
     * Singleton serializer; element indices 0 to 3 must match the descriptor, childSerializers
     * slot 3 and the mask bits.
     */
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares four elements, all non-optional, so input missing any of them fails in the
            // mask constructor.
            GeneratedSerialDescriptor descriptorBuilder = new GeneratedSerialDescriptor(StringLookup.get(1436), $serializer, 4);
            descriptorBuilder.addElement("transactionName", false);
            descriptorBuilder.addElement("date", false);
            descriptorBuilder.addElement("time", false);
            descriptorBuilder.addElement("entries", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = VisDataStructEntity.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The three strings are nullable, while entries uses the shared list serializer
            // without a nullable wrapper.
            return new KSerializer[]{ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), serializers[3]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Loops over decoded indices until -1, OR-ing 1, 2, 4 or 8 into seen for each element.
         * entries goes through decodeElement rather than decodeNullableElement, matching its
         * non-nullable child serializer. Any index other than 0 to 3 throws
         * UnknownElementException.
         */
        @Override
        public final VisDataStructEntity deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = VisDataStructEntity.childSerializers;
            boolean reading = true;
            String transactionName = null;
            String date = null;
            String time = null;
            List list = null;
            int seen = 0;
            while (reading) {
                int n = structure.decodeElementIndex(serialDescriptor);
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    transactionName = (String) structure.decodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, transactionName);
                    seen |= 1;
                } else if (n == 1) {
                    date = (String) structure.decodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, date);
                    seen |= 2;
                } else if (n == 2) {
                    time = (String) structure.decodeNullableElement(serialDescriptor, 2, StringSerializer.INSTANCE, time);
                    seen |= 4;
                } else if (n != 3) {
                    throw new UnknownElementException(n);
                } else {
                    list = (List) structure.decodeElement(serialDescriptor, 3, serializers[3], list);
                    seen |= 8;
                }
            }
            structure.endStructure(serialDescriptor);
            return new VisDataStructEntity(seen, transactionName, date, time, list);
        }

        /**
         * Writes all four elements unconditionally, since none is optional. The cast below assumes
         * the encoder returned by beginStructure is an AbstractStructureEncoder; otherwise a
         * ClassCastException follows.
         */
        public final void serialize(Encoder encoder, VisDataStructEntity visDataStructEntity) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(visDataStructEntity, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder structure = encoder.beginStructure(serialDescriptor);
            Companion companion = VisDataStructEntity.Companion;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            structure.encodeNullableElement(serialDescriptor, 0, stringSerializer, visDataStructEntity.transactionName);
            structure.encodeNullableElement(serialDescriptor, 1, stringSerializer, visDataStructEntity.date);
            structure.encodeNullableElement(serialDescriptor, 2, stringSerializer, visDataStructEntity.time);
            // Uses the same slot-3 list serializer that deserialize reads with, so output and
            // input stay symmetric.
            KSerializer entriesSerializer = VisDataStructEntity.childSerializers[3];
            List entries = visDataStructEntity.entries;
            ((AbstractStructureEncoder) structure).encodeElement(serialDescriptor, 3, entriesSerializer, entries);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped bridge; a value that is not a VisDataStructEntity fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VisDataStructEntity) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each entry is a pair of label and value, written as kotlin.Pair is.
        PairSerializer elementSerializer = new PairSerializer(stringSerializer, stringSerializer);
        // Slots 0 to 2 stay null, since childSerializers(), deserialize and serialize use
        // StringSerializer directly for those elements.
        childSerializers = new KSerializer[]{null, null, null, new ListSerializer(elementSerializer, 0)};
    }
}
