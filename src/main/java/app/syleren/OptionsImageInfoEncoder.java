/*
 * Provides a singleton Firebase ObjectEncoder whose static initialiser builds a FieldDescriptor
 * from a looked-up name. It chains default-encoded fields through DescriptorEncoder: tag 1 with
 * options, tag 2 with imageInfo, then lastField with tag 3.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import guard.StringLookup;

public final class OptionsImageInfoEncoder implements ObjectEncoder {
    public static final OptionsImageInfoEncoder INSTANCE = new OptionsImageInfoEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(2201));
        EncodingType defaultEncoding = EncodingType.DEFAULT;
        // The calls nest innermost first, so tag 1 is applied to the builder, then tag 2, and
        // lastField with tag 3 runs last.
        DescriptorEncoder.lastField(3, defaultEncoding, DescriptorEncoder.nextField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        // A context of any other type throws ClassCastException on this cast.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
