/*
 * Singleton Firebase ObjectEncoder whose static initializer chains a field-descriptor builder
 * through nextField with tag 1 for eventCount, nextField with tag 2 for inferenceDurationStats,
 * then lastField with tag 3.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        DescriptorEncoder.lastField(3, EncodingType.DEFAULT, DescriptorEncoder.nextField(2, EncodingType.DEFAULT, DescriptorEncoder.nextField(1, EncodingType.DEFAULT, FieldDescriptor.builder(StringTable.INSTANCE.decode(2342)), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null object before the context is cast.
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
