/*
 * Holds nine response strings, of which only the first (RmCode) is required, and turns them into a
 * GatewayResult through toResult. The only constructor takes seen1. deserialize calls it after
 * collecting the elements and marking each one it sees as a bit, and any optional element missing
 * from the input becomes null. toResult parses the response code, maps the update-requirement text
 * to an AppUpdateRequirement, and builds a gateway connection only when the URL, id and security
 * method are all present. serialize mirrors deserialize: it omits null optional elements unless
 * encodesDefaults is true, so each such element decodes back to null.
 */
package com.jaldavik.mobile.android.syleren.data.model.pushtangateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.AppUpdateInfo;
import app.syleren.AppUpdateRequirement;
import app.syleren.BaseEncoder;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GatewayConnectionModel;
import app.syleren.GatewayResult;
import app.syleren.GatewayStatus;
import app.syleren.GeneratedSerializer;
import app.syleren.PluginExceptionsKt;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class AppUrlConvertResponseDto {
   public final String responseCode;
   public final String responseText;
   public final String appUpdateRequired;
   public final String appUpdateText;
   public final String blz;
   public final String bic;
   public final String gatewayUrl;
   public final String gatewayId;
   public final String securityMethod;
   public static final AppUrlConvertResponseDto.Companion Companion = new AppUrlConvertResponseDto.Companion();

   // Used by the serializer; seen1 has one bit per field that was present in the input.
   public AppUrlConvertResponseDto(int seen1, String responseCode, String responseText, String appUpdateRequired, String appUpdateText, String blz, String bic, String gatewayUrl, String gatewayId, String securityMethod) {
      // Only bit 1 (RmCode) is required. Example: seen1 = 510 (every optional bit set) gives 510 &
      // 1 = 0 and fails; seen1 = 1 passes with all eight optional fields null. If
      // throwMissingFieldException returns, throw null raises a NullPointerException instead, so
      // construction never completes without RmCode.
      if (1 != (seen1 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.responseCode = responseCode;
      // Bits 2 through 256 mark the optional elements in descriptor order. A clear bit discards
      // the matching argument and stores null.
      if ((seen1 & 2) == 0) {
         this.responseText = (String)null;
      } else {
         this.responseText = responseText;
      }

      if ((seen1 & 4) == 0) {
         this.appUpdateRequired = (String)null;
      } else {
         this.appUpdateRequired = appUpdateRequired;
      }

      if ((seen1 & 8) == 0) {
         this.appUpdateText = (String)null;
      } else {
         this.appUpdateText = appUpdateText;
      }

      if ((seen1 & 16) == 0) {
         this.blz = (String)null;
      } else {
         this.blz = blz;
      }

      if ((seen1 & 32) == 0) {
         this.bic = (String)null;
      } else {
         this.bic = bic;
      }

      if ((seen1 & 64) == 0) {
         this.gatewayUrl = (String)null;
      } else {
         this.gatewayUrl = gatewayUrl;
      }

      if ((seen1 & 128) == 0) {
         this.gatewayId = (String)null;
      } else {
         this.gatewayId = gatewayId;
      }

      if ((seen1 & 256) == 0) {
         this.securityMethod = (String)null;
      } else {
         this.securityMethod = securityMethod;
      }

   }

   public final GatewayResult toResult() {
      // Integer.parseInt throws NumberFormatException for a non-numeric or empty responseCode, so
      // toResult fails as a whole in that case. It accepts a leading sign or leading zeros, so
      // "007" becomes status code 7.
      int code = Integer.parseInt(this.responseCode);
      String text = this.responseText;
      GatewayStatus status = new GatewayStatus(code, text);
      String requirement = this.appUpdateRequired;
      AppUpdateInfo appUpdateInfo = null;
      // Without appUpdateRequired, appUpdateInfo stays null and the gateway fields are not read at
      // all, even when URL, id and security method are all set.
      if (requirement != null) {
         Checks.checkNotNull(requirement, StringLookup.get(1868));
         AppUpdateRequirement[] values = AppUpdateRequirement.VALUES;
         int index = 0;
         int count = values.length;

         AppUpdateRequirement match;
         // Linear search of AppUpdateRequirement.VALUES for the first entry whose code equals the
         // requirement text. A mismatch breaks out of the labeled block to ++index, a match sets
         // match and leaves the loop, and running past the end sets match to null. With two
         // entries and the text matching the second, the first pass breaks to ++index, and the
         // second pass returns that entry.
         while(true) {
            nextCandidate: {
               if (index < count) {
                  AppUpdateRequirement candidate = values[index];
                  if (!Checks.areEqual(candidate.code, requirement)) {
                     break nextCandidate;
                  }

                  match = candidate;
                  break;
               }

               match = null;
               break;
            }

            ++index;
         }

         // Unknown codes fall back to no update.
         if (match == null) {
            match = AppUpdateRequirement.NO_UPDATE;
         }

         AppUpdateRequirement updateRequirement = match;
         GatewayConnectionModel gatewayConnection = null;
         String gatewayId = this.gatewayId;
         // A GatewayConnectionModel is built only when gatewayId, gatewayUrl and securityMethod
         // are all non-null; if any one is null the connection stays null. blz and bic are passed
         // as they are and may be null.
         if (gatewayId != null) {
            String gatewayUrl = this.gatewayUrl;
            if (gatewayUrl != null) {
               String securityMethod = this.securityMethod;
               if (securityMethod != null) {
                  gatewayConnection = new GatewayConnectionModel(gatewayUrl, gatewayId, securityMethod, this.blz, this.bic);
               }
            }
         }

         GatewayConnectionModel connection = gatewayConnection;
         String updateText = this.appUpdateText;
         // updateText may be null, and connection may be null even when the requirement matched a
         // known code.
         appUpdateInfo = new AppUpdateInfo(updateRequirement, updateText, connection);
      }

      // status is always built. appUpdateInfo is null exactly when appUpdateRequired was null.
      return new GatewayResult(status, appUpdateInfo);
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(new StringBuilder("AppUrlConvertResponseDto(responseCode=").append(this.responseCode).append(", responseText=")
            .append(this.responseText).append(", appUpdateRequired=").append(this.appUpdateRequired).append(", appUpdateText=").append(this.appUpdateText)
            .append(", blz=").append(this.blz).append(", bic=").append(this.bic).append(", gatewayUrl=").append(this.gatewayUrl)
            .append(", gatewayId=").append(this.gatewayId).append(", securityMethod="), this.securityMethod, ")");
   }

   @Override
   public final int hashCode() {
      // Starts from responseCode, which is dereferenced without a null check. For each later
      // field, in the order equals compares them, it multiplies by 31 and adds that field's hash,
      // with null contributing 0.
      int result = this.responseCode.hashCode();
      int scaled = result * 31;
      String field = this.responseText;
      result = scaled + (field == null ? 0 : field.hashCode());
      scaled = result * 31;
      field = this.appUpdateRequired;
      result = scaled + (field == null ? 0 : field.hashCode());
      scaled = result * 31;
      field = this.appUpdateText;
      result = scaled + (field == null ? 0 : field.hashCode());
      scaled = result * 31;
      field = this.blz;
      result = scaled + (field == null ? 0 : field.hashCode());
      scaled = result * 31;
      field = this.bic;
      result = scaled + (field == null ? 0 : field.hashCode());
      scaled = result * 31;
      field = this.gatewayUrl;
      result = scaled + (field == null ? 0 : field.hashCode());
      scaled = result * 31;
      field = this.gatewayId;
      result = scaled + (field == null ? 0 : field.hashCode());
      scaled = result * 31;
      field = this.securityMethod;
      return scaled + (field == null ? 0 : field.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the nine fields in declaration order and returns false at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppUrlConvertResponseDto)) {
         return false;
      } else {
         AppUrlConvertResponseDto dto = (AppUrlConvertResponseDto)other;
         if (!Checks.areEqual(this.responseCode, dto.responseCode)) {
            return false;
         } else if (!Checks.areEqual(this.responseText, dto.responseText)) {
            return false;
         } else if (!Checks.areEqual(this.appUpdateRequired, dto.appUpdateRequired)) {
            return false;
         } else if (!Checks.areEqual(this.appUpdateText, dto.appUpdateText)) {
            return false;
         } else if (!Checks.areEqual(this.blz, dto.blz)) {
            return false;
         } else if (!Checks.areEqual(this.bic, dto.bic)) {
            return false;
         } else if (!Checks.areEqual(this.gatewayUrl, dto.gatewayUrl)) {
            return false;
         } else if (!Checks.areEqual(this.gatewayId, dto.gatewayId)) {
            return false;
         } else {
            return Checks.areEqual(this.securityMethod, dto.securityMethod);
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return AppUrlConvertResponseDto.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final AppUrlConvertResponseDto.$serializer INSTANCE = new AppUrlConvertResponseDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Element order fixes each field's index, its seen1 bit (1 shifted left by the index, so
         // SecMethod at index 8 is 256) and its childSerializers slot. Only RmCode is added with
         // optional set to false.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2732), INSTANCE, 9);
         serialDescriptor.addElement("RmCode", false);
         serialDescriptor.addElement("RmText", true);
         serialDescriptor.addElement("AppUpdateReq", true);
         serialDescriptor.addElement("AppUpdateText", true);
         serialDescriptor.addElement("BLZ", true);
         serialDescriptor.addElement("BIC", true);
         serialDescriptor.addElement("GwyURL", true);
         serialDescriptor.addElement("GwyID", true);
         serialDescriptor.addElement("SecMethod", true);
         descriptor = (SerialDescriptor)serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         StringSerializer string = StringSerializer.INSTANCE;
         // Index 0 uses the plain StringSerializer for the required RmCode. The eight others go
         // through ResultUtil.nullable to match the nullable element decoding used for indices 1
         // to 8.
         return new KSerializer[]{string, ResultUtil.nullable(string), ResultUtil.nullable(string), ResultUtil.nullable(string), ResultUtil.nullable(string), ResultUtil.nullable(string), ResultUtil.nullable(string), ResultUtil.nullable(string), ResultUtil.nullable(string)};
      }

      @Override
      public final AppUrlConvertResponseDto deserialize(Decoder decoder) {
         Checks.checkNotNull(decoder, "decoder");
         SerialDescriptor descriptor = (SerialDescriptor)$serializer.descriptor;
         StructuredDecoder input = decoder.beginStructure(descriptor);
         int seen1 = 0;
         int continueDecoding = 1;
         String responseCode = null;
         String responseText = null;
         String appUpdateRequired = null;
         String appUpdateText = null;
         String blz = null;
         String bic = null;
         String gatewayUrl = null;
         String gatewayId = null;
         String securityMethod = null;

         // Elements arrive in decoder order until decodeElementIndex returns -1; an index outside
         // 0..8 throws ValidationException. For a repeated element the later value wins. Missing
         // optional elements keep their null locals and leave their bits clear.
         while(continueDecoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               continueDecoding = 0;
               break;
            case 0:
               responseCode = input.decodeStringElement(descriptor, 0);
               seen1 |= 1;
               break;
            case 1:
               // The current local is passed as the previous value; each nullable element below
               // follows the same pattern with its own index and bit.
               responseText = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, responseText);
               seen1 |= 2;
               break;
            case 2:
               appUpdateRequired = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appUpdateRequired);
               seen1 |= 4;
               break;
            case 3:
               appUpdateText = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, appUpdateText);
               seen1 |= 8;
               break;
            case 4:
               blz = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, blz);
               seen1 |= 16;
               break;
            case 5:
               bic = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, bic);
               seen1 |= 32;
               break;
            case 6:
               gatewayUrl = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, gatewayUrl);
               seen1 |= 64;
               break;
            case 7:
               gatewayId = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, gatewayId);
               seen1 |= 128;
               break;
            case 8:
               securityMethod = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, securityMethod);
               seen1 |= 256;
               break;
            default:
               throw new ValidationException(index);
            }
         }

         input.endStructure(descriptor);
         // seen1 carries which elements were read, so the constructor can tell an absent element
         // from one that was present and decoded to null.
         return new AppUrlConvertResponseDto(seen1, responseCode, responseText, appUpdateRequired, appUpdateText, blz, bic, gatewayUrl, gatewayId, securityMethod);
      }

      public final void serialize(Encoder encoder, AppUrlConvertResponseDto value) {
         Checks.checkNotNull(encoder, "encoder");
         Checks.checkNotNull(value, "value");
         SerialDescriptor descriptor = (SerialDescriptor)$serializer.descriptor;
         StructuredEncoder output = encoder.beginStructure(descriptor);
         BaseEncoder elementEncoder = (BaseEncoder)output;
         elementEncoder.encodeStringElement(descriptor, 0, value.responseCode);
         // Each optional element is written only when encodesDefaults returns true or the value is
         // non-null, while RmCode is written unconditionally. A value with all optional fields
         // null and encodesDefaults false therefore produces a structure holding RmCode alone.
         if (elementEncoder.encodesDefaults(descriptor) ? true : value.responseText != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.responseText);
         }

         if (elementEncoder.encodesDefaults(descriptor) ? true : value.appUpdateRequired != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.appUpdateRequired);
         }

         if (elementEncoder.encodesDefaults(descriptor) ? true : value.appUpdateText != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.appUpdateText);
         }

         if (elementEncoder.encodesDefaults(descriptor) ? true : value.blz != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.blz);
         }

         if (elementEncoder.encodesDefaults(descriptor) ? true : value.bic != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.bic);
         }

         if (elementEncoder.encodesDefaults(descriptor) ? true : value.gatewayUrl != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.gatewayUrl);
         }

         if (elementEncoder.encodesDefaults(descriptor) ? true : value.gatewayId != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.gatewayId);
         }

         if (elementEncoder.encodesDefaults(descriptor) ? true : value.securityMethod != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.securityMethod);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Entry point for callers that hold an untyped value; an argument of another type fails
         // the cast with ClassCastException.
         serialize(encoder, (AppUrlConvertResponseDto)value);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }
   }
}
