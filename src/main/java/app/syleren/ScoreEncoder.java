/*
 * Firebase object encoder kept as one shared instance. Its static block builds a field descriptor
 * by passing the builder through nextField with tag 1 and the name score, then through lastField
 * with tag 2. Both fields use the default encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScoreEncoder implements ObjectEncoder {
  public static final ScoreEncoder INSTANCE = new ScoreEncoder();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringTable.get(1162));
    EncodingType encoding = EncodingType.DEFAULT;
    DescriptorEncoder.lastField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "score"));
  }

  @Override
  public final void encode(Object obj, Object context) {
    CallbackUtil.requireNonNull(obj);
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    // Always fails with a NullPointerException
    throw null;
  }
}
