/*
 * Names the fields of a record for a Firebase ObjectEncoder. The static block passes descriptors
 * numbered 1 and 2, named isSuccessful and modelName, through DescriptorEncoder, then adds a last
 * field numbered 3, with the innermost call handled first.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelStatusEncoder implements ObjectEncoder {
   public static final ModelStatusEncoder INSTANCE;

   static {
      INSTANCE = new ModelStatusEncoder();
      FieldDescriptor.Builder builder = FieldDescriptor.builder(app.guard.N.a(2947));
      EncodingType type = EncodingType.DEFAULT;
      DescriptorEncoder.lastField(3, type, DescriptorEncoder.nextField(2, type, DescriptorEncoder.nextField(1, type, builder, "isSuccessful"), "modelName"));
   }

   @Override
   public final void encode(Object value, Object context) {
      CallbackUtil.requireValue(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw new NullPointerException();
   }
}
