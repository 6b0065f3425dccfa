/*
 * A singleton Firebase ObjectEncoder whose static initializer builds field descriptors with tags
 * 1, 2 and 3 through DescriptorEncoder.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class InferenceStatsEncoder5 implements ObjectEncoder {
    public static final InferenceStatsEncoder5 INSTANCE = new InferenceStatsEncoder5();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(1285));
        EncodingType encodingType = EncodingType.DEFAULT;
        // The innermost call runs first, so tag 1 "eventCount" is added, then tag 2
        // "inferenceDurationStats", and each builder result feeds the next call.
        DescriptorEncoder.lastField(3, encodingType, DescriptorEncoder.nextField(2, encodingType, DescriptorEncoder.nextField(1, encodingType, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
