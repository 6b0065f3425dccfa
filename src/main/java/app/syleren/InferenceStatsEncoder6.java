/*
 * Firebase ObjectEncoder singleton whose static block declares the encoded fields under a
 * string-table-named descriptor.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder6 implements ObjectEncoder {
    public static final InferenceStatsEncoder6 INSTANCE = new InferenceStatsEncoder6();

    static {
        // Field numbers 1, 2 and 3 are declared by nesting the calls, innermost first, all with
        // EncodingType.DEFAULT; field 1 is eventCount and field 2 inferenceDurationStats.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.INSTANCE.get(2073));
        EncodingType mode = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(3, mode, DescriptorEncoder.nextField(2, mode, DescriptorEncoder.nextField(1, mode, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.verify(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
