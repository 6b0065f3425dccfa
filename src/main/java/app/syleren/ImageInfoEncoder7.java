/*
 * Firebase ObjectEncoder singleton. Its static initializer builds a chain of field descriptors
 * numbered 1, 2 and 3, naming the fields imageInfo and isColdCall.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class ImageInfoEncoder7 implements ObjectEncoder {
    public static final ImageInfoEncoder7 INSTANCE = new ImageInfoEncoder7();

    static {
        // The builder starts from a StringTable entry; each nextField call adds the next numbered
        // field, and lastField completes the chain.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(969));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(3, encoding,
                DescriptorEncoder.nextField(2, encoding,
                        DescriptorEncoder.nextField(1, encoding, builder, "imageInfo"), "isColdCall"));
    }

    @Override
    public final void encode(Object object, Object object2) {
        CallbackUtil.reportUnhandled(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
