/*
 * Holds seven request values (five required: four strings and an int OS code; plus nullable blz
 * and bic) and converts them to and from a seven-element structure through the nested $serializer
 * singleton, which Companion.serializer returns. Code builds instances with the six-argument
 * constructor, which always sets bic to null. deserialize collects elements into locals, records
 * each one it sees as a bit in seen1, and passes everything to the eight-argument constructor,
 * which rejects input lacking any of the first five elements. serialize writes the five required
 * elements every time, and writes BLZ and BIC only when they are non-null or encodesDefaults is
 * true.
 */
package com.jaldavik.mobile.android.syleren.data.model.pushtangateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.BaseEncoder;
import app.syleren.Checks;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.HashCodes;
import app.syleren.IntSerialization;
import app.syleren.PluginExceptionsKt;
import app.syleren.PluginGeneratedSerialDescriptor;
import app.syleren.ResultUtil;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class AppUrlConvertRequestDto {
   public static final AppUrlConvertRequestDto.Companion Companion = new AppUrlConvertRequestDto.Companion();
   public final String protocolVersion;
   public final String appVersion;
   public final String appId;
   public final int osCode;
   public final String osVersion;
   public final String blz;
   public final String bic;

   /**
    * Builds a value in code. appVersion, appId and osVersion are passed to Checks.checkNotNull,
    * but protocolVersion is not, and hashCode calls protocolVersion.hashCode(), so callers must
    * pass a non-null protocolVersion. blz may be null. bic has no parameter and is set to null, so
    * serialize leaves BIC out unless encodesDefaults is true.
    */
   public AppUrlConvertRequestDto(String protocolVersion, String appVersion, String appId, int osCode, String osVersion, String blz) {
      Checks.checkNotNull(appVersion, StringLookup.get(1094));
      Checks.checkNotNull(appId, "appId");
      Checks.checkNotNull(osVersion, "osVersion");
      this.protocolVersion = protocolVersion;
      this.appVersion = appVersion;
      this.appId = appId;
      this.osCode = osCode;
      this.osVersion = osVersion;
      this.blz = blz;
      this.bic = null;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, multiplying the running value by 31 between fields,
      // with a null blz or bic contributing 0. Keep this field order in step with equals, which
      // compares the same seven fields.
      int hash = this.protocolVersion.hashCode() * 31;
      int withAppVersion = HashCodes.combine(this.appVersion, hash, 31);
      int withOsCode = (HashCodes.combine(this.appId, withAppVersion, 31) + this.osCode) * 31;
      int withOsVersion = HashCodes.combine(this.osVersion, withOsCode, 31);
      String blz = this.blz;
      int withBlz = (withOsVersion + (blz == null ? 0 : blz.hashCode())) * 31;
      String bic = this.bic;
      return withBlz + (bic != null ? bic.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(new StringBuilder("AppUrlConvertRequestDto(protocolVersion=").append(this.protocolVersion).append(", appVersion=")
            .append(this.appVersion).append(", appId=").append(this.appId).append(", osCode=").append(this.osCode).append(", osVersion=").append(this.osVersion)
            .append(", blz=").append(this.blz).append(", bic="), this.bic, ")");
   }

   // Used by the serializer; seen1 has one bit per field that was present in the input.
   public AppUrlConvertRequestDto(int seen1, String protocolVersion, String appVersion, String appId, int osCode, String osVersion, String blz, String bic) {
      // Mask 31 covers bits 1, 2, 4, 8 and 16, the five required elements ProtocolVersion through
      // OSVersion. Example: seen1 = 47 (32+8+4+2+1) gives 47 & 31 = 15, so OSVersion's bit 16 is
      // missing and construction fails; seen1 = 31 or 127 passes.
      if (31 != (seen1 & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 31, $serializer.INSTANCE.getDescriptor());
         // If throwMissingFieldException ever returns, throw null raises a NullPointerException,
         // so this constructor never completes when a required element is missing.
         throw null;
      }

      this.protocolVersion = protocolVersion;
      this.appVersion = appVersion;
      this.appId = appId;
      this.osCode = osCode;
      this.osVersion = osVersion;
      // Bits 32 and 64 mark the optional BLZ and BIC elements. When a bit is clear the argument is
      // ignored and the field is null, so decoded input that omits them yields null.
      if ((seen1 & 32) == 0) {
         this.blz = null;
      } else {
         this.blz = blz;
      }

      if ((seen1 & 64) == 0) {
         this.bic = null;
      } else {
         this.bic = bic;
      }

   }

   @Override
   public final boolean equals(Object other) {
      // Compares the fields in the same order as hashCode and returns false at the first
      // difference; osCode is compared as a primitive int.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppUrlConvertRequestDto)) {
         return false;
      } else {
         AppUrlConvertRequestDto dto = (AppUrlConvertRequestDto)other;
         if (!Checks.areEqual(this.protocolVersion, dto.protocolVersion)) {
            return false;
         } else if (!Checks.areEqual(this.appVersion, dto.appVersion)) {
            return false;
         } else if (!Checks.areEqual(this.appId, dto.appId)) {
            return false;
         } else if (this.osCode != dto.osCode) {
            return false;
         } else if (!Checks.areEqual(this.osVersion, dto.osVersion)) {
            return false;
         } else if (!Checks.areEqual(this.blz, dto.blz)) {
            return false;
         } else {
            return Checks.areEqual(this.bic, dto.bic);
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return AppUrlConvertRequestDto.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final AppUrlConvertRequestDto.$serializer INSTANCE = new AppUrlConvertRequestDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The element order here fixes each element's index in deserialize and serialize, its bit
         // in seen1 (1 shifted left by the index, so BIC at index 6 is 64) and its slot in
         // childSerializers. The second addElement argument marks BLZ and BIC as optional.
         // Inserting or reordering an element means changing all of these together.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(1217), INSTANCE, 7);
         serialDescriptor.addElement("ProtocolVersion", false);
         serialDescriptor.addElement("AppVersion", false);
         serialDescriptor.addElement("AppID", false);
         serialDescriptor.addElement("OSCode", false);
         serialDescriptor.addElement("OSVersion", false);
         serialDescriptor.addElement("BLZ", true);
         serialDescriptor.addElement("BIC", true);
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
         KSerializer nullableBlz = ResultUtil.nullable(string);
         KSerializer nullableBic = ResultUtil.nullable(string);
         // Entries follow descriptor index order. Index 3 is the int serializer for OSCode, and
         // indices 5 and 6 are StringSerializer passed through ResultUtil.nullable, matching the
         // decodeNullableSerializableElement calls for BLZ and BIC.
         return new KSerializer[]{string, string, string, IntSerialization.INSTANCE, string, nullableBlz, nullableBic};
      }

      @Override
      public final AppUrlConvertRequestDto deserialize(Decoder decoder) {
         Checks.checkNotNull(decoder, "decoder");
         SerialDescriptor descriptor = (SerialDescriptor)$serializer.descriptor;
         StructuredDecoder input = decoder.beginStructure(descriptor);
         int seen1 = 0;
         int continueDecoding = 1;
         String protocolVersion = null;
         String appVersion = null;
         String appId = null;
         int osCode = 0;
         String osVersion = null;
         String blz = null;
         String bic = null;

         // Reads elements in whatever order the decoder reports them until decodeElementIndex
         // returns -1; an index outside 0..6 throws ValidationException. If an element repeats,
         // the later value overwrites the earlier one and the OR into seen1 leaves the bit
         // unchanged. A required element absent from the input leaves its local at null or 0 and
         // its bit clear, and the constructor's mask check then rejects it.
         while(continueDecoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               continueDecoding = 0;
               break;
            case 0:
               protocolVersion = input.decodeStringElement(descriptor, 0);
               seen1 |= 1;
               break;
            case 1:
               appVersion = input.decodeStringElement(descriptor, 1);
               seen1 |= 2;
               break;
            case 2:
               appId = input.decodeStringElement(descriptor, 2);
               seen1 |= 4;
               break;
            case 3:
               osCode = input.decodeIntElement(descriptor, 3);
               seen1 |= 8;
               break;
            case 4:
               osVersion = input.decodeStringElement(descriptor, 4);
               seen1 |= 16;
               break;
            case 5:
               // The current blz is passed as the previous value for this element; bic below is
               // handled the same way.
               blz = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, blz);
               seen1 |= 32;
               break;
            case 6:
               bic = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, bic);
               seen1 |= 64;
               break;
            default:
               throw new ValidationException(index);
            }
         }

         input.endStructure(descriptor);
         return new AppUrlConvertRequestDto(seen1, protocolVersion, appVersion, appId, osCode, osVersion, blz, bic);
      }

      public final void serialize(Encoder encoder, AppUrlConvertRequestDto value) {
         Checks.checkNotNull(encoder, "encoder");
         Checks.checkNotNull(value, "value");
         SerialDescriptor descriptor = (SerialDescriptor)$serializer.descriptor;
         StructuredEncoder output = encoder.beginStructure(descriptor);
         BaseEncoder elementEncoder = (BaseEncoder)output;
         elementEncoder.encodeStringElement(descriptor, 0, value.protocolVersion);
         elementEncoder.encodeStringElement(descriptor, 1, value.appVersion);
         elementEncoder.encodeStringElement(descriptor, 2, value.appId);
         // writeIntElement takes (index, value, descriptor), a different argument order from
         // encodeStringElement's (descriptor, index, value).
         elementEncoder.writeIntElement(3, value.osCode, descriptor);
         elementEncoder.encodeStringElement(descriptor, 4, value.osVersion);
         // Optional elements are written when encodesDefaults returns true or the value is
         // non-null. Otherwise a null blz is left out, and decoding that output gives null again
         // because bit 32 stays clear.
         if (elementEncoder.encodesDefaults(descriptor) ? true : value.blz != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.blz);
         }

         if (elementEncoder.encodesDefaults(descriptor) ? true : value.bic != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.bic);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Entry point for callers that hold an untyped value; an argument that is not an
         // AppUrlConvertRequestDto fails the cast with ClassCastException.
         serialize(encoder, (AppUrlConvertRequestDto)value);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }
   }
}
