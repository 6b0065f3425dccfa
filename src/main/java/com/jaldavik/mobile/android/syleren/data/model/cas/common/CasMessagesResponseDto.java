/*
 * Models a response carrying an optional list of CasMessageDto entries and converts it to and from
 * a structured encoding. The nested $serializer decodes by looping over element indexes and
 * recording in a bit mask which elements it saw. It then hands that mask to the constructor, which
 * keeps only seen values. Encoding writes the list unless it is null and the encoder does not ask
 * for defaults. Companion.serializer returns the one shared $serializer instance, whose descriptor
 * is built once, when that class loads.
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
import app.syleren.EmptyTypeSerializers;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ValidationException;
import app.syleren.ResultUtil;
import app.syleren.ListSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class CasMessagesResponseDto {
  public static final Companion Companion = new Companion();
  /**
   * Slot 0 serializes the messages list, each entry with CasMessageDto's serializer; $serializer
   * reads this slot for both decoding and encoding.
   */
  public static final KSerializer[] $childSerializers = {new ListSerializer(CasMessageDto.$serializer.INSTANCE, 0)};
  public final List messages;

  // Bit 0 of seenMask is set when "messages" was present in the input.
  public CasMessagesResponseDto(int seenMask, List messages) {
    if ((seenMask & 1) == 0) {
      this.messages = null;
    } else {
      this.messages = messages;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CasMessagesResponseDto)) return false;
    CasMessagesResponseDto casMessagesResponseDto = (CasMessagesResponseDto) other;
    if (!Checks.areEqual(this.messages, casMessagesResponseDto.messages)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null list hashes to 0, so two instances with null messages get the same hash.
    return this.messages == null ? 0 : this.messages.hashCode();
  }

  @Override
  public final String toString() {
    // The prefix comes from StringLookup; the result ends with the list's own toString and a
    // closing parenthesis.
    return new StringBuilder(StringLookup.get(2030)).append(this.messages).append(")").toString();
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2681), INSTANCE, 1);
      pluginGeneratedSerialDescriptor.addElement("messages", true);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    private $serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is wrapped with ResultUtil.nullable because messages is an optional
        // element and may be null.
        return new KSerializer[]{ResultUtil.nullable(CasMessagesResponseDto.$childSerializers[0])};
    }

    @Override
    public final CasMessagesResponseDto deserialize(Decoder decoder) {
      Checks.checkParamNotNull(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      StructuredDecoder beginStructure = decoder.a(descriptor);
      KSerializer[] $childSerializers = CasMessagesResponseDto.$childSerializers;
      List messages = null;
      int seenMask = 0;
      boolean decoding = true;
      // Reads elements in whatever order the decoder yields them: -1 ends the loop, 0 decodes the
      // list, and any other index throws ValidationException. If messages appears twice, the value
      // read first is passed back in as the previous value.
      while (decoding) {
        int index = beginStructure.decodeElementIndex(descriptor);
        if (index == -1) {
          decoding = false;
        } else if (index != 0) {
          throw new ValidationException(index);
        } else {
          messages = (List) beginStructure.decodeNullableSerializableElement(descriptor, 0, $childSerializers[0], messages);
          seenMask |= 1;
        }
      }
      beginStructure.endStructure(descriptor);
      // Example: input containing messages gives seenMask 1, and the list is kept; input without
      // it gives 0, and the field stays null.
      return new CasMessagesResponseDto(seenMask, messages);
    }

    public final void serialize(Encoder encoder, CasMessagesResponseDto value) {
      Checks.checkParamNotNull(encoder, "encoder");
      Checks.checkParamNotNull(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      StructuredEncoder beginStructure = encoder.a(descriptor);
      Companion companion = CasMessagesResponseDto.Companion;
      // A null list is skipped unless the encoder asks for default values, so output usually omits
      // it, and decoding that output leaves the field null again.
      if (beginStructure.shouldEncodeElementDefault(descriptor) || value.messages != null) {
        beginStructure.encodeNullableSerializableElement(descriptor, 0, CasMessagesResponseDto.$childSerializers[0], value.messages);
      }
      beginStructure.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      // Bridge for the untyped interface; a value of any other type fails the cast with
      // ClassCastException.
      serialize(encoder, (CasMessagesResponseDto) o);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return EmptyTypeSerializers.EMPTY_SERIALIZERS;
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }
}
