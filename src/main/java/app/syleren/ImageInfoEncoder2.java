/*
 * Declares an ObjectEncoder singleton for the Firebase encoders API, and its static block builds
 * that encoder's field descriptors. The descriptor builder is keyed by a string from StringTable,
 * and numbered fields are chained onto it.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class ImageInfoEncoder2 implements ObjectEncoder<Object> {
    public static final ImageInfoEncoder2 INSTANCE = new ImageInfoEncoder2();

    // Chains the field descriptors together, each with its field number.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(2349));
        EncodingType defaultEncoding = EncodingType.DEFAULT;
        // The nested calls run innermost first, so field numbers are applied in the order 1, 2, 4,
        // 5, and lastField then closes the chain with 6, all using the default encoding.
        DescriptorEncoder.lastField(6, defaultEncoding, DescriptorEncoder.nextField(5, defaultEncoding, DescriptorEncoder.nextField(4, defaultEncoding, DescriptorEncoder.nextField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "imageInfo"), "captionCount"), "highestScore"), "imageType"));
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext objectEncoderContext) {
        // Rejects a null object before anything else runs.
        CallbackUtil.requireNonNull(obj);
        throw null;
    }
}
