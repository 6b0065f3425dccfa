/*
 * Firebase ObjectEncoder singleton; its static block builds a descriptor from a looked-up name and
 * adds one field, numbered 1, with the default encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SimpleFieldEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs, because static initializers run in textual
     * order.
     */
    public static final SimpleFieldEncoder INSTANCE = new SimpleFieldEncoder();
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(strings.StringLookup.lookup(2724));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(1, encoding, builder);
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
