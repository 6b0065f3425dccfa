/*
 * Provides one shared ObjectEncoder whose static block builds a field descriptor from a name
 * looked up in StringTable. The builder goes through DescriptorEncoder.nextField with 1 and
 * eventCount, then nextField with 2 and inferenceDurationStats, and that result goes to lastField
 * with 3. Every step uses EncodingType.DEFAULT, and the chain runs once, when INSTANCE is made.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
  public static final InferenceStatsEncoder INSTANCE;

  static {
    InferenceStatsEncoder inferenceStatsEncoder = new InferenceStatsEncoder();
    INSTANCE = inferenceStatsEncoder;
    FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.StringLookup.get(974));
    EncodingType defaultEncoding = EncodingType.DEFAULT;
    DescriptorEncoder.lastField(3, defaultEncoding, DescriptorEncoder.nextField(2, defaultEncoding, DescriptorEncoder.nextField(1, defaultEncoding, builder, "eventCount"), "inferenceDurationStats"));
  }

  @Override
  public final void encode(Object inferenceStats, Object objectEncoderContext) {
    CallbackUtil.checkValue(inferenceStats);
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
