package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import guard.StringLookup;

public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(1158));
        EncodingType encodingType = EncodingType.DEFAULT;
        MessageFormat.buildField(5, encodingType,
                MessageFormat.withField(4, encodingType,
                MessageFormat.withField(3, encodingType, MessageFormat.withField(2, encodingType, MessageFormat.withField(1, encodingType, builder, "isColdCall"), "inputsFormats"), "outputFormats"),
                "options"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        CallbackUtil.check(value);
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
