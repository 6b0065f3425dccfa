/*
 * Firebase ObjectEncoder singleton. Its class initializer builds a descriptor from StringTable
 * entry 2703 and passes field number 1, with the default encoding type, to
 * DescriptorEncoder.lastField.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelEncoder implements ObjectEncoder {
    public static final ModelEncoder INSTANCE = new ModelEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringLookup.lookup(2703));
        EncodingType type = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(1, type, builder);
    }

    // Encoding is not supported for this type; always throws.
    @Override
    public final void encode(Object value, Object contextObject) {
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
