/*
 * A shared ObjectEncoder instance. Loading the class builds a field descriptor whose name comes
 * from StringLookup and registers it as field 1 with default encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import strings.StringLookup;

public final class ProtoEncoder implements ObjectEncoder {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(2512));
        DescriptorEncoder.lastField(1, EncodingType.DEFAULT, builder);
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value is checked before the context is cast to ObjectEncoderContext; a context of
        // any other type fails with ClassCastException.
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
