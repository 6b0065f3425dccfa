/*
 * Names the fields of a record for a Firebase ObjectEncoder. The static block passes descriptors
 * numbered 1 to 4, named options, imageInfo, labelCount and highestConfidence, through
 * DescriptorEncoder, then adds a last field numbered 5. The nested calls run innermost first, so
 * numbering ascends in call order.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageLabelEncoder implements ObjectEncoder {
   public static final ImageLabelEncoder INSTANCE;

   static {
      INSTANCE = new ImageLabelEncoder();
      FieldDescriptor.Builder builder = FieldDescriptor.builder(app.guard.N.a(2602));
      EncodingType type = EncodingType.DEFAULT;
      DescriptorEncoder.lastField(5, type, DescriptorEncoder.nextField(4, type, DescriptorEncoder.nextField(3, type, DescriptorEncoder.nextField(2, type, DescriptorEncoder.nextField(1, type, builder, "options"), "imageInfo"), "labelCount"), "highestConfidence"));
   }

   @Override
   public final void encode(Object value, Object context) {
      CallbackUtil.requireValue(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw new NullPointerException();
   }
}
