/*
 * Firebase ObjectEncoder singleton whose class initializer creates INSTANCE and builds a
 * field-descriptor chain under a name taken from the string table. encode requires a non-null
 * value and an ObjectEncoderContext.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import stringtable.Strings;

public final class InterpreterOptionsEncoder implements ObjectEncoder {
    public static final InterpreterOptionsEncoder INSTANCE;

    static {
        InterpreterOptionsEncoder encoder = new InterpreterOptionsEncoder();
        INSTANCE = encoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder(Strings.get(874));
        EncodingType defaultEncoding = EncodingType.DEFAULT;

        // The innermost call runs first, so tags are assigned in order: 1 isColdCall, 2
        // inputsFormats, 3 outputFormats, 4 options. lastField closes the chain with tag 5, and
        // every field uses EncodingType.DEFAULT.
        DescriptorEncoder.lastField(
                5,
                defaultEncoding,
                DescriptorEncoder.nextField(
                        4,
                        defaultEncoding,
                        DescriptorEncoder.nextField(
                                3,
                                defaultEncoding,
                                DescriptorEncoder.nextField(
                                        2,
                                        defaultEncoding,
                                        DescriptorEncoder.nextField(1, defaultEncoding, builder, "isColdCall"),
                                        "inputsFormats"
                                ),
                                "outputFormats"
                        ),
                        "options"
                )
        );
    }

    @Override
    public void encode(Object value, Object valueEncoderContext) {
        // A null value fails here, before the context cast.
        CallbackUtil.requireNonNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) valueEncoderContext;
        throw null;
    }
}
