/*
 * Singleton encoder whose static block registers three numbered fields on a descriptor builder.
 * `encode` takes the value and the encoder context as plain Objects and casts the context before
 * use.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import strings.StringLookup;

public final class ImageInfoEncoder implements ObjectEncoder {
   public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(2546));
      EncodingType encoding = EncodingType.DEFAULT;
      // The nested calls run innermost first, so "options" becomes field 1, "imageInfo" field 2,
      // and field 3 is added last without a name here.
      DescriptorEncoder.lastField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "options"), "imageInfo"));
   }

   public final void encode(Object value, Object context) {
      CallbackUtil.consume(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
