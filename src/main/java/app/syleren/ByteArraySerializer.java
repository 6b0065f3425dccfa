/*
 * Serializer for primitive byte arrays, built on a generic array-serializer base with the byte
 * element serializer. Decoding runs through a growable ByteArrayBuilder: toBuilder wraps an
 * existing array, writeElement appends one decoded byte per call, and getSize reports an array's
 * length. serialize walks the first size bytes and emits each one as an indexed element, and empty
 * supplies a zero-length array.
 */
package app.syleren;

import guard.StringLookup;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ByteArraySerializer extends SerializerBase {
   /**
    * One shared instance, built around the byte element serializer.
    */
   public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

   @Override
   public final int getSize(Object value) {
      byte[] bytes = (byte[])value;
      Checks.checkNotNullParameter(bytes, StringLookup.lookup(464));
      return bytes.length;
   }

   @Override
   public final void writeElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
      ByteArrayBuilder arrayBuilder = (ByteArrayBuilder)builder;
      Checks.checkNotNullParameter(arrayBuilder, "builder");
      byte value = decoder.decodeByteElement(this.descriptor, index);
      ValueHolder.increment(arrayBuilder);
      // The byte goes to the builder's current end and size then advances, so bytes land in
      // arrival order; index is used only to read from the decoder.
      arrayBuilder.buffer[arrayBuilder.size++] = value;
   }

   @Override
   public final Object toBuilder(Object value) {
      byte[] bytes = (byte[])value;
      Checks.checkNotNullParameter(bytes, "<this>");
      ByteArrayBuilder builder = new ByteArrayBuilder();
      // The builder adopts the given array itself with size set to its full length, so a 4-byte
      // array starts the builder at size 4.
      builder.buffer = bytes;
      builder.size = bytes.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      return new byte[0];
   }

   @Override
   public final void serialize(CompositeEncoder encoder, Object value, int size) {
      byte[] content = (byte[])value;
      Checks.checkNotNullParameter(encoder, "encoder");
      Checks.checkNotNullParameter(content, "content");

      // Only the first size entries are written, so size must not exceed content.length or
      // indexing throws ArrayIndexOutOfBoundsException.
      for(int index = 0; index < size; ++index) {
         byte element = content[index];
         // The encoder is cast on every pass, so an encoder of any other implementation fails with
         // ClassCastException on the first element.
         CompositeEncoderImpl encoderImpl = (CompositeEncoderImpl)encoder;
         SerialDescriptor descriptor = this.descriptor;
         Checks.checkNotNullParameter(descriptor, "descriptor");
         // The element index is written before its byte value.
         encoderImpl.encodeElement(descriptor, index);
         encoderImpl.encodeByte(element);
      }

   }

   public ByteArraySerializer(KSerializer serializer) {
      super(serializer);
   }
}
