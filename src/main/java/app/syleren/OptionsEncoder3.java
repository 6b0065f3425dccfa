/*
 * An ObjectEncoder for Firebase's encoder framework, shared as one INSTANCE. Loading the class
 * runs the static block that chains its three descriptor steps. encode rejects a null value first,
 * then treats the second argument as the ObjectEncoderContext, so any other type fails with
 * ClassCastException.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import guard.StringLookup;

public final class OptionsEncoder3 implements ObjectEncoder {
    public static final OptionsEncoder3 INSTANCE = new OptionsEncoder3();

    static {
        // Built once at class load. options gets 1, imageInfo 2 and a further step 3, all using
        // EncodingType.DEFAULT.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(68));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
