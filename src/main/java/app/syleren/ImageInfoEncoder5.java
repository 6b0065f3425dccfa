/*
 * Firebase ObjectEncoder singleton; its static block chains descriptor fields numbered 1, 2 and 3
 * onto one builder, passing the names options and imageInfo.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder5 implements ObjectEncoder {
    public static final ImageInfoEncoder5 INSTANCE = new ImageInfoEncoder5();
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(strings.StringLookup.lookup(2257));
        EncodingType encoding = EncodingType.DEFAULT;
        // The innermost call runs first, so field 1 is handled before field 2, and lastField takes
        // field 3.
        DescriptorEncoder.lastField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
