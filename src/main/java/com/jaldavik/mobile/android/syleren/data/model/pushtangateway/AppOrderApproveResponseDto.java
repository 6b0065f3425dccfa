/*
 * Holds a result code and an optional response text for an order approval, decoded from and
 * encoded to a two-element structure with the wire keys RmCode and RmText. Only the bitmask
 * constructor exists, so instances come from $serializer.deserialize. That method collects
 * elements in any order and records each in a bitmask. The code is required, and the text may be
 * missing, explicitly null or a string. serialize leaves the text out when it is null, unless the
 * format asks for default values.
 */
package com.jaldavik.mobile.android.syleren.data.model.pushtangateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ClassSerialDescriptor;
import app.syleren.ElementEncoder;
import app.syleren.EmptySerializers;
import app.syleren.GeneratedSerializer;
import app.syleren.ResultUtil;
import app.syleren.SerializationChecks;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class AppOrderApproveResponseDto {
   public static final AppOrderApproveResponseDto.Companion Companion = new AppOrderApproveResponseDto.Companion();
   public final String rmCode;
   public final String responseText;

   // Used by the generated serializer; each bit of seen marks a decoded field, the response text is optional.
   public AppOrderApproveResponseDto(int seen, String rmCode, String responseText) {
      // Only bit 1 is required: seen = 2 (text only) gives 2 & 1 = 0 and throws, while seen = 1 or
      // 3 passes.
      if (1 != (seen & 1)) {
         SerializationChecks.throwMissingFieldException(seen, 1, AppOrderApproveResponseDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.rmCode = rmCode;
      // A missing RmText yields null, the same value serialize treats as the default, so an object
      // whose text is null survives a round trip whether or not the key was written.
      if ((seen & 2) == 0) {
         this.responseText = null;
      } else {
         this.responseText = responseText;
      }
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose(new StringBuilder(StringLookup.lookup(1486)).append(this.rmCode).append(", responseText="), this.responseText, ")");
   }

   @Override
   public final int hashCode() {
      // Example: rmCode "A" (hash 65) with null text gives 65 * 31 + 0 = 2015.
      int hash = this.rmCode.hashCode() * 31;
      String responseText = this.responseText;
      return hash + (responseText != null ? responseText.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppOrderApproveResponseDto) {
            AppOrderApproveResponseDto dto = (AppOrderApproveResponseDto)other;
            if (Checks.areEqual(this.rmCode, dto.rmCode)) {
               if (Checks.areEqual(this.responseText, dto.responseText)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)AppOrderApproveResponseDto.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final AppOrderApproveResponseDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final AppOrderApproveResponseDto deserialize(Decoder decoder) {
         Checks.checkParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = descriptor;
         StructureDecoder input = decoder.beginStructure(serialDescriptor);
         boolean running = true;
         int index = 0;
         String rmCode = null;
         String responseText = null;

         while(running) {
            int indexVar = input.decodeElementIndex(serialDescriptor);
            if (indexVar != -1) {
               if (indexVar != 0) {
                  if (indexVar != 1) {
                     throw new UnknownFieldException(indexVar);
                  }

                  // Nullable read: an explicit null in RmText still sets bit 2, and the
                  // constructor stores it just as it would a real string.
                  responseText = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer)StringSerializer.INSTANCE, responseText);
                  index |= 2;
               } else {
                  rmCode = input.decodeStringElement(serialDescriptor, 0);
                  index |= 1;
               }
            } else {
               running = false;
            }
         }

         input.endStructure(serialDescriptor);
         return new AppOrderApproveResponseDto(index, rmCode, responseText);
      }

      public final void serialize(Encoder encoder, AppOrderApproveResponseDto value) {
         Checks.checkParameter(encoder, "encoder");
         Checks.checkParameter(value, "value");
         SerialDescriptor serialDescriptor = descriptor;
         StructureEncoder output = encoder.beginStructure(serialDescriptor);
         ElementEncoder elementEncoder = (ElementEncoder)output;
         elementEncoder.encodeStringElement(serialDescriptor, 0, value.rmCode);
         // The text is written only when the format asks for defaults or the value is non-null;
         // otherwise the key is left out and decoding falls back to null.
         if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || value.responseText != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer)StringSerializer.INSTANCE, value.responseText);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AppOrderApproveResponseDto)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Position 1 is nullable to match the nullable decode and encode calls for RmText.
         return new KSerializer[]{(KSerializer)stringSerializer, ResultUtil.nullable((KSerializer)stringSerializer)};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return (KSerializer[])EmptySerializers.EMPTY;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      private $serializer() {
      }

      static {
         AppOrderApproveResponseDto.$serializer serializer = new AppOrderApproveResponseDto.$serializer();
         INSTANCE = serializer;
         ClassSerialDescriptor classDescriptor = new ClassSerialDescriptor(StringLookup.lookup(2102), (GeneratedSerializer)INSTANCE, 2);
         classDescriptor.addElement("RmCode", false);
         // true marks RmText as optional, which is why decode accepts its absence and encode may
         // skip a null value.
         classDescriptor.addElement("RmText", true);
         descriptor = (ClassSerialDescriptor)classDescriptor;
      }
   }
}
