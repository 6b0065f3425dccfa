/*
 * Singleton Firebase ObjectEncoder for a use case; its static initializer passes a FieldDescriptor
 * builder, named by StringLookup, through DescriptorEncoder with the useCase field name, numbers 1
 * and 2, and DEFAULT encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import guard.StringLookup;

public final class UseCaseEncoder implements ObjectEncoder {
    public static final UseCaseEncoder INSTANCE = new UseCaseEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(1516));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "useCase"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        CallbackUtil.verify(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
