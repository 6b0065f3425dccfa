package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

/**
 * Firebase object encoder; the static block registers field tags 1 and 2 on a descriptor that has
 * an "errorCode" field.
 */
public final class ErrorCodeEncoder implements ObjectEncoder
{
    public static final ErrorCodeEncoder INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder();
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(1446));
        final EncodingType encodingType = EncodingType.DEFAULT;
        FieldBuilder.buildWithTag(2, encodingType, FieldBuilder.withTag(1, encodingType, builder, "errorCode"));
    }

    @Override
    public final void encode(final Object o, final Object target) {
        CallbackUtil.checkType(o);
        final ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws NullPointerException after the type check, so no object is ever written.
        throw null;
    }
}
