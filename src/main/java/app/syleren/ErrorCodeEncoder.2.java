package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

// ObjectEncoder with an errorCode field.
public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    // Descriptor for the errorCode field.
    static {
        MessageFormat.chainProtoTag(
                2,
                EncodingType.DEFAULT,
                MessageFormat.withProtoTag(
                        1,
                        EncodingType.DEFAULT,
                        FieldDescriptor.builder(StringTable.Decoder.decode(1600)),
                        "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Fails on a null object before the context is used.
        CallbackUtil.checkNotNull(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
