/*
 * Singleton Firebase ObjectEncoder with the same descriptor chain as InferenceStatsEncoder2, with
 * eventCount as tag 1, inferenceDurationStats as tag 2 and a last field as tag 3, but a builder
 * name taken from a different string table entry.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoderAlt implements ObjectEncoder {
    public static final InferenceStatsEncoderAlt INSTANCE = new InferenceStatsEncoderAlt();

    static {
        DescriptorEncoder.lastField(3, EncodingType.DEFAULT, DescriptorEncoder.nextField(2, EncodingType.DEFAULT, DescriptorEncoder.nextField(1, EncodingType.DEFAULT, FieldDescriptor.builder(StringTable.INSTANCE.decode(1798)), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null object before the context is cast.
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
