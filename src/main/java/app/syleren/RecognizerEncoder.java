/*
 * Provides a single shared Firebase ObjectEncoder whose class setup builds field descriptors for a
 * record with a looked-up name.
 */
package app.syleren;

import guard.StringLookup;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RecognizerEncoder implements ObjectEncoder {
    public static final RecognizerEncoder INSTANCE;

    static {
        INSTANCE = new RecognizerEncoder();
        // Starting from one builder, the nested DescriptorEncoder calls take field numbers 1
        // through 5, innermost first, each with the default encoding. The names hasResult,
        // isColdCall, imageInfo and recognizerOptions are passed along the chain.
        FieldDescriptor.Builder builderTag = FieldDescriptor.builder(StringLookup.get(2176));
        EncodingType encodingType = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(
                5, encodingType, DescriptorEncoder.nextField(4, encodingType,
                DescriptorEncoder.nextField(3, encodingType,
                        DescriptorEncoder.nextField(2, encodingType,
                                DescriptorEncoder.nextField(1, encodingType,
                                        builderTag,
                                        "hasResult"), "isColdCall"), "imageInfo"), "recognizerOptions"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.castCheck(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
