/*
 * Firebase ObjectEncoder kept as a single shared instance. The static initializer creates that
 * instance and then chains five field descriptors onto a builder whose name comes from the string
 * table.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorsEncoder implements ObjectEncoder {
    public static final ErrorsEncoder INSTANCE;

    static {
        ErrorsEncoder errorsEncoder = new ErrorsEncoder();
        INSTANCE = errorsEncoder;
        // Field descriptors with their protobuf tags
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringLookup.get(811));
        EncodingType encodingType = EncodingType.DEFAULT;
        // The calls nest, so the innermost nextField (tag 1, errorCodes) runs first and each
        // returned builder feeds the next call. Tags 2 to 4 take the following names in the order
        // written, and lastField closes the chain with tag 5; every field uses the default
        // encoding.
        DescriptorEncoder.lastField(5, encodingType, DescriptorEncoder.nextField(4, encodingType, DescriptorEncoder.nextField(3, encodingType, DescriptorEncoder.nextField(2, encodingType, DescriptorEncoder.nextField(1, encodingType, builder, "errorCodes"), "totalInitializationMs"), "loggingInitializationMs"), "otherErrors"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj is the value being encoded; obj2 is cast to the encoder context.
        CallbackUtil.checkValue(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)obj2;
        throw null;
    }
}
