/*
 * Provides a singleton Firebase ObjectEncoder whose static initialiser builds a FieldDescriptor
 * from a looked-up name. It adds tag 1 with logSceneBrightness through nextField, then finishes
 * with lastField and tag 2, both with default encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import guard.StringLookup;

public final class LogSceneBrightnessEncoder implements ObjectEncoder {
    public static final LogSceneBrightnessEncoder INSTANCE = new LogSceneBrightnessEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(1811));
        EncodingType defaultEncoding = EncodingType.DEFAULT;
        // The inner nextField call runs first, so tag 1 is applied before lastField adds tag 2.
        DescriptorEncoder.lastField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "logSceneBrightness"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        // A context of any other type throws ClassCastException on this cast.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
