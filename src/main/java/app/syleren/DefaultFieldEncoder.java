/*
 * Provides a singleton Firebase ObjectEncoder. Its static initialiser starts a FieldDescriptor
 * builder from a looked-up name and hands it to DescriptorEncoder.lastField with tag 1 and default
 * encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import guard.StringLookup;

public final class DefaultFieldEncoder implements ObjectEncoder {
    public static final DefaultFieldEncoder INSTANCE = new DefaultFieldEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(1562));
        EncodingType encodingType = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(1, encodingType, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        // The second argument is cast to ObjectEncoderContext, so any other type throws
        // ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
