/*
 * Provides one shared ObjectEncoder whose static block builds a field descriptor from a name
 * looked up in StringTable. The builder is chained through DescriptorEncoder.nextField with 1 and
 * the name errorCode, and that result goes to lastField with 2. Both steps use
 * EncodingType.DEFAULT, and the chain runs once, when INSTANCE is created.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {
  public static final ErrorCodeEncoder INSTANCE;

  static {
    ErrorCodeEncoder errorCodeEncoder = new ErrorCodeEncoder();
    INSTANCE = errorCodeEncoder;

    EncodingType defaultEncoding;
    FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringLookup.get(1680));
    defaultEncoding = EncodingType.DEFAULT;
    DescriptorEncoder.lastField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "errorCode"));
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) {
    CallbackUtil.checkValue(obj);
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
