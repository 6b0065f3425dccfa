/*
 * Firebase ObjectEncoder singleton. Its static initializer builds descriptors for a message type
 * with classificationConfidence, trackingId and labelCount fields, all tagged in declaration
 * order. encode requires a non-null value and casts its second argument to ObjectEncoderContext.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LabelInfoEncoder implements ObjectEncoder {
    /**
     * Shared stateless instance used wherever this type is encoded.
     */
    public static final LabelInfoEncoder INSTANCE = new LabelInfoEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(app.guard.N.a(2627));
        EncodingType defaultEncoding = EncodingType.DEFAULT;
        // Tags follow nesting order: 1 classificationConfidence, 2 trackingId, 3 labelCount. The
        // outermost addTag call passes 4, and all fields share EncodingType.DEFAULT.
        DescriptorEncoder.lastField(4, defaultEncoding, DescriptorEncoder.nextField(3, defaultEncoding, DescriptorEncoder.nextField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "classificationConfidence"), "trackingId"), "labelCount"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value fails here, before the context cast.
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
