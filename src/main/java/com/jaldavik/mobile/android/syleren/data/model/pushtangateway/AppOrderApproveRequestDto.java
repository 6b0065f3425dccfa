/*
 * Carries the fields sent to approve an order (protocol version, an id, order id, TAN, signature
 * and biometric information) and maps them to a seven-element structure for kotlinx.serialization.
 * The public constructor builds a request in code, while the bitmask constructor is reached from
 * $serializer.deserialize. That method fills local variables in whatever order elements arrive and
 * sets one bit per element. serialize writes all seven elements in index order, and the last one
 * may be null. The descriptor's element positions tie these paths together, and one shared
 * $serializer from Companion.serializer owns it.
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
import app.syleren.Hashing;
import app.syleren.ResultUtil;
import app.syleren.SerializationChecks;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class AppOrderApproveRequestDto {
   public static final AppOrderApproveRequestDto.Companion Companion = new AppOrderApproveRequestDto.Companion();
   public final String protocolVersion;
   public final String syleRenId;
   public final String orderId;
   public final String tan;
   public final String signature;
   public final String biometricElementUsed;
   /**
    * The only nullable field: it is decoded and encoded through a nullable string serializer, and
    * it is the only one hashCode guards against null.
    */
   public final String biometricElementDetails;

   // Used by the generated serializer; each bit of seen marks a decoded field.
   public AppOrderApproveRequestDto(int seen, String protocolVersion, String syleRenId, String orderId, String tan, String signature, String biometricElementUsed, String biometricElementDetails) {
      // All seven bits are required: bits 1, 2, 4 and so on up to 64 stand for elements 0 to 6 and
      // sum to 127 (0x7f). If Signature is absent, seen = 127 - 16 = 111 and the check fails.
      // BiometricElementDetails must also be present as a key, even with a null value, because its
      // element is not marked optional.
      if (127 != (seen & 0x7f)) {
         SerializationChecks.throwMissingFieldException(seen, 127, AppOrderApproveRequestDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.protocolVersion = protocolVersion;
      this.syleRenId = syleRenId;
      this.orderId = orderId;
      this.tan = tan;
      this.signature = signature;
      this.biometricElementUsed = biometricElementUsed;
      this.biometricElementDetails = biometricElementDetails;
   }

   /**
    * Builds a request in code; the argument order matches the descriptor order, ProtocolVersion
    * through BiometricElementDetails.
    */
   public AppOrderApproveRequestDto(String protocolVersion, String syleRenId, String orderId, String tan, String signature, String biometricElementUsed, String biometricElementDetails) {
      super();
      // Only syleRenId, orderId, tan and biometricElementUsed are null-checked here;
      // protocolVersion and signature are not, yet hashCode and serialize dereference them.
      Checks.checkParameter(syleRenId, StringLookup.lookup(2667));
      Checks.checkParameter(orderId, "orderId");
      Checks.checkParameter(tan, "tan");
      Checks.checkParameter(biometricElementUsed, "biometricElementUsed");
      this.protocolVersion = protocolVersion;
      this.syleRenId = syleRenId;
      this.orderId = orderId;
      this.tan = tan;
      this.signature = signature;
      this.biometricElementUsed = biometricElementUsed;
      this.biometricElementDetails = biometricElementDetails;
   }

   @Override
   public final String toString() {
      // Prints every field, tan and signature included; the final value and the closing
      // parenthesis are handed to StringBuilders.appendAndClose.
      return StringBuilders.appendAndClose(new StringBuilder("AppOrderApproveRequestDto(protocolVersion=").append(this.protocolVersion).append(", syleRenId=").append(this.syleRenId).append(", orderId=").append(this.orderId).append(", tan=").append(this.tan).append(", signature=").append(this.signature).append(", biometricElementUsed=").append(this.biometricElementUsed).append(", biometricElementDetails="), this.biometricElementDetails, ")");
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order through Hashing.combineHash with multiplier 31; the
      // nullable last field adds 0 when null.
      int result = this.protocolVersion.hashCode() * 31;
      result = Hashing.combineHash(this.syleRenId, result, 31);
      result = Hashing.combineHash(this.orderId, result, 31);
      result = Hashing.combineHash(this.tan, result, 31);
      result = Hashing.combineHash(this.signature, result, 31);
      result = Hashing.combineHash(this.biometricElementUsed, result, 31);
      String details = this.biometricElementDetails;
      return result + (details != null ? details.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Compares all seven fields in declaration order with null-tolerant equality; the first
         // mismatch falls through to false.
         if (other instanceof AppOrderApproveRequestDto) {
            AppOrderApproveRequestDto dto = (AppOrderApproveRequestDto)other;
            if (Checks.areEqual(this.protocolVersion, dto.protocolVersion)) {
               if (Checks.areEqual(this.syleRenId, dto.syleRenId)) {
                  if (Checks.areEqual(this.orderId, dto.orderId)) {
                     if (Checks.areEqual(this.tan, dto.tan)) {
                        if (Checks.areEqual(this.signature, dto.signature)) {
                           if (Checks.areEqual(this.biometricElementUsed, dto.biometricElementUsed)) {
                              if (Checks.areEqual(this.biometricElementDetails, dto.biometricElementDetails)) {
                                 return true;
                              }
                           }
                        }
                     }
                  }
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
         return (KSerializer)AppOrderApproveRequestDto.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final AppOrderApproveRequestDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final AppOrderApproveRequestDto deserialize(Decoder decoder) {
         Checks.checkParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = descriptor;
         StructureDecoder input = decoder.beginStructure(serialDescriptor);
         boolean running = true;
         int index = 0;
         // These start as null; an element that is never decoded leaves both its variable null and
         // its bit clear, so the bitmask constructor rejects the result.
         String protocolVersion = null;
         String syleRenId = null;
         String orderId = null;
         String tan = null;
         String signature = null;
         String biometricElementUsed = null;
         String biometricElementDetails = null;

         while(running) {
            int indexVar = input.decodeElementIndex(serialDescriptor);
            // -1 ends the structure; indices 0 to 6 follow the addElement order, and any other
            // index throws UnknownFieldException.
            switch (indexVar) {
               case -1:
                  running = false;
                  break;
               case 0:
                  // Elements 0 to 5 are read as plain strings, and each case ORs in 1 shifted left
                  // by its index.
                  protocolVersion = input.decodeStringElement(serialDescriptor, 0);
                  index |= 1;
                  break;
               case 1:
                  syleRenId = input.decodeStringElement(serialDescriptor, 1);
                  index |= 2;
                  break;
               case 2:
                  orderId = input.decodeStringElement(serialDescriptor, 2);
                  index |= 4;
                  break;
               case 3:
                  tan = input.decodeStringElement(serialDescriptor, 3);
                  index |= 8;
                  break;
               case 4:
                  signature = input.decodeStringElement(serialDescriptor, 4);
                  index |= 16;
                  break;
               case 5:
                  biometricElementUsed = input.decodeStringElement(serialDescriptor, 5);
                  index |= 32;
                  break;
               case 6:
                  // The nullable serializer lets an explicit null be read; the earlier value is
                  // passed as the previous value, and bit 64 is set even when the decoded value is
                  // null.
                  biometricElementDetails = (String)input.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer)StringSerializer.INSTANCE, biometricElementDetails);
                  index |= 64;
                  break;
               default:
                  throw new UnknownFieldException(indexVar);
            }
         }

         input.endStructure(serialDescriptor);
         return new AppOrderApproveRequestDto(index, protocolVersion, syleRenId, orderId, tan, signature, biometricElementUsed, biometricElementDetails);
      }

      public final void serialize(Encoder encoder, AppOrderApproveRequestDto value) {
         Checks.checkParameter(encoder, "encoder");
         Checks.checkParameter(value, "value");
         SerialDescriptor serialDescriptor = descriptor;
         StructureEncoder output = encoder.beginStructure(serialDescriptor);
         ElementEncoder elementEncoder = (ElementEncoder)output;
         // Every element is written in index order with none skipped, which matches the decode
         // side's demand that all seven be present.
         elementEncoder.encodeStringElement(serialDescriptor, 0, value.protocolVersion);
         elementEncoder.encodeStringElement(serialDescriptor, 1, value.syleRenId);
         elementEncoder.encodeStringElement(serialDescriptor, 2, value.orderId);
         elementEncoder.encodeStringElement(serialDescriptor, 3, value.tan);
         elementEncoder.encodeStringElement(serialDescriptor, 4, value.signature);
         elementEncoder.encodeStringElement(serialDescriptor, 5, value.biometricElementUsed);
         // A null value is encoded as an explicit null rather than being left out, so the output
         // decodes back with bit 64 set.
         elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer)StringSerializer.INSTANCE, value.biometricElementDetails);
         output.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AppOrderApproveRequestDto)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // One serializer per element in index order; only position 6 is wrapped as nullable,
         // matching the decode and encode calls for that element.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, ResultUtil.nullable((KSerializer)stringSerializer)};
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
         // INSTANCE is assigned before the descriptor is created because the descriptor receives
         // INSTANCE as its serializer.
         AppOrderApproveRequestDto.$serializer serializer = new AppOrderApproveRequestDto.$serializer();
         INSTANCE = serializer;
         // Wire names differ from the field names, e.g. syleRenId travels as "PID" and orderId as
         // "OrderID".
         ClassSerialDescriptor classDescriptor = new ClassSerialDescriptor(StringLookup.lookup(2328), (GeneratedSerializer)INSTANCE, 7);
         classDescriptor.addElement("ProtocolVersion", false);
         classDescriptor.addElement("PID", false);
         classDescriptor.addElement("OrderID", false);
         classDescriptor.addElement("TAN", false);
         classDescriptor.addElement("Signature", false);
         classDescriptor.addElement("BiometricElementUsed", false);
         // false marks each element as not optional, so every key, this nullable one included, is
         // expected in the input.
         classDescriptor.addElement("BiometricElementDetails", false);
         descriptor = (ClassSerialDescriptor)classDescriptor;
      }
   }
}
