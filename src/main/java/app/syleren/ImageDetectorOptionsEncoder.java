/*
 * Provides one shared ObjectEncoder instance. Its static setup builds a field descriptor named by
 * a string-table entry and chains four numbered field tags onto it.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageDetectorOptionsEncoder implements ObjectEncoder
{
    public static final ImageDetectorOptionsEncoder INSTANCE;
    
    static {
        INSTANCE = new ImageDetectorOptionsEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.lookup.get(483));
        EncodingType encoding = EncodingType.DEFAULT;
        // Tags 1 to 3 are named isColdCall, imageInfo and detectorOptions in that order, and
        // lastField closes the chain with tag 4.
        DescriptorEncoder.lastField(4, encoding, DescriptorEncoder.nextField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "isColdCall"), "imageInfo"), "detectorOptions"));
    }

    @Override
    public final void encode(Object value, Object contextObj) {
        CallbackUtil.consume(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
