/*
 * Holds a gateway response and converts it to and from a structured format through the nested
 * $serializer, which maps the wire keys RmCode, RmText, encFCode, KeyVersGwy, TANMedium, Signature
 * and EncKey onto seven string fields. Decoding fills locals plus a bit mask of the keys it read,
 * then calls the mask-taking constructor, which rejects input lacking RmCode and sets each absent
 * optional field to null. Encoding always writes RmCode and writes the other six only when
 * non-null or when the format asks for defaults. buildActivation turns a decoded instance into a
 * GatewayResult.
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
import app.syleren.GatewayResult;
import app.syleren.StringSerializer;
import app.syleren.GatewayStatus;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.UnknownFieldException;
import app.syleren.ResultUtil;
import app.syleren.CallbackUtil;
import app.syleren.ListFactory;
import app.syleren.ActivationData;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;

public final class AppXferRCodeResponseDto {
  public static final Companion Companion = new Companion();
  /**
   * Required key RmCode, so it is never null after decoding; buildActivation parses it as an int.
   */
  public final String returnCode;

  public final String responseText;

  public final String encryptedActivationCode;

  public final String keyVersionGateway;

  public final String tanMedium;

  public final String signature;

  public final String encryptionKey;

  /**
   * Builds a GatewayStatus from the numeric return code and the response text. ActivationData is
   * attached only when keyVersionGateway, tanMedium and the given activationCode are all non-null,
   * otherwise null. The stored encryptedActivationCode is not read here; the caller supplies the
   * code. Integer.parseInt throws NumberFormatException for a code such as "OK", while "0" gives
   * status code 0.
   */
  public final GatewayResult buildActivation(String activationCode) {
    return new GatewayResult(
        new GatewayStatus(Integer.parseInt(this.returnCode), this.responseText),
        this.keyVersionGateway != null && this.tanMedium != null && activationCode != null
            ? new ActivationData(this.keyVersionGateway, this.tanMedium, activationCode)
            : null);
  }

  @Override
  public final String toString() {
    // Starts from a looked-up prefix and appends each field after its label. It then passes the
    // builder, encryptionKey and the closing parenthesis to CallbackUtil.appendClosing, so
    // signature and encryptionKey appear in the text as stored.
    return CallbackUtil.appendClosing(new StringBuilder(StringLookup.get(1768)).append(this.returnCode).append(", responseText=").append(this.responseText).append(", encryptedActivationCode=").append(this.encryptedActivationCode).append(", keyVersionGateway=").append(this.keyVersionGateway).append(", tanMedium=").append(this.tanMedium).append(", signature=").append(this.signature).append(", encryptionKey="), this.encryptionKey, ")");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      if (!(object instanceof AppXferRCodeResponseDto)) {
        return false;
      } else {
        AppXferRCodeResponseDto appXferRCodeResponseDto = (AppXferRCodeResponseDto)object;
        // Compares the seven fields in declaration order with the null-safe Intrinsics.areEqual
        // and returns false at the first mismatch.
        return Intrinsics.areEqual(this.returnCode, appXferRCodeResponseDto.returnCode) ? (Intrinsics.areEqual(this.responseText, appXferRCodeResponseDto.responseText) ? (Intrinsics.areEqual(this.encryptedActivationCode, appXferRCodeResponseDto.encryptedActivationCode) ? (Intrinsics.areEqual(this.keyVersionGateway, appXferRCodeResponseDto.keyVersionGateway) ? (Intrinsics.areEqual(this.tanMedium, appXferRCodeResponseDto.tanMedium) ? (Intrinsics.areEqual(this.signature, appXferRCodeResponseDto.signature) ? (Intrinsics.areEqual(this.encryptionKey, appXferRCodeResponseDto.encryptionKey) ? true : false) : false) : false) : false) : false) : false) : false;
      }
    }
  }

  @Override
  public final int hashCode() {
    // 31-based fold over all seven fields in declaration order. returnCode is hashed without a
    // null check because decoding requires it, and each null optional field adds 0. With only
    // returnCode set and its hash h, the result is h times 31 to the sixth power, wrapping on int
    // overflow.
    int result = this.returnCode.hashCode() * 31;
    String responseText = this.responseText;
    result = (result + (responseText == null ? 0 : responseText.hashCode())) * 31;
    String encryptedActivationCode = this.encryptedActivationCode;
    result = (result + (encryptedActivationCode == null ? 0 : encryptedActivationCode.hashCode())) * 31;
    String keyVersionGateway = this.keyVersionGateway;
    result = (result + (keyVersionGateway == null ? 0 : keyVersionGateway.hashCode())) * 31;
    String tanMedium = this.tanMedium;
    result = (result + (tanMedium == null ? 0 : tanMedium.hashCode())) * 31;
    String signature = this.signature;
    result = (result + (signature == null ? 0 : signature.hashCode())) * 31;
    String encryptionKey = this.encryptionKey;
    return result + (encryptionKey != null ? encryptionKey.hashCode() : 0);
  }

  /**
   * Used by deserialize: bit 1 << i of seen0 is set when element i was read, following the
   * addElement order in the descriptor. For example, seen0 = 17 keeps returnCode (bit 1) and
   * tanMedium (bit 16) and sets the other five to null.
   */
  public AppXferRCodeResponseDto(int seen0, String returnCode, String responseText, String encryptedActivationCode, String keyVersionGateway, String tanMedium, String signature, String encryptionKey) {
    // Bit 1 (RmCode) is mandatory; without it, throwMissingFields reports against the descriptor
    // and no field is assigned.
    if(1 != (seen0 & 1)) {
      ListFactory.throwMissingFields(seen0, 1, AppXferRCodeResponseDto.$serializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.returnCode = returnCode;
      // Each optional field takes its argument only when its bit is set; an unset bit forces null,
      // whatever was passed.
      if((seen0 & 2) == 0) {
        this.responseText = null;
      } else {
        this.responseText = responseText;
      }

      if((seen0 & 4) == 0) {
        this.encryptedActivationCode = null;
      } else {
        this.encryptedActivationCode = encryptedActivationCode;
      }

      if((seen0 & 8) == 0) {
        this.keyVersionGateway = null;
      } else {
        this.keyVersionGateway = keyVersionGateway;
      }

      if((seen0 & 16) == 0) {
        this.tanMedium = null;
      } else {
        this.tanMedium = tanMedium;
      }

      if((seen0 & 32) == 0) {
        this.signature = null;
      } else {
        this.signature = signature;
      }

      if((seen0 & 64) == 0) {
        this.encryptionKey = null;
      } else {
        this.encryptionKey = encryptionKey;
      }

    }
  }

  /**
   * Singleton serializer. Element indices 0 to 6 link the descriptor, childSerializers, the decode
   * switch, the seen bits and the encode calls, so adding or reordering a key means changing all
   * of them together.
   */
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One serializer per element in index order: plain String for the required code and nullable
      // String for the six optional keys.
      return new KSerializer[]{stringSerializer, ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
    }

    @Override
    public final AppXferRCodeResponseDto deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = $serializer.descriptor;
      StructuredDecoder input = decoder.beginStructure(descriptor);
      int seen = 0;
      String returnCode = null;
      String responseText = null;
      String encryptedActivationCode = null;
      String keyVersionGateway = null;
      String tanMedium = null;
      String signature = null;
      String encryptionKey = null;
      boolean reading = true;
      // Reads elements in whatever order the decoder reports them; each case stores the value and
      // sets its bit, and a repeated key overwrites the earlier value.
      while (reading) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          // -1 is the decoder's end-of-structure signal.
          case -1:
            reading = false;
            break;
          case 0:
            returnCode = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            responseText = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, responseText);
            seen |= 2;
            break;
          case 2:
            encryptedActivationCode = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, encryptedActivationCode);
            seen |= 4;
            break;
          case 3:
            keyVersionGateway = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, keyVersionGateway);
            seen |= 8;
            break;
          case 4:
            tanMedium = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, tanMedium);
            seen |= 16;
            break;
          case 5:
            signature = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, signature);
            seen |= 32;
            break;
          case 6:
            encryptionKey = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, encryptionKey);
            seen |= 64;
            break;
          // An index outside 0 to 6 fails the whole decode.
          default:
            throw new UnknownFieldException(index);
        }
      }
      input.endStructure(descriptor);
      return new AppXferRCodeResponseDto(seen, returnCode, responseText, encryptedActivationCode, keyVersionGateway, tanMedium, signature, encryptionKey);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
    }

    private $serializer() {
    }

    public final void serialize(Encoder encoder, AppXferRCodeResponseDto value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = $serializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      // The structure encoder is cast to StreamEncoder, so an encoder whose beginStructure returns
      // another type raises ClassCastException here.
      StreamEncoder streamEncoder = (StreamEncoder) output;
      streamEncoder.encodeStringElement(descriptor, 0, value.returnCode);
      // A null optional key is skipped unless defaults are requested, so a response holding only a
      // return code encodes as a single RmCode entry.
      if (streamEncoder.shouldEncodeDefaults(descriptor) || value.responseText != null) {
        streamEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.responseText);
      }

      if (streamEncoder.shouldEncodeDefaults(descriptor) || value.encryptedActivationCode != null) {
        streamEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.encryptedActivationCode);
      }

      if (streamEncoder.shouldEncodeDefaults(descriptor) || value.keyVersionGateway != null) {
        streamEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.keyVersionGateway);
      }

      if (streamEncoder.shouldEncodeDefaults(descriptor) || value.tanMedium != null) {
        streamEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.tanMedium);
      }

      if (streamEncoder.shouldEncodeDefaults(descriptor) || value.signature != null) {
        streamEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.signature);
      }

      if (streamEncoder.shouldEncodeDefaults(descriptor) || value.encryptionKey != null) {
        streamEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.encryptionKey);
      }

      output.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      // Untyped bridge for GeneratedSerializer; any other argument type fails the cast.
      serialize(encoder, (AppXferRCodeResponseDto) o);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return $serializer.descriptor;
    }

    static {
      // INSTANCE is assigned before the descriptor is built because the descriptor constructor
      // takes the serializer. The count 7 must equal the number of addElement calls.
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2914), serializer, 7);
      // The second argument marks a key optional: true for every key but RmCode, which matches the
      // mandatory mask 1 in the constructor.
      serialDescriptor.addElement("RmCode", false);
      serialDescriptor.addElement("RmText", true);
      serialDescriptor.addElement("encFCode", true);
      serialDescriptor.addElement("KeyVersGwy", true);
      serialDescriptor.addElement("TANMedium", true);
      serialDescriptor.addElement("Signature", true);
      serialDescriptor.addElement("EncKey", true);
      descriptor = serialDescriptor;
    }
  }

  public static final class Companion {

    public final KSerializer serializer() {
      return AppXferRCodeResponseDto.$serializer.INSTANCE;
    }

  }
}
