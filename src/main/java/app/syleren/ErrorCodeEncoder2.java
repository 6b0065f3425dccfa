/*
 * Singleton Firebase ObjectEncoder whose static initializer passes a field-descriptor builder
 * through nextField with tag 1 and the name errorCode, then lastField with tag 2.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        DescriptorEncoder.lastField(2, EncodingType.DEFAULT, DescriptorEncoder.nextField(1, EncodingType.DEFAULT, FieldDescriptor.builder(StringTable.INSTANCE.decode(1975)), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null object before the context is cast.
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
