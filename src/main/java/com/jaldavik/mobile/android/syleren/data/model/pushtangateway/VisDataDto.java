/*
 * Holds six optional values: orderId, transactionCode, tan, a nested VisDataStructDto, buttonText
 * and hintText, read from the keys OrderID, TRXCode, TAN, VisDataStruc, Bt and Ht. Any key may be
 * absent. deserialize records the keys it read in a bit mask, and the mask-taking constructor
 * keeps only those values and sets the rest to null, so an empty structure decodes to an all-null
 * instance. serialize writes each field only when it is non-null or the format asks for defaults.
 * equals, hashCode and toString accept null in every field.
 */
package com.jaldavik.mobile.android.syleren.data.model.pushtangateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import app.syleren.GeneratedSerializer;
import app.syleren.SerializerArrays;
import app.syleren.StringSerializer;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.UnknownFieldException;
import app.syleren.ResultUtil;
import app.syleren.CallbackUtil;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class VisDataDto {
  public static final Companion Companion = new Companion();
  public final String orderId;

  public final String transactionCode;

  public final String tan;

  public final VisDataStructDto visDataStruct;

  public final String buttonText;

  public final String hintText;

  @Override
  public final String toString() {
    // Builds the text from a looked-up prefix followed by labelled fields. The nested struct is
    // labelled visDataStructDto and shown through its own toString, and CallbackUtil.appendClosing
    // receives hintText and the closing parenthesis.
    return CallbackUtil.appendClosing(new StringBuilder(StringLookup.get(1850)).append(this.orderId).append(", transactionCode=").append(this.transactionCode).append(", tan=").append(this.tan).append(", visDataStructDto=").append(this.visDataStruct).append(", buttonText=").append(this.buttonText).append(", hintText="), this.hintText, ")");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      if (!(object instanceof VisDataDto)) {
        return false;
      } else {
        VisDataDto visDataDto = (VisDataDto)object;
        // Null-safe comparison of all six fields in declaration order with Intrinsics.areEqual;
        // two all-null instances are equal.
        return Intrinsics.areEqual(this.orderId, visDataDto.orderId) ? (Intrinsics.areEqual(this.transactionCode, visDataDto.transactionCode) ? (Intrinsics.areEqual(this.tan, visDataDto.tan) ? (Intrinsics.areEqual(this.visDataStruct, visDataDto.visDataStruct) ? (Intrinsics.areEqual(this.buttonText, visDataDto.buttonText) ? (Intrinsics.areEqual(this.hintText, visDataDto.hintText) ? true : false) : false) : false) : false) : false) : false;
      }
    }
  }

  @Override
  public final int hashCode() {
    // 31-based fold in which every field, including the first, is null-checked and a null
    // contributes 0. An all-null instance hashes to 0, since 0 times 31 plus 0 stays 0 at each
    // step.
    String orderId = this.orderId;
    int result = (orderId == null ? 0 : orderId.hashCode()) * 31;
    String transactionCode = this.transactionCode;
    result = (result + (transactionCode == null ? 0 : transactionCode.hashCode())) * 31;
    String tan = this.tan;
    result = (result + (tan == null ? 0 : tan.hashCode())) * 31;
    VisDataStructDto visDataStruct = this.visDataStruct;
    result = (result + (visDataStruct == null ? 0 : visDataStruct.hashCode())) * 31;
    String buttonText = this.buttonText;
    result = (result + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
    String hintText = this.hintText;
    return result + (hintText != null ? hintText.hashCode() : 0);
  }

  /**
   * Unlike the other two DTOs, there is no required-field check. seen0 = 0 gives six nulls, and
   * seen0 = 12 keeps only tan (bit 4) and visDataStruct (bit 8).
   */
  public VisDataDto(int seen0, String orderId, String transactionCode, String tan, VisDataStructDto visDataStruct, String buttonText, String hintText) {
    // A cleared bit forces null even if an argument was passed, so only values that were actually
    // read survive.
    if((seen0 & 1) == 0) {
      this.orderId = null;
    } else {
      this.orderId = orderId;
    }

    if((seen0 & 2) == 0) {
      this.transactionCode = null;
    } else {
      this.transactionCode = transactionCode;
    }

    if((seen0 & 4) == 0) {
      this.tan = null;
    } else {
      this.tan = tan;
    }

    if((seen0 & 8) == 0) {
      this.visDataStruct = null;
    } else {
      this.visDataStruct = visDataStruct;
    }

    if((seen0 & 16) == 0) {
      this.buttonText = null;
    } else {
      this.buttonText = buttonText;
    }

    if((seen0 & 32) == 0) {
      this.hintText = null;
    } else {
      this.hintText = hintText;
    }

  }

  /**
   * Singleton serializer. Element indices 0 to 5 tie together the descriptor, childSerializers,
   * the decode switch, the seen bits and serialize; the nested struct at index 3 goes through
   * VisDataStructDto's own serializer.
   */
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Every element is wrapped as nullable, matching the all-optional descriptor, with the
      // struct serializer at position 3.
      return new KSerializer[]{ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(VisDataStructDto.$serializer.INSTANCE), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
    }

    @Override
    public final VisDataDto deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = $serializer.descriptor;
      StructuredDecoder input = decoder.beginStructure(descriptor);
      int seen = 0;
      String orderId = null;
      String transactionCode = null;
      String tan = null;
      VisDataStructDto visDataStruct = null;
      String buttonText = null;
      String hintText = null;
      boolean reading = true;
      // Reads elements until the decoder returns -1. Each case passes the previous value along,
      // stores the result and sets bit 1 << index; an index past 5 throws UnknownFieldException.
      while (reading) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            orderId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, orderId);
            seen |= 1;
            break;
          case 1:
            transactionCode = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, transactionCode);
            seen |= 2;
            break;
          case 2:
            tan = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, tan);
            seen |= 4;
            break;
          case 3:
            visDataStruct = (VisDataStructDto) input.decodeNullableSerializableElement(descriptor, 3, VisDataStructDto.$serializer.INSTANCE, visDataStruct);
            seen |= 8;
            break;
          case 4:
            buttonText = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, buttonText);
            seen |= 16;
            break;
          case 5:
            hintText = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, hintText);
            seen |= 32;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }

      // No mandatory check follows; the gathered mask goes straight to the constructor.
      input.endStructure(descriptor);
      return new VisDataDto(seen, orderId, transactionCode, tan, visDataStruct, buttonText, hintText);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
    }

    private $serializer() {
    }

    public final void serialize(Encoder encoder, VisDataDto value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = $serializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      // This serializer calls the StructuredEncoder directly, with no cast. Each null field is
      // skipped unless defaults are requested, so an all-null instance encodes as an empty
      // structure.
      if (output.shouldEncodeDefaults(descriptor) || value.orderId != null) {
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.orderId);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.transactionCode != null) {
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.transactionCode);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.tan != null) {
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.tan);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.visDataStruct != null) {
        output.encodeNullableSerializableElement(descriptor, 3, VisDataStructDto.$serializer.INSTANCE, value.visDataStruct);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.buttonText != null) {
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.buttonText);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.hintText != null) {
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.hintText);
      }

      output.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      // Untyped bridge; any other argument type fails the cast.
      serialize(encoder, (VisDataDto) o);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return $serializer.descriptor;
    }

    static {
      // The serializer exists before the descriptor because the descriptor constructor takes it. 6
      // is the element count and must match the addElement calls below.
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(689), serializer, 6);
      // true marks every key optional, which is why the constructor has no missing-field check.
      // Reordering these lines shifts the indices used by deserialize and serialize.
      serialDescriptor.addElement("OrderID", true);
      serialDescriptor.addElement("TRXCode", true);
      serialDescriptor.addElement("TAN", true);
      serialDescriptor.addElement("VisDataStruc", true);
      serialDescriptor.addElement("Bt", true);
      serialDescriptor.addElement("Ht", true);
      descriptor = serialDescriptor;
    }
  }

  public static final class Companion {

    /**
     * Returns the shared singleton rather than a new serializer.
     */
    public final KSerializer serializer() {
      return VisDataDto.$serializer.INSTANCE;
    }

  }
}
