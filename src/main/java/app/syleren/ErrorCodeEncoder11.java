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
        DefaultEncoding encoding = DefaultEncoding.DEFAULT;
        DescriptorEncoder.withAnnotation(2, encoding, DescriptorEncoder.withTag(1, encoding, builder, "errorCode"));
    }

    @Override
    public final void encode(Object value, Object otherProvider) {
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) otherProvider;
        throw null;
    }
}
