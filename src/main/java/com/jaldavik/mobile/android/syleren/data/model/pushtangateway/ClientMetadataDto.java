/*
 * Carries manufacturer, model name, model code and a nested AdditionalMetadataDto, and serializes
 * them under the keys h, m, c and d. All four keys are required: deserialize collects them with a
 * seen mask, and the mask-taking constructor rejects input that lacks any of them. serialize
 * always writes all four. The four-argument constructor builds instances directly in code and
 * checks the three strings for null.
 */
package com.jaldavik.mobile.android.syleren.data.model.pushtangateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import app.syleren.StreamEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.UnknownFieldException;
import app.syleren.ListFactory;
import app.syleren.MessageFormat;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class ClientMetadataDto {
  public static final Companion Companion = new Companion();
  public final String manufacturer;

  public final String modelName;

  public final String modelCode;

  public final AdditionalMetadataDto additionalMetadata;

  @Override
  public final int hashCode() {
    // Folds modelName and then modelCode through MessageFormat.hashStep, starting from
    // manufacturer's hash times 31, then adds additionalMetadata's hash without a null check.
    return MessageFormat.hashStep(this.modelCode, MessageFormat.hashStep(this.modelName, this.manufacturer.hashCode() * 31, 31), 31) + this.additionalMetadata.hashCode();
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      if (!(object instanceof ClientMetadataDto)) {
        return false;
      } else {
        ClientMetadataDto clientMetadataDto = (ClientMetadataDto)object;
        // Null-safe field-by-field comparison in declaration order that stops at the first
        // difference; the nested metadata is compared with its own equals.
        return Intrinsics.areEqual(this.manufacturer, clientMetadataDto.manufacturer) ? (Intrinsics.areEqual(this.modelName, clientMetadataDto.modelName) ? (Intrinsics.areEqual(this.modelCode, clientMetadataDto.modelCode) ? (Intrinsics.areEqual(this.additionalMetadata, clientMetadataDto.additionalMetadata) ? true : false) : false) : false) : false;
      }
    }
  }

  @Override
  public final String toString() {
    return "ClientMetadataDto(manufacturer=" + this.manufacturer + ", modelName=" + this.modelName + ", modelCode=" + this.modelCode + ", additionalMetadata=" + this.additionalMetadata + ")";
  }

  /**
   * Deserialization path. 15 is bits 1, 2, 4 and 8, one per element, so every key must have been
   * read. For example, seen0 = 7 lacks d; 7 & 15 = 7, so the missing field is reported and no
   * instance is built.
   */
  public ClientMetadataDto(int seen0, String manufacturer, String modelName, String modelCode, AdditionalMetadataDto additionalMetadata) {
    if(15 != (seen0 & 15)) {
      ListFactory.throwMissingFields(seen0, 15, ClientMetadataDto.$serializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.manufacturer = manufacturer;
      this.modelName = modelName;
      this.modelCode = modelCode;
      this.additionalMetadata = additionalMetadata;
    }
  }

  /**
   * Direct constructor: the three strings fail fast on null through checkNotNullParameter, and
   * additionalMetadata is stored as passed.
   */
  public ClientMetadataDto(String manufacturer, String modelName, String modelCode, AdditionalMetadataDto additionalMetadata) {
    Intrinsics.checkNotNullParameter(manufacturer, StringLookup.get(1836));
    Intrinsics.checkNotNullParameter(modelName, "modelName");
    Intrinsics.checkNotNullParameter(modelCode, "modelCode");
    this.manufacturer = manufacturer;
    this.modelName = modelName;
    this.modelCode = modelCode;
    this.additionalMetadata = additionalMetadata;
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Element order 0 to 3: three plain String serializers and the nested AdditionalMetadataDto
      // serializer. None is nullable, because every key is required.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, AdditionalMetadataDto.$serializer.INSTANCE};
    }

    @Override
    public final ClientMetadataDto deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = $serializer.descriptor;
      StructuredDecoder input = decoder.beginStructure(descriptor);
      int seen = 0;
      String manufacturer = null;
      String modelName = null;
      String modelCode = null;
      AdditionalMetadataDto additionalMetadata = null;
      boolean reading = true;

      // Each reported index stores its value and sets bit 1 << index; -1 ends the loop, and any
      // other index throws UnknownFieldException. The required-key check runs in the constructor
      // after endStructure.
      while (reading) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            manufacturer = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            modelName = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            modelCode = input.decodeStringElement(descriptor, 2);
            seen |= 4;
            break;
          case 3:
            additionalMetadata = (AdditionalMetadataDto) input.decodeSerializableElement(descriptor, 3, AdditionalMetadataDto.$serializer.INSTANCE, additionalMetadata);
            seen |= 8;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }

      input.endStructure(descriptor);
      return new ClientMetadataDto(seen, manufacturer, modelName, modelCode, additionalMetadata);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
    }

    private $serializer() {
    }

    public final void serialize(Encoder encoder, ClientMetadataDto value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = $serializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      StreamEncoder streamEncoder = (StreamEncoder) output;
      // All four elements are written in index order with no skipping of nulls or defaults,
      // matching the all-required descriptor.
      streamEncoder.encodeStringElement(descriptor, 0, value.manufacturer);
      streamEncoder.encodeStringElement(descriptor, 1, value.modelName);
      streamEncoder.encodeStringElement(descriptor, 2, value.modelCode);
      streamEncoder.encodeSerializableElement(descriptor, 3, AdditionalMetadataDto.$serializer.INSTANCE, value.additionalMetadata);
      output.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (ClientMetadataDto) o);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return $serializer.descriptor;
    }

    static {
      // INSTANCE is set first because the descriptor takes the serializer. The element count 4
      // must match the addElement calls.
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(147), serializer, 4);
      // false marks each key required; this order gives the indices 0 to 3 used by the decode
      // switch, the seen bits and serialize.
      serialDescriptor.addElement("h", false);
      serialDescriptor.addElement("m", false);
      serialDescriptor.addElement("c", false);
      serialDescriptor.addElement("d", false);
      descriptor = serialDescriptor;
    }
  }

  public static final class Companion {

    public final KSerializer serializer() {
      return ClientMetadataDto.$serializer.INSTANCE;
    }

  }
}
