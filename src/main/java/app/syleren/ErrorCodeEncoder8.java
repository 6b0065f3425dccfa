/*
 * A Firebase ObjectEncoder used through its single INSTANCE. Its field descriptors are assembled
 * in a static block, so they exist before the first encode. encode requires a non-null first
 * argument and casts the second to an ObjectEncoderContext.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import guard.StringLookup;

public final class ErrorCodeEncoder8 implements ObjectEncoder {
    public static final ErrorCodeEncoder8 INSTANCE = new ErrorCodeEncoder8();

    static {
        // Built once at class load. errorCode is paired with 1 and a further step with 2, both
        // using EncodingType.DEFAULT.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(2572));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null value before anything is encoded.
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
