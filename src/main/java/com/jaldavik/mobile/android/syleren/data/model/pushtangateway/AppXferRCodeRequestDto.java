/*
 * Holds six required request values (five strings and an int OS code) and converts them to and
 * from a six-element structure through the $serializer singleton. Code builds instances with the
 * six-argument constructor. deserialize gathers the elements, records each one as a bit in seen1,
 * and hands them to the seen1 constructor, which refuses input that lacks any of the six.
 * serialize writes all six elements every time, since none is optional.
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
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.ValidationException;

public final class AppXferRCodeRequestDto {
   public static final AppXferRCodeRequestDto.Companion Companion = new AppXferRCodeRequestDto.Companion();
   public final String protocolVersion;
   public final int osCode;
   public final String syleRenId;
   public final String concatPublicKeys;
   public final String hmac;
   public final String pushToken;

   // Used by the serializer; seen1 has one bit per field that was present in the input.
   public AppXferRCodeRequestDto(int seen1, String protocolVersion, int osCode, String syleRenId, String concatPublicKeys, String hmac, String pushToken) {
      // Mask 63 is bits 1 through 32, all six elements. Example: seen1 = 31 lacks bit 32
      // (PushNotifID), so 31 & 63 = 31, which is not 63, and construction fails. The trailing
      // throw null keeps the constructor from completing if the helper call returns.
      if (63 != (seen1 & 63)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 63, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.protocolVersion = protocolVersion;
      this.osCode = osCode;
      this.syleRenId = syleRenId;
      this.concatPublicKeys = concatPublicKeys;
      this.hmac = hmac;
      this.pushToken = pushToken;
   }

   /**
    * Only syleRenId and pushToken are null-checked. hashCode also dereferences protocolVersion, so
    * it must not be null either.
    */
   public AppXferRCodeRequestDto(String protocolVersion, int osCode, String syleRenId, String concatPublicKeys, String hmac, String pushToken) {
      Checks.checkNotNull(syleRenId, StringLookup.get(216));
      Checks.checkNotNull(pushToken, "pushToken");
      this.protocolVersion = protocolVersion;
      this.osCode = osCode;
      this.syleRenId = syleRenId;
      this.concatPublicKeys = concatPublicKeys;
      this.hmac = hmac;
      this.pushToken = pushToken;
   }

   @Override
   public final int hashCode() {
      // protocolVersion and osCode are folded in first, then syleRenId, concatPublicKeys and hmac.
      // pushToken is added last without a further multiply by 31.
      int hash = (this.protocolVersion.hashCode() * 31 + this.osCode) * 31;
      int withSyleRenId = HashCodes.combine(this.syleRenId, hash, 31);
      int withKeys = HashCodes.combine(this.concatPublicKeys, withSyleRenId, 31);
      int withHmac = HashCodes.combine(this.hmac, withKeys, 31);
      return this.pushToken.hashCode() + withHmac;
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(new StringBuilder("AppXferRCodeRequestDto(protocolVersion=").append(this.protocolVersion).append(", osCode=").append(this.osCode)
            .append(", syleRenId=").append(this.syleRenId).append(", concatPublicKeys=").append(this.concatPublicKeys).append(", hmac=").append(this.hmac)
            .append(", pushToken="), this.pushToken, ")");
   }

   @Override
   public final boolean equals(Object other) {
      // Checks the fields in declaration order, osCode as an int, and returns false at the first
      // mismatch. Equal objects also agree in hashCode, since both use the same six fields.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppXferRCodeRequestDto)) {
         return false;
      } else {
         AppXferRCodeRequestDto dto = (AppXferRCodeRequestDto)other;
         if (!Checks.areEqual(this.protocolVersion, dto.protocolVersion)) {
            return false;
         } else if (this.osCode != dto.osCode) {
            return false;
         } else if (!Checks.areEqual(this.syleRenId, dto.syleRenId)) {
            return false;
         } else if (!Checks.areEqual(this.concatPublicKeys, dto.concatPublicKeys)) {
            return false;
         } else if (!Checks.areEqual(this.hmac, dto.hmac)) {
            return false;
         } else {
            return Checks.areEqual(this.pushToken, dto.pushToken);
         }
      }
   }

   public static final class Companion {
      /**
       * Returns the shared $serializer singleton, whose descriptor is built once in a static
       * initializer.
       */
      public final KSerializer serializer() {
         return AppXferRCodeRequestDto.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final AppXferRCodeRequestDto.$serializer INSTANCE = new AppXferRCodeRequestDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Wire names differ from the field names: syleRenId is "PID", concatPublicKeys is
         // "concatValue", and pushToken is "PushNotifID". The element order fixes each field's
         // index and its bit in seen1.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(StringLookup.get(2401), INSTANCE, 6);
         serialDescriptor.addElement("ProtocolVersion", false);
         serialDescriptor.addElement("OSCode", false);
         serialDescriptor.addElement("PID", false);
         serialDescriptor.addElement("concatValue", false);
         serialDescriptor.addElement("HMAC", false);
         serialDescriptor.addElement("PushNotifID", false);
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
         // Array order matches descriptor indices. Slot 1 is the int serializer for OSCode, and
         // every other slot is the plain StringSerializer with no nullable wrapper, because all
         // six elements are required.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)IntSerialization.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
      }

      @Override
      public final AppXferRCodeRequestDto deserialize(Decoder decoder) {
         Checks.checkNotNull(decoder, "decoder");
         SerialDescriptor descriptor = (SerialDescriptor)$serializer.descriptor;
         StructuredDecoder input = decoder.beginStructure(descriptor);
         int seen1 = 0;
         int continueDecoding = 1;
         int osCode = 0;
         String protocolVersion = null;
         String syleRenId = null;
         String concatPublicKeys = null;
         String hmac = null;
         String pushToken = null;

         // Loops until decodeElementIndex returns -1; indexes outside 0..5 throw
         // ValidationException. Each element is read with a non-nullable decode call, and a
         // repeated element overwrites the earlier value. Missing elements keep their null or 0
         // locals and are caught by the constructor's mask check.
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
               osCode = input.decodeIntElement(descriptor, 1);
               seen1 |= 2;
               break;
            case 2:
               syleRenId = input.decodeStringElement(descriptor, 2);
               seen1 |= 4;
               break;
            case 3:
               concatPublicKeys = input.decodeStringElement(descriptor, 3);
               seen1 |= 8;
               break;
            case 4:
               hmac = input.decodeStringElement(descriptor, 4);
               seen1 |= 16;
               break;
            case 5:
               pushToken = input.decodeStringElement(descriptor, 5);
               seen1 |= 32;
               break;
            default:
               throw new ValidationException(index);
            }
         }

         input.endStructure(descriptor);
         return new AppXferRCodeRequestDto(seen1, protocolVersion, osCode, syleRenId, concatPublicKeys, hmac, pushToken);
      }

      public final void serialize(Encoder encoder, AppXferRCodeRequestDto value) {
         Checks.checkNotNull(encoder, "encoder");
         Checks.checkNotNull(value, "value");
         SerialDescriptor descriptor = (SerialDescriptor)$serializer.descriptor;
         StructuredEncoder output = encoder.beginStructure(descriptor);
         BaseEncoder elementEncoder = (BaseEncoder)output;
         elementEncoder.encodeStringElement(descriptor, 0, value.protocolVersion);
         // writeIntElement takes (index, value, descriptor), unlike encodeStringElement's
         // (descriptor, index, value).
         elementEncoder.writeIntElement(1, value.osCode, descriptor);
         elementEncoder.encodeStringElement(descriptor, 2, value.syleRenId);
         elementEncoder.encodeStringElement(descriptor, 3, value.concatPublicKeys);
         elementEncoder.encodeStringElement(descriptor, 4, value.hmac);
         // No encodesDefaults check is made here, because decoding requires all six elements and
         // so each one is written.
         elementEncoder.encodeStringElement(descriptor, 5, value.pushToken);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Entry point for callers that hold an untyped value; an argument of another type fails
         // the cast with ClassCastException.
         serialize(encoder, (AppXferRCodeRequestDto)value);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }
   }
}
