/*
 * Firebase object encoder kept as one shared instance. Its field descriptors are built once, when
 * the class loads, on a builder named from the string table.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder3 implements ObjectEncoder {

  public static final ImageInfoEncoder3 INSTANCE = new ImageInfoEncoder3();

  static {
    // Declares the descriptors for tags 1 ("imageInfo") and 2.
    FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.TABLE.get(1369));
    EncodingType encoding = EncodingType.DEFAULT;
    // The inner nextField call runs first, so tag 1 is added before lastField closes the chain
    // with tag 2, both using the same encoding.
    DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "imageInfo"));
  }

  @Override
  public void encode(Object object, Object _ObjectEncoderContext) {
    CallbackUtil.check(object);
    // A context of any other type fails this cast with a ClassCastException.
    ObjectEncoderContext ctx = (ObjectEncoderContext) _ObjectEncoderContext;
    throw null;
  }
}
