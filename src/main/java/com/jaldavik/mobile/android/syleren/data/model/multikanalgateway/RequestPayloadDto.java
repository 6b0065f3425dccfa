/*
 * Wraps one value of a generic type in a single-field object and converts it with
 * kotlinx.serialization, handing the payload itself to a serializer the caller supplies.
 * Companion.serializer takes that element serializer and builds a new $serializer around it. The
 * $serializer's deserialize reads the one element and passes a bitmask of decoded fields to the
 * bitmask constructor, which rejects input that lacks the payload. equals and hashCode look only
 * at payload.
 */
package com.jaldavik.mobile.android.syleren.data.model.multikanalgateway;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ClassSerialDescriptor;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedSerializer;
import app.syleren.SerializationChecks;
import app.syleren.StructureDecoder;
import app.syleren.StructureEncoder;
import app.syleren.UnknownFieldException;

public final class RequestPayloadDto<T> {
   /**
    * Entry point for serialization: the caller passes the payload's serializer here because the
    * type argument is erased at runtime.
    */
   public static final RequestPayloadDto.Companion Companion = new RequestPayloadDto.Companion();
   public final Object payload;
   /**
    * Class-level descriptor built in the static block with no serializer attached; the bitmask
    * constructor reports a missing payload with it, while $serializer builds and exposes its own
    * descriptor.
    */
   public static final ClassSerialDescriptor descriptor;

   // Used by the generated serializer; each bit of seen marks a decoded field.
   public RequestPayloadDto(int seen, Object payload) {
      // Bit 0 stands for payload: seen = 0 gives 0 & 1 = 0, so input without a payload key fails
      // here, while a payload that decodes to null still sets the bit and is accepted.
      if (1 != (seen & 1)) {
         SerializationChecks.throwMissingFieldException(seen, 1, descriptor);
         throw null;
      }
      this.payload = payload;
   }

   @Override
   public final String toString() {
      return "RequestPayloadDto(payload=" + this.payload + ")";
   }

   @Override
   public final int hashCode() {
      Object payload = this.payload;
      return payload != null ? payload.hashCode() : 0;
   }

   @Override
   public final boolean equals(Object other) {
      // Only payload is compared; the type argument is erased, so two wrappers with equal payloads
      // are equal whatever T they were declared with.
      if (this != other) {
         if (other instanceof RequestPayloadDto) {
            RequestPayloadDto dto = (RequestPayloadDto)other;
            if (Checks.areEqual(this.payload, dto.payload)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   static {
      ClassSerialDescriptor classDescriptor = new ClassSerialDescriptor(StringLookup.lookup(791), (GeneratedSerializer)null, 1);
      classDescriptor.addElement("payload", false);
      descriptor = (ClassSerialDescriptor)classDescriptor;
   }

   public static final class $serializer<T> implements GeneratedSerializer {
      private final SerialDescriptor descriptor;
      /**
       * Serializer for the payload type, used in both directions and also reported by
       * childSerializers and typeParametersSerializers.
       */
      private KSerializer typeSerial0;

      @Override
      public final RequestPayloadDto<T> deserialize(Decoder decoder) {
         Checks.checkParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.descriptor;
         StructureDecoder input = decoder.beginStructure(serialDescriptor);
         boolean running = true;
         int index = 0;
         Object result = null;

         while(running) {
            int indexVar = input.decodeElementIndex(serialDescriptor);
            if (indexVar != -1) {
               if (indexVar != 0) {
                  // Only element 0 exists, so any other index from the decoder is rejected.
                  throw new UnknownFieldException(indexVar);
               }

               // The earlier decoded value is passed in as the previous value, so a repeated
               // payload key is decoded again over it.
               result = input.decodeSerializableElement(serialDescriptor, 0, this.typeSerial0, result);
               index |= 1;
            } else {
               running = false;
            }
         }

         input.endStructure(serialDescriptor);
         // index carries bit 0 only if the payload element was seen; the constructor enforces it.
         return new RequestPayloadDto<>(index, result);
      }

      public final void serialize(Encoder encoder, RequestPayloadDto<T> value) {
         Checks.checkParameter(encoder, "encoder");
         Checks.checkParameter(value, "value");
         SerialDescriptor serialDescriptor = this.descriptor;
         StructureEncoder output = encoder.beginStructure(serialDescriptor);
         ((ElementEncoder)output).encodeSerializableElement(serialDescriptor, 0, this.typeSerial0, value.payload);
         output.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of another class fails the cast with
         // ClassCastException.
         serialize(encoder, (RequestPayloadDto)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)this.typeSerial0};
      }

      @Override
      public final KSerializer[] typeParametersSerializers() {
         return new KSerializer[]{this.typeSerial0};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return this.descriptor;
      }

      private $serializer() {
         ClassSerialDescriptor classDescriptor = new ClassSerialDescriptor(StringLookup.lookup(339), (GeneratedSerializer)this, 1);
         classDescriptor.addElement("payload", false);
         this.descriptor = (SerialDescriptor)classDescriptor;
      }

      public $serializer(KSerializer typeSerial0) {
         this();
         Checks.checkParameter(typeSerial0, "typeSerial0");
         this.typeSerial0 = typeSerial0;
      }

      private final KSerializer getTypeSerial0() {
         return this.typeSerial0;
      }
   }

   public static final class Companion {
      public final <T> KSerializer serializer(KSerializer typeSerial) {
         // A null element serializer is rejected before anything is built; each call returns a new
         // $serializer instance.
         Checks.checkParameter(typeSerial, StringLookup.lookup(96));
         return new RequestPayloadDto.$serializer<T>(typeSerial);
      }
   }
}
