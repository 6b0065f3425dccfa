/*
 * Holds a shared encoder instance. The static block chains field numbers 1 and 2 through
 * DescriptorEncoder, starting from a builder named by StringTable and passing errorCode, and it
 * does not store the resulting descriptors.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class ErrorCodeEncoder11 implements ObjectEncoder {
    public static final ErrorCodeEncoder11 INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder11();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(966));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "errorCode"));
    }

    @Override
    public final void encode(Object value, Object otherProvider) {
        // A null value is rejected before the context is cast.
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) otherProvider;
        throw null;
    }
}
