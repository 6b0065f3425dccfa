/*
 * Wraps a kotlinx.serialization KSerializer so that values may be null. deserialize returns null
 * unless decoder.i() is true, and otherwise decodes with the inner serializer through decoder.C.
 * serialize passes a non-null value to encoder.l together with the inner serializer, and calls
 * encoder.d for null. The descriptor is a NullableSerialDescriptor over the inner descriptor.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.syleren.StringTable;

public final class NullableValueSerializer implements KSerializer {

  public final NullableSerialDescriptor descriptor;

  public final KSerializer serializer;

  public NullableValueSerializer(KSerializer serializer) {
    Checks.checkParamNotNull(serializer, StringTable.get(1982));
    this.serializer = serializer;
    this.descriptor = new NullableSerialDescriptor(serializer.getDescriptor());
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Checks.checkParamNotNull(decoder, "decoder");
    return decoder.i() ? decoder.C(this.serializer) : null;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // An exact class match rather than instanceof, so subclasses never compare equal.
    if (other == null || NullableValueSerializer.class != other.getClass()) return false;
    NullableValueSerializer that = (NullableValueSerializer) other;
    // Two wrappers are equal when their inner serializers are equal, which matches hashCode below.
    return Checks.areEqual(this.serializer, that.serializer);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return this.descriptor;
  }

  @Override
  public final int hashCode() {
    return this.serializer.hashCode();
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    Checks.checkParamNotNull(encoder, "encoder");
    if (value != null) {
      encoder.l(this.serializer, value);
    } else {
      encoder.d();
    }
  }
}
