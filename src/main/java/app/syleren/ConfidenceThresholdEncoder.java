/*
 * Singleton Firebase ObjectEncoder. Its static block builds a field descriptor and chains field
 * numbers 1, 2 and 3 onto it through DescriptorEncoder, naming the first two fields.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceThresholdEncoder implements ObjectEncoder {

    public static final ConfidenceThresholdEncoder INSTANCE = new ConfidenceThresholdEncoder();

    @Override
    public final void encode(Object value, Object dataEncoder) {
        // The value is checked for null before the encoder context is cast.
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext oEC = (ObjectEncoderContext) dataEncoder;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringTable.lookup(0xba1));
        // Nesting runs inside out: field 1 is added to the builder first, then field 2, and
        // lastField adds field 3.
        DescriptorEncoder.lastField(3, EncodingType.DEFAULT, DescriptorEncoder.nextField(2, EncodingType.DEFAULT, DescriptorEncoder.nextField(1, EncodingType.DEFAULT, builder, "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }
}
