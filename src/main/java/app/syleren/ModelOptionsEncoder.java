/*
 * Firebase ObjectEncoder singleton. Its static initializer describes a message type with options,
 * modelInitializationMs, confidenceThreshold and imageInfo fields, tagged one to four in that
 * order. encode requires a non-null value and casts its second argument to ObjectEncoderContext.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder implements ObjectEncoder {
    /**
     * Shared stateless instance used wherever this type is encoded.
     */
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(app.guard.N.a(2741));
        EncodingType defaultEncoding = EncodingType.DEFAULT;
        // Tags follow nesting order: 1 options, 2 modelInitializationMs, 3 confidenceThreshold, 4
        // imageInfo. The outermost addTag call passes 5, and every field uses
        // EncodingType.DEFAULT.
        DescriptorEncoder.lastField(5, defaultEncoding, DescriptorEncoder.nextField(4, defaultEncoding, DescriptorEncoder.nextField(3, defaultEncoding, DescriptorEncoder.nextField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "options"), "modelInitializationMs"), "confidenceThreshold"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value fails here, before the context cast.
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
