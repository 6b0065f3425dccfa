/*
 * A Firebase ObjectEncoder exposed as one shared INSTANCE. When the class first loads, its static
 * initializer passes field tags 1 and 2, both with EncodingType.DEFAULT, through
 * DescriptorEncoder.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import protection.StringLookup;

public final class LanguageCodeEncoder implements ObjectEncoder {
    public static final LanguageCodeEncoder INSTANCE = new LanguageCodeEncoder();

    static {
        // The descriptor name comes from StringLookup; nextField is applied before lastField, so
        // tag 1 comes before tag 2 in the chain.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(2041));
        EncodingType encodingType = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(2, encodingType, DescriptorEncoder.nextField(1, encodingType, builder, "languageCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
