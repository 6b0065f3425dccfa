/*
 * Exposes one shared ObjectEncoder instance. When the class loads, the static block starts a
 * FieldDescriptor builder from string table entry 2995. It chains that builder through
 * DescriptorEncoder.nextField with tags 1 to 3 for imageInfo, isColdCall and detectorOptions, then
 * through lastField with tag 4, each with default encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder6 implements ObjectEncoder {
    public static final ImageInfoEncoder6 instance = new ImageInfoEncoder6();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.INSTANCE.get(2995));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(4, encoding,
                DescriptorEncoder.nextField(3, encoding,
                DescriptorEncoder.nextField(2, encoding,
                DescriptorEncoder.nextField(1, encoding, builder, "imageInfo"), "isColdCall"), "detectorOptions"));
    }

    @Override
    public final void encode(Object value, Object context) {
        CallbackUtil.requireType(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
