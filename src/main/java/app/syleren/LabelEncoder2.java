/*
 * Holds a shared encoder instance. The static block chains field numbers 1 to 5 through
 * DescriptorEncoder, starting from a builder named by StringTable and passing options, imageInfo,
 * labelCount and highestConfidence, and it does not keep the results.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class LabelEncoder2 implements ObjectEncoder {
    public static final LabelEncoder2 INSTANCE;

    static {
        INSTANCE = new LabelEncoder2();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(1049));
        EncodingType encoding = EncodingType.DEFAULT;
        // The nested calls are evaluated innermost first, so field 1 is set up before field 2, and
        // so on up to field 5.
        DescriptorEncoder.lastField(5, encoding, DescriptorEncoder.nextField(4, encoding, DescriptorEncoder.nextField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "options"), "imageInfo"), "labelCount"), "highestConfidence"));
    }

    @Override
    public final void encode(Object value, Object context) {
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
