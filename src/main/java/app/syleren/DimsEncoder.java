/*
 * Holds a shared encoder instance. The static block chains field numbers 1 and 2 through
 * DescriptorEncoder, starting from a builder named by StringTable and passing dims, and it does
 * not keep the resulting descriptors in fields.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class DimsEncoder implements ObjectEncoder {
    public static final DimsEncoder INSTANCE;
    static {
        DimsEncoder encoder = new DimsEncoder();
        INSTANCE = encoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(1641));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "dims"));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value is rejected by CallbackUtil.requireNonNull before the context is cast.
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
