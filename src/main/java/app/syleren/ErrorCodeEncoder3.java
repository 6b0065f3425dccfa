/*
 * Singleton Firebase ObjectEncoder for an error code; its static initializer passes a
 * FieldDescriptor builder, named by StringLookup, through DescriptorEncoder with the errorCode
 * field name, numbers 1 and 2, and DEFAULT encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import guard.StringLookup;

public final class ErrorCodeEncoder3 implements ObjectEncoder {

    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(942));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        CallbackUtil.verify(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
