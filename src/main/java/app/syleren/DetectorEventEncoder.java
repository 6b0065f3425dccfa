/*
 * Firebase ObjectEncoder singleton for detector events. Its static block passes a descriptor
 * builder, named by a table string, through DescriptorEncoder. Tags 1 to 3 go to isColdCall,
 * imageInfo and detectorOptions, and tag 4 closes the chain.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class DetectorEventEncoder  implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(543));
        EncodingType encoding = EncodingType.DEFAULT;
        DescriptorEncoder.lastField(4, encoding, DescriptorEncoder.nextField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "isColdCall"), "imageInfo"), "detectorOptions"));
    }

    @Override
    public final void encode(Object detectorEvent, Object objectEncoderContext) {
        // A null event is rejected before the context is cast.
        CallbackUtil.requireNonNull(detectorEvent);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
