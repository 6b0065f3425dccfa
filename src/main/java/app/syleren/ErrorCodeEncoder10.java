/*
 * Firebase ObjectEncoder singleton. Its static initializer builds the field descriptors for one
 * message type that has a single errorCode field. encode requires a non-null value and casts its
 * second argument to ObjectEncoderContext.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder10 implements ObjectEncoder {
    /**
     * Shared stateless instance; nothing else in the class holds state.
     */
    public static final ErrorCodeEncoder10 INSTANCE = new ErrorCodeEncoder10();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(app.guard.N.a(2890));
        EncodingType defaultEncoding = EncodingType.DEFAULT;
        // errorCode gets tag 1 through the inner addField call, and the enclosing addTag call
        // passes 2. Both use EncodingType.DEFAULT.
        DescriptorEncoder.lastField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value fails here, before the context cast.
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
