/*
 * Firebase ObjectEncoder singleton for image options. Its static block sends a builder, named by a
 * table string, through DescriptorEncoder with tags 1 and 2 for options and imageInfo, then closes
 * with tag 3.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class ImageOptionsEncoder  implements ObjectEncoder {
    public static final ImageOptionsEncoder INSTANCE = new ImageOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(745));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object imageOptions, Object objectEncoderContext) {
        // Null input is rejected before the context is cast.
        CallbackUtil.requireNonNull(imageOptions);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
