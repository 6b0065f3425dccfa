/*
 * Singleton Firebase ObjectEncoder. Its static initializer chains DescriptorEncoder calls that
 * attach field numbers 1, 2 and 3, each with default encoding, to a FieldDescriptor builder
 * together with the names errorCode and durationMs; the value the chain returns is not kept.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorDurationEncoder implements ObjectEncoder {
    public static final ErrorDurationEncoder INSTANCE;

    static {
        INSTANCE = new ErrorDurationEncoder();
        DescriptorEncoder.lastField(3, EncodingType.DEFAULT, DescriptorEncoder.nextField(2, EncodingType.DEFAULT, DescriptorEncoder.nextField(1, EncodingType.DEFAULT, FieldDescriptor.builder(StringTable.StringLookup.get(2230)), "errorCode"), "durationMs"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
