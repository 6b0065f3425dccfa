/*
 * Carries the fields sent to commit an order (protocol version, an id, order id and signature) and
 * maps them to a four-element structure for kotlinx.serialization. It uses the same wire keys as
 * the matching fields of the approve request. Callers build it with the four-argument constructor,
 * and $serializer.serialize writes every element in index order. deserialize gathers elements in
 * any order into a bitmask, which the bitmask constructor requires to be complete. All four
 * elements are non-nullable strings, and none is optional.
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
import app.syleren.SerializationChecks;
import app.syleren.StringBuilders;
import app.syleren.StringSerializer;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class AppOrderCommitRequestDto {
   public static final AppOrderCommitRequestDto.Companion Companion = new AppOrderCommitRequestDto.Companion();
   public final String protocolVersion;
   public final String syleRenId;
   public final String orderId;
   public final String signature;

   // Used by the generated serializer; each bit of seen marks a decoded field.
   public AppOrderCommitRequestDto(int seen, String protocolVersion, String syleRenId, String orderId, String signature) {
      // Bits 1, 2, 4 and 8 stand for elements 0 to 3 and sum to 15 (0xf). If OrderID is absent,
      // seen = 1 + 2 + 8 = 11, and 11 & 15 = 11 is not 15, so the missing-field exception is
      // raised with the shared descriptor.
      if (15 != (seen & 0xf)) {
         SerializationChecks.throwMissingFieldException(seen, 15, AppOrderCommitRequestDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.protocolVersion = protocolVersion;
      this.syleRenId = syleRenId;
      this.orderId = orderId;
      this.signature = signature;
   }

   /**
    * Argument order follows the descriptor order: ProtocolVersion, PID, OrderID, Signature.
    */
   public AppOrderCommitRequestDto(String protocolVersion, String syleRenId, String orderId, String signature) {
      super();
      // Only syleRenId and orderId are null-checked; protocolVersion and signature are not, yet
      // hashCode and serialize dereference both.
      Checks.checkParameter(syleRenId, StringLookup.lookup(893));
      Checks.checkParameter(orderId, "orderId");
      this.protocolVersion = protocolVersion;
      this.syleRenId = syleRenId;
      this.orderId = orderId;
      this.signature = signature;
   }

   @Override
   public final String toString() {
      // Includes every field, signature too; the final value and the closing parenthesis go
      // through StringBuilders.appendAndClose.
      return StringBuilders.appendAndClose(new StringBuilder("AppOrderCommitRequestDto(protocolVersion=").append(this.protocolVersion).append(", syleRenId=").append(this.syleRenId).append(", orderId=").append(this.orderId).append(", signature="), this.signature, ")");
   }

   @Override
   public final int hashCode() {
      // The first three fields are folded in declaration order through Hashing.combineHash with
      // multiplier 31, and the signature hash is then added to the running result as the last
      // step.
      int result = this.protocolVersion.hashCode() * 31;
      result = Hashing.combineHash(this.syleRenId, result, 31);
      result = Hashing.combineHash(this.orderId, result, 31);
      return this.signature.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      // Two requests are equal only when all four fields are equal under null-tolerant comparison,
      // checked in declaration order.
      if (this != other) {
         if (other instanceof AppOrderCommitRequestDto) {
            AppOrderCommitRequestDto dto = (AppOrderCommitRequestDto)other;
            if (Checks.areEqual(this.protocolVersion, dto.protocolVersion)) {
               if (Checks.areEqual(this.syleRenId, dto.syleRenId)) {
                  if (Checks.areEqual(this.orderId, dto.orderId)) {
                     if (Checks.areEqual(this.signature, dto.signature)) {
                        return true;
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
         return (KSerializer)AppOrderCommitRequestDto.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final AppOrderCommitRequestDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final AppOrderCommitRequestDto deserialize(Decoder decoder) {
         Checks.checkParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = descriptor;
         StructureDecoder input = decoder.beginStructure(serialDescriptor);
         boolean running = true;
         int index = 0;
         // Each local stays null until its element is decoded; a missing element also leaves its
         // bit clear, so the constructor throws before a null can reach a field.
         String protocolVersion = null;
         String syleRenId = null;
         String orderId = null;
         String signature = null;

         while(running) {
            int indexVar = input.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure; indices 0 to 3 follow the addElement order, so
            // any change to the descriptor must be mirrored in these cases.
            switch (indexVar) {
               case -1:
                  running = false;
                  break;
               case 0:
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
                  // A repeated key overwrites the earlier value; its bit is already set, so the
                  // mask does not change.
                  signature = input.decodeStringElement(serialDescriptor, 3);
                  index |= 8;
                  break;
               default:
                  throw new UnknownFieldException(indexVar);
            }
         }

         input.endStructure(serialDescriptor);
         return new AppOrderCommitRequestDto(index, protocolVersion, syleRenId, orderId, signature);
      }

      public final void serialize(Encoder encoder, AppOrderCommitRequestDto value) {
         Checks.checkParameter(encoder, "encoder");
         Checks.checkParameter(value, "value");
         SerialDescriptor serialDescriptor = descriptor;
         StructureEncoder output = encoder.beginStructure(serialDescriptor);
         ElementEncoder elementEncoder = (ElementEncoder)output;
         // Elements go out in index order, each as a plain non-nullable string.
         elementEncoder.encodeStringElement(serialDescriptor, 0, value.protocolVersion);
         elementEncoder.encodeStringElement(serialDescriptor, 1, value.syleRenId);
         elementEncoder.encodeStringElement(serialDescriptor, 2, value.orderId);
         elementEncoder.encodeStringElement(serialDescriptor, 3, value.signature);
         output.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AppOrderCommitRequestDto)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Four plain string serializers, one per element in index order; none is nullable, in
         // line with decodeStringElement and encodeStringElement.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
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
         AppOrderCommitRequestDto.$serializer serializer = new AppOrderCommitRequestDto.$serializer();
         // INSTANCE is assigned before the descriptor is created because the descriptor receives
         // INSTANCE as its serializer. Companion.serializer and the bitmask constructor both reach
         // the descriptor through INSTANCE.
         INSTANCE = serializer;
         ClassSerialDescriptor classDescriptor = new ClassSerialDescriptor(StringLookup.lookup(2676), (GeneratedSerializer)INSTANCE, 4);
         classDescriptor.addElement("ProtocolVersion", false);
         classDescriptor.addElement("PID", false);
         classDescriptor.addElement("OrderID", false);
         classDescriptor.addElement("Signature", false);
         descriptor = (ClassSerialDescriptor)classDescriptor;
      }
   }
}
