/*
 * Singleton Firebase ObjectEncoder whose static initializer chains a looked-up descriptor builder
 * through nextField with 1 and eventCount, nextField with 2 and inferenceDurationStats, then
 * lastField with 3, all with the default encoding. The innermost call is evaluated first, so the
 * numbers are applied in ascending order.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceDurationStatsEncoder implements ObjectEncoder {

    public static final InferenceDurationStatsEncoder instance = new InferenceDurationStatsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(stringtable.StringLookup.get(387));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        CallbackUtil.requireValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
