/*
 * Firebase object encoder kept as one shared instance. Its static block builds a field descriptor
 * and passes the builder to lastField with tag 1 and the default encoding. encode requires a
 * non-null object and casts the context.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LabelEncoder implements ObjectEncoder {
  public static final LabelEncoder INSTANCE = new LabelEncoder();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringTable.get(1535));
    DescriptorEncoder.lastField(1, EncodingType.DEFAULT, builder);
  }

  @Override
  public final void encode(Object obj, Object context) {
    CallbackUtil.requireNonNull(obj);
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    // Always fails with a NullPointerException
    throw null;
  }
}
