/*
 * Singleton Firebase ObjectEncoder. Its static block chains field numbers 1, 2 and 3 onto a
 * descriptor builder, naming the first two "eventCount" and "inferenceDurationStats".
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder7 implements ObjectEncoder {
     public static final InferenceStatsEncoder7 INSTANCE = new InferenceStatsEncoder7();

     @Override
     public final void encode(Object value, Object dataEncoder) {
         // Null values are rejected before the encoder context is cast.
         CallbackUtil.requireNonNull(value);
         ObjectEncoderContext oEC = (ObjectEncoderContext) dataEncoder;
         throw null;
     }
 static {
     FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringTable.lookup(0x6c2));

     DescriptorEncoder.lastField(3, EncodingType.DEFAULT, DescriptorEncoder.nextField(2, EncodingType.DEFAULT, DescriptorEncoder.nextField(1, EncodingType.DEFAULT, builder, "eventCount"), "inferenceDurationStats"));
 }
}
