/*
 * Firebase ObjectEncoder singleton for error codes. Its static block sends a builder, named by a
 * table string, through DescriptorEncoder with tag 1 for errorCode and a closing tag 2.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class ErrorCodeEncoder7    implements ObjectEncoder {
    public final static ErrorCodeEncoder7 INSTANCE = new ErrorCodeEncoder7();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(209));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "errorCode"));
    }

    @Override
    public final void encode(Object errorCode, Object objectEncoderContext) {
        // A null error code is rejected before the context is cast.
        CallbackUtil.requireNonNull(errorCode);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
