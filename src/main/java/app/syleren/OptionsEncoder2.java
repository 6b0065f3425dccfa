/*
 * Firebase object encoder kept as one shared instance. It builds three chained field descriptors
 * once, when the class loads, and encode casts its second argument to the Firebase context type.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder2 implements ObjectEncoder {

  public static final OptionsEncoder2 INSTANCE = new OptionsEncoder2();

  static {
    // Declares the descriptors for tags 1 ("options"), 2 ("imageInfo") and 3.
    FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.TABLE.get(47));
    EncodingType encoding = EncodingType.DEFAULT;
    // The calls run innermost first, so nextField adds tag 1 and then tag 2 before lastField ends
    // the chain with tag 3.
    DescriptorEncoder.lastField(
        3,
        encoding,
        DescriptorEncoder.nextField(
            2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "options"), "imageInfo"));
  }

  @Override
  public void encode(Object object, Object _ObjectEncoderContext) {
    CallbackUtil.check(object);
    ObjectEncoderContext ctx = (ObjectEncoderContext) _ObjectEncoderContext;
    throw null;
  }
}
