/*
 * Singleton Firebase object encoder whose static block registers two field descriptors on a
 * builder named from the string table. Field 1 is named languageCode, and both fields use the
 * default encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class LanguageCodeEncoder2 implements ObjectEncoder {
   public static final LanguageCodeEncoder2 INSTANCE = new LanguageCodeEncoder2();

   @Override
   public final void encode(Object value, Object target) {
      CallbackUtil.checkValue(value);
      ObjectEncoderContext context = (ObjectEncoderContext) target;
      throw null;
   }

   public LanguageCodeEncoder2() {
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(2711));
      EncodingType encoding = EncodingType.DEFAULT;
      // nextField is evaluated first and its result is handed to lastField, so field 1 is added
      // before field 2.
      DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "languageCode"));
   }
}
