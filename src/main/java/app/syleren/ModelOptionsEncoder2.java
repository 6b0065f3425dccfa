/*
 * Exposes one shared ObjectEncoder instance. When the class loads, the static block starts a
 * FieldDescriptor builder from string table entry 2648. It chains that builder through
 * DescriptorEncoder.nextField with tags 1 to 4 for options, inputsFormats, outputFormats and
 * modelInitializationMs, then through lastField with tag 5, each with default encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder2 implements ObjectEncoder {
    public static final ModelOptionsEncoder2 instance = new ModelOptionsEncoder2();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.INSTANCE.get(2648));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(5, encoding,
                DescriptorEncoder.nextField(4, encoding,
                DescriptorEncoder.nextField(3, encoding,
                DescriptorEncoder.nextField(2, encoding,
                DescriptorEncoder.nextField(1, encoding, builder, "options"), "inputsFormats"), "outputFormats"),
                "modelInitializationMs"));
    }

    @Override
    public final void encode(Object value, Object context) {
        CallbackUtil.requireType(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
