package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder implements ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(app.guard.N.a(2741));
        DefaultEncoding defaultEncoding = DefaultEncoding.DEFAULT;
        // Tags follow nesting order: 1 options, 2 modelInitializationMs, 3 confidenceThreshold, 4
        // imageInfo. The outermost addTag call passes 5, and every field uses
        // DefaultEncoding.DEFAULT.
        DescriptorEncoder.addTag(5, defaultEncoding, DescriptorEncoder.addField(4, defaultEncoding, DescriptorEncoder.addField(3, defaultEncoding, DescriptorEncoder.addField(2, defaultEncoding, DescriptorEncoder.addField(1, defaultEncoding, builder, "options"), "modelInitializationMs"), "confidenceThreshold"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
