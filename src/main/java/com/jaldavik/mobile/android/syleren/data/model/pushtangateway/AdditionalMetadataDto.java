/*
 * Holds a timestamp and a connection count and converts them to and from a two-element structure
 * with kotlinx.serialization, using the wire keys its and ptcc. One shared $serializer, reached
 * through Companion.serializer, owns the descriptor. Its deserialize collects fields in whatever
 * order the decoder yields them and records each in a bitmask. It passes that mask to the bitmask
 * constructor, which requires both fields, and serialize writes them back in index order.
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
import app.syleren.IntSerialization;
import app.syleren.LongSerialization;
import app.syleren.SerializationChecks;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class AdditionalMetadataDto {
   public static final AdditionalMetadataDto.Companion Companion = new AdditionalMetadataDto.Companion();
   public final long timestamp;
   public final int syleRenConnectionCount;

   // Used by the generated serializer; each bit of seen marks a decoded field.
   public AdditionalMetadataDto(int seen, long timestamp, int syleRenConnectionCount) {
      // Both fields are required: bit 1 is the timestamp, bit 2 the count. With only the timestamp
      // decoded, seen = 1 and 1 & 3 = 1, not 3, so the missing-field exception is raised with the
      // shared descriptor.
      if (3 != (seen & 3)) {
         SerializationChecks.throwMissingFieldException(seen, 3, AdditionalMetadataDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.timestamp = timestamp;
      this.syleRenConnectionCount = syleRenConnectionCount;
   }

   /**
    * Direct constructor for callers; it needs no null checks because both fields are primitives.
    */
   public AdditionalMetadataDto(long timestamp, int syleRenConnectionCount) {
      super();
      this.timestamp = timestamp;
      this.syleRenConnectionCount = syleRenConnectionCount;
   }

   @Override
   public final String toString() {
      return StringLookup.lookup(402) + this.timestamp + ", syleRenConnectionCount=" + this.syleRenConnectionCount + ")";
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination; e.g. timestamp 1 and count 2 give Long.hashCode(1) =
      // 1, then 1 * 31 + 2 = 33.
      return Long.hashCode(this.timestamp) * 31 + Integer.hashCode(this.syleRenConnectionCount);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AdditionalMetadataDto) {
            AdditionalMetadataDto dto = (AdditionalMetadataDto)other;
            if (this.timestamp == dto.timestamp) {
               if (this.syleRenConnectionCount == dto.syleRenConnectionCount) {
                  return true;
               }

               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)AdditionalMetadataDto.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final AdditionalMetadataDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final AdditionalMetadataDto deserialize(Decoder decoder) {
         Checks.checkParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = descriptor;
         StructureDecoder input = decoder.beginStructure(serialDescriptor);
         boolean running = true;
         int index = 0;
         // These zeros are placeholders only; if a field never arrives its bit stays clear and the
         // constructor throws rather than keeping the zero.
         long timestamp = 0L;
         int connectionCount = 0;

         while(running) {
            // The decoder returns element indices in input order and -1 at the end of the
            // structure, so fields may arrive in any order; a repeated key overwrites the earlier
            // value.
            int indexVar = input.decodeElementIndex(serialDescriptor);
            if (indexVar != -1) {
               if (indexVar != 0) {
                  if (indexVar != 1) {
                     throw new UnknownFieldException(indexVar);
                  }

                  connectionCount = input.decodeIntElement(serialDescriptor, 1);
                  index |= 2;
               } else {
                  timestamp = input.decodeLongElement(serialDescriptor, 0);
                  index |= 1;
               }
            } else {
               running = false;
            }
         }

         input.endStructure(serialDescriptor);
         return new AdditionalMetadataDto(index, timestamp, connectionCount);
      }

      public final void serialize(Encoder encoder, AdditionalMetadataDto value) {
         Checks.checkParameter(encoder, "encoder");
         Checks.checkParameter(value, "value");
         SerialDescriptor serialDescriptor = descriptor;
         StructureEncoder output = encoder.beginStructure(serialDescriptor);
         ElementEncoder elementEncoder = (ElementEncoder)output;
         elementEncoder.encodeLongElement(serialDescriptor, 0, value.timestamp);
         // This encoder method takes the index and value before the descriptor, unlike
         // encodeLongElement above, so keep the argument order when editing.
         elementEncoder.encodeIntElement(1, value.syleRenConnectionCount, serialDescriptor);
         output.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AdditionalMetadataDto)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Order must match the descriptor's element indices: index 0 is the long, index 1 the
         // int.
         return new KSerializer[]{(KSerializer)LongSerialization.INSTANCE, (KSerializer)IntSerialization.INSTANCE};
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
         AdditionalMetadataDto.$serializer serializer = new AdditionalMetadataDto.$serializer();
         // INSTANCE is assigned before the descriptor is created because the descriptor receives
         // INSTANCE as its serializer.
         INSTANCE = serializer;
         ClassSerialDescriptor classDescriptor = new ClassSerialDescriptor(StringLookup.lookup(777), (GeneratedSerializer)INSTANCE, 2);
         classDescriptor.addElement("its", false);
         classDescriptor.addElement("ptcc", false);
         descriptor = (ClassSerialDescriptor)classDescriptor;
      }
   }
}
