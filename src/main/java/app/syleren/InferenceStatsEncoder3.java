/*
 * Declares the field layout for encoding an inference-statistics object with the Firebase encoders
 * library. A class-initialization block builds a field-descriptor chain from a builder, and the
 * shared `instance` is the encoder that the encoding context would call.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder3 implements ObjectEncoder {
    public static final InferenceStatsEncoder3 instance = new InferenceStatsEncoder3();

    static {
        // The builder's name comes from the shared string table. Fields 1, 2 and 3 are chained
        // from the innermost call outward, each with the default encoding; the first two are named
        // "eventCount" and "inferenceDurationStats".
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringLookup.get(898));
        EncodingType defaultEncoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(3, defaultEncoding, DescriptorEncoder.nextField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
