/*
 * Provides one shared ObjectEncoder whose static block builds a field descriptor from a name
 * looked up in StringTable. The builder goes through DescriptorEncoder.nextField with 1 and
 * autoWhiteBalanceEnabled, then nextField with 2 and lightnessEnhancementParam, and that result
 * goes to lastField with 3. Every step uses EncodingType.DEFAULT, and the chain runs once, at
 * class initialization.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageSettingsEncoder implements ObjectEncoder {
  public static final ImageSettingsEncoder INSTANCE;

  static {
    ImageSettingsEncoder imageSettingsEncoder = new ImageSettingsEncoder();
    INSTANCE = imageSettingsEncoder;
    FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringLookup.get(2236));
    EncodingType defaultEncoding = EncodingType.DEFAULT;
    DescriptorEncoder.lastField(3, defaultEncoding, DescriptorEncoder.nextField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "autoWhiteBalanceEnabled"), "lightnessEnhancementParam"));
  }

  @Override
  public final void encode(Object imageSettings, Object objectEncoderContext) {
    CallbackUtil.checkValue(imageSettings);
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
