/*
 * Singleton Firebase ObjectEncoder whose static initializer builds a field descriptor named by
 * StringLookup entry 764. It then chains four numbered fields with the default encoding, naming
 * localModelOptions, errorCodes and modelInitializationMs for tags 1 to 3.
 */
package app.syleren;

import app.guard.StringLookup;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LocalModelOptionsEncoder implements ObjectEncoder {
    public static final LocalModelOptionsEncoder INSTANCE = new LocalModelOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.N.a(764));
        EncodingType encoding = EncodingType.DEFAULT;
        // The calls are nested, so field 1 is added first and lastField with tag 4 completes the
        // chain.
        DescriptorEncoder.lastField(4, encoding, DescriptorEncoder.nextField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "localModelOptions"), "errorCodes"), "modelInitializationMs"));
    }

    public final void encode(Object obj, Object obj2) {
        CallbackUtil.checkValue(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
