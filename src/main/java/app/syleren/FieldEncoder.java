/*
 * Firebase ObjectEncoder singleton. Its class initializer builds field descriptors numbered 1 to
 * 4, all with the default encoding type; the first three are named detectorOptions, eventType and
 * errorCode.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FieldEncoder implements ObjectEncoder {
    public static final FieldEncoder INSTANCE = new FieldEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringLookup.lookup(2558));
        EncodingType type = EncodingType.DEFAULT;
        // The calls are nested, so the innermost nextField adds field 1 first, and lastField adds
        // field 4 at the end.
        DescriptorEncoder.lastField(4, type, DescriptorEncoder.nextField(3, type, DescriptorEncoder.nextField(2, type, DescriptorEncoder.nextField(1, type, builder, "detectorOptions"), "eventType"), "errorCode"));
    }

    // Encoding is not supported for this type; always throws.
    @Override
    public final void encode(Object value, Object contextObject) {
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
