/*
 * A Firebase ObjectEncoder kept as a single shared instance. The static block starts a
 * FieldDescriptor builder and chains DescriptorEncoder calls, all with the default encoding type.
 * Ids 1 to 4 are named isColdCall, inputsFormats, outputFormats and options, and lastField closes
 * the chain with id 5.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import guard.StringLookup;

public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(1158));
        EncodingType encodingType = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(5, encodingType,
                DescriptorEncoder.nextField(4, encodingType,
                DescriptorEncoder.nextField(3, encodingType, DescriptorEncoder.nextField(2, encodingType, DescriptorEncoder.nextField(1, encodingType, builder, "isColdCall"), "inputsFormats"), "outputFormats"),
                "options"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        // The value goes through CallbackUtil.check before the raw context is cast to
        // ObjectEncoderContext.
        CallbackUtil.check(value);
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
