/*
 * Singleton Firebase ObjectEncoder whose static initializer builds a field descriptor from a
 * looked-up name and chains it through DescriptorEncoder.nextField with number 1 and the name
 * inferenceCommonLogEvent, then lastField with number 2, all using the default encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {

    public static final InferenceCommonLogEventEncoder instance = new InferenceCommonLogEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(stringtable.StringLookup.get(2576));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "inferenceCommonLogEvent"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        CallbackUtil.requireValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
