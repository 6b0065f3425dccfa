/*
 * Firebase ObjectEncoder kept as a single shared instance. The static initializer creates that
 * instance and then builds field descriptors from a builder whose name comes from the string
 * table.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder12 implements ObjectEncoder {
    public static final ErrorCodeEncoder12 INSTANCE;

    static {
        ErrorCodeEncoder12 errorCodeEncoder12 = new ErrorCodeEncoder12();
        INSTANCE = errorCodeEncoder12;
        // Field descriptors with their protobuf tags
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringLookup.get(1487));
        EncodingType encodingType = EncodingType.DEFAULT;
        // The inner nextField call runs first, with tag 1 and the name errorCode. The builder it
        // returns goes into lastField for tag 2, and both use the default encoding type.
        DescriptorEncoder.lastField(2, encodingType, DescriptorEncoder.nextField(1, encodingType, builder, "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value to encode arrives as obj and is checked before anything else; obj2 carries the
        // encoder context.
        CallbackUtil.checkValue(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)obj2;
        throw null;
    }
}
