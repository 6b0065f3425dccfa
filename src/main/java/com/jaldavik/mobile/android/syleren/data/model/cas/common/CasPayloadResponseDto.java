/*
 * Models a response with an optional payload of type T and an optional list of CasMessageDto
 * entries, and converts it to and from a structured encoding. Because the payload type varies,
 * Companion.serializer builds a new $serializer around a caller-supplied serializer for T, and
 * each such instance owns its own descriptor. Decoding records seen elements in a bit mask, which
 * the constructor uses to keep or null each field. Encoding skips null fields unless the encoder
 * requests defaults.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ValidationException;
import app.syleren.ResultUtil;
import app.syleren.ListSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class CasPayloadResponseDto<T> {
  public static final Companion Companion = new Companion();
  /**
   * Slot 0 is null because the payload's serializer depends on T and is supplied per $serializer
   * instance as typeSerial0; slot 1 handles the messages list.
   */
  public static final KSerializer[] $childSerializers = {null, new ListSerializer(CasMessageDto.$serializer.INSTANCE, 0)};
  public final Object payload;
  public final List messages;

  // Class-level descriptor built at load time; the result is not kept.
  static {
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(1906), null, 2);
    pluginGeneratedSerialDescriptor.addElement("payload", true);
    pluginGeneratedSerialDescriptor.addElement("messages", true);
  }

  // Bit n of seenMask is set when element n was present in the input.
  public CasPayloadResponseDto(int seenMask, Object payload, List messages) {
    if ((seenMask & 1) == 0) {
      this.payload = null;
    } else {
      this.payload = payload;
    }
    if ((seenMask & 2) == 0) {
      this.messages = null;
    } else {
      this.messages = messages;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CasPayloadResponseDto)) return false;
    CasPayloadResponseDto casPayloadResponseDto = (CasPayloadResponseDto) other;
    if (!Checks.areEqual(this.payload, casPayloadResponseDto.payload)) {
      return false;
    }
    if (!Checks.areEqual(this.messages, casPayloadResponseDto.messages)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The payload hash is multiplied by 31 and the messages hash is added, with a null counting as
    // 0; for example, both fields null gives 0.
    int code = (this.payload == null ? 0 : this.payload.hashCode()) * 31;
    return code + (this.messages != null ? this.messages.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "CasPayloadResponseDto(payload=" + this.payload + ", messages=" + this.messages + ")";
  }

  public static final class $serializer<T> implements GeneratedSerializer {
    /**
     * Serializer for T; it is used for element 0 when decoding and encoding, and it is reported by
     * childSerializers and typeParametersSerializers.
     */
    private final KSerializer typeSerial0;
    private final SerialDescriptor descriptor;

    public $serializer(KSerializer typeSerial0) {
      Checks.checkParamNotNull(typeSerial0, "typeSerial0");
      this.typeSerial0 = typeSerial0;
      // Each instance builds its own descriptor and passes itself as the owner, so two serializers
      // for different T do not share one.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(1964), this, 2);
      pluginGeneratedSerialDescriptor.addElement("payload", true);
      pluginGeneratedSerialDescriptor.addElement("messages", true);
      this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
      KSerializer[] $childSerializers = CasPayloadResponseDto.$childSerializers;
      // Both children are wrapped with ResultUtil.nullable because both elements are optional.
      return new KSerializer[]{ResultUtil.nullable(this.typeSerial0), ResultUtil.nullable($childSerializers[1])};
    }

    @Override
    public final CasPayloadResponseDto<T> deserialize(Decoder decoder) {
      Checks.checkParamNotNull(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      StructuredDecoder beginStructure = decoder.a(descriptor);
      KSerializer[] $childSerializers = CasPayloadResponseDto.$childSerializers;
      Object payload = null;
      List messages = null;
      int seenMask = 0;
      boolean decoding = true;
      // -1 ends the loop, 0 decodes the payload with typeSerial0 and sets bit 1, 1 decodes the
      // list and sets bit 2, and any other index throws ValidationException.
      while (decoding) {
        int index = beginStructure.decodeElementIndex(descriptor);
        if (index == -1) {
          decoding = false;
        } else if (index == 0) {
          payload = beginStructure.decodeNullableSerializableElement(descriptor, 0, this.typeSerial0, payload);
          seenMask |= 1;
        } else if (index != 1) {
          throw new ValidationException(index);
        } else {
          messages = (List) beginStructure.decodeNullableSerializableElement(descriptor, 1, $childSerializers[1], messages);
          seenMask |= 2;
        }
      }
      beginStructure.endStructure(descriptor);
      // Example: input with only messages gives seenMask 2, so the payload becomes null and the
      // list is kept; empty input gives 0 and both fields stay null.
      return new CasPayloadResponseDto<>(seenMask, payload, messages);
    }

    public final void serialize(Encoder encoder, CasPayloadResponseDto<T> value) {
      Checks.checkParamNotNull(encoder, "encoder");
      Checks.checkParamNotNull(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      StructuredEncoder beginStructure = encoder.a(descriptor);
      Companion companion = CasPayloadResponseDto.Companion;
      // shouldEncodeElementDefault is asked again for each element; a null field is written only
      // when it returns true.
      if (beginStructure.shouldEncodeElementDefault(descriptor) || value.payload != null) {
        beginStructure.encodeNullableSerializableElement(descriptor, 0, this.typeSerial0, value.payload);
      }
      if (beginStructure.shouldEncodeElementDefault(descriptor) || value.messages != null) {
        beginStructure.encodeNullableSerializableElement(descriptor, 1, CasPayloadResponseDto.$childSerializers[1], value.messages);
      }
      beginStructure.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (CasPayloadResponseDto) o);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return this.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
      // Reports typeSerial0 as the sole type-argument serializer, matching the class's single type
      // parameter T.
      return new KSerializer[]{this.typeSerial0};
    }
  }

  public static final class Companion {
    /**
     * Every call creates a new $serializer with a new descriptor, so callers that want reuse must
     * keep the result; typeSerial0 is checked with checkParamNotNull first.
     */
    public final <T> KSerializer serializer(KSerializer typeSerial0) {
      Checks.checkParamNotNull(typeSerial0, StringLookup.get(1142));
      return new $serializer(typeSerial0);
    }
  }
}
