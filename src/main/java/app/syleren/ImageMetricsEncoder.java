/*
 * Firebase ObjectEncoder for image metrics, exposed as one shared instance; its static block
 * builds the field descriptors once, when the class loads.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class ImageMetricsEncoder implements ObjectEncoder {
    public static final ImageMetricsEncoder INSTANCE = new ImageMetricsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.lookup(1246));
        EncodingType encodingType = EncodingType.DEFAULT;
        // The chain is built from the inside out: tags 1, 2 and 3 are added through nextField with
        // the names originalImageSize, compressedImageSize and isOdmlImage, then tag 4 through
        // lastField, all with DEFAULT encoding.
        DescriptorEncoder.lastField(4, encodingType, DescriptorEncoder.nextField(3, encodingType, DescriptorEncoder.nextField(2, encodingType, DescriptorEncoder.nextField(1, encodingType, builder, "originalImageSize"), "compressedImageSize"), "isOdmlImage"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
