/*
 * Timeout settings made of an integer default timeout, a list of configurable timeouts and a
 * default-immediate flag, with a kotlinx.serialization serializer written out in plugin form. The
 * static serializers array holds a list-of-int serializer at index 1, and childSerializers,
 * deserialize and serialize all take the list serializer from it. Decoding collects the elements
 * into locals and a bit mask, and the decoding constructor requires all three bits.
 */
package com.jaldavik.mobile.android.common.service;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.PluginSerializer;
import app.syleren.SerializerArrays;
import app.syleren.IntSerialization;
import app.syleren.PluginDescriptor;
import app.syleren.ValidationException;
import app.syleren.ListFactory;
import app.syleren.ListSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.BooleanSerialization;

public final class TimeoutConfig {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. Only slot 1 is filled, because the other two elements use
     * primitive encode and decode calls that need no serializer object.
     */
    public static final KSerializer[] serializers;
    /**
     * Raw ArrayList; the deserializer casts whatever the list serializer returns to ArrayList.
     */
    public final ArrayList configurableTimeouts;
    public final boolean defaultImmediateTimeout;
    public final int defaultTimeout;

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indexes: defaultTimeout 0, configurableTimeouts 1, defaultImmediateTimeout 2. All
            // three are required, and 3 is the element count.
            PluginDescriptor desc = new PluginDescriptor(StringLookup.get(2701), INSTANCE, 3);
            desc.addElement("defaultTimeout", false);
            desc.addElement("configurableTimeouts", false);
            desc.addElement("defaultImmediateTimeout", false);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading TimeoutConfig.serializers makes the JVM run the outer class's static
            // initializer first, so slot 1 is set by the time it is read.
            return new KSerializer[]{IntSerialization.INSTANCE, TimeoutConfig.serializers[1], BooleanSerialization.INSTANCE};
        }

        @Override
        public final TimeoutConfig deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredDecoder composite = decoder.beginStructure(serialDescriptor);
            // Local reference to the shared array; only element 1 is used.
            KSerializer[] fields = TimeoutConfig.serializers;
            ArrayList arrayList = null;
            boolean decoding = true;
            // Bits: defaultTimeout 1, configurableTimeouts 2, defaultImmediateTimeout 4.
            int seen = 0;
            int defaultTimeout = 0;
            boolean immediateTimeout = false;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                    continue;
                }
                // The nested tests dispatch on index 0, 1 or 2; any value other than these and -1
                // throws ValidationException.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new ValidationException(index);
                        }
                        immediateTimeout = composite.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        // The current list, null the first time, is passed as the prior value, and
                        // the result is cast to ArrayList.
                        arrayList = (ArrayList) composite.decodeSerializableElement(serialDescriptor, 1, fields[1], arrayList);
                        seen |= 2;
                    }
                } else {
                    defaultTimeout = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            // An absent element leaves its bit clear, and the constructor then rejects the object.
            return new TimeoutConfig(seen, defaultTimeout, arrayList, immediateTimeout);
        }

        public final void serialize(Encoder encoder, TimeoutConfig timeoutConfig) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(timeoutConfig, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructuredEncoder composite = encoder.beginStructure(serialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) composite;
            elementEncoder.encodeIntElement(0, timeoutConfig.defaultTimeout, serialDescriptor);
            // The list goes through the list serializer in slot 1, while the int and the boolean
            // use direct element calls.
            elementEncoder.encodeSerializableElement(serialDescriptor, 1, TimeoutConfig.serializers[1], timeoutConfig.configurableTimeouts);
            elementEncoder.encodeBooleanElement(serialDescriptor, 2, timeoutConfig.defaultImmediateTimeout);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TimeoutConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor; only the low three bits of seen count.
     */
    public TimeoutConfig(int seen, int defaultTimeout, ArrayList configurableTimeouts,
            boolean defaultImmediateTimeout) {
        // all three elements are required
        if (7 != (seen & 7)) {
            // Example: a payload with only defaultTimeout and the flag gives seen 1 | 4 = 5, and 5
            // & 7 is 5, not 7, so throwMissingFields runs with mask 5 and required mask 7.
            ListFactory.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.defaultTimeout = defaultTimeout;
        this.configurableTimeouts = configurableTimeouts;
        this.defaultImmediateTimeout = defaultImmediateTimeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeoutConfig)) {
            return false;
        }
        TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
        // Compares defaultTimeout, then the lists through Checks.areEqual, then the flag, and
        // returns false at the first difference.
        if (this.defaultTimeout != timeoutConfig.defaultTimeout) {
            return false;
        }
        if (!Checks.areEqual(this.configurableTimeouts, timeoutConfig.configurableTimeouts)) {
            return false;
        }
        if (this.defaultImmediateTimeout != timeoutConfig.defaultImmediateTimeout) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: defaultTimeout 10, list hash h and flag true give (h + 310) * 31 + 1231. 1231
        // and 1237 are the values Boolean.hashCode returns for true and false.
        return (this.configurableTimeouts.hashCode() + (this.defaultTimeout * 31)) * 31 + (this.defaultImmediateTimeout ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The prefix comes from StringLookup, and the list is appended through its own toString.
        StringBuilder builder = new StringBuilder(StringLookup.get(2911)).append(this.defaultTimeout).append(", configurableTimeouts=").append(this.configurableTimeouts).append(", defaultImmediateTimeout=").append(this.defaultImmediateTimeout).append(")");
        return builder.toString();
    }

    static {
        // Runs at the end of class initialization. ListSerializer wraps the int serializer for the
        // list items, and slots 0 and 2 stay null.
        serializers = new KSerializer[]{null, new ListSerializer(IntSerialization.INSTANCE, 0), null};
    }
}
