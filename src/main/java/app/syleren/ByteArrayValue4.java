package app.syleren;

import java.io.IOException;

public final class ByteArrayValue4 extends ValueBase2 {
   public ByteArrayValue4(byte[] contents) {
      super(contents);
   }

   @Override
   public final void writeTo(CodedOutput output, boolean withTag) throws IOException {
      // Writes the contents under tag 4; sizeOf must report the length this call writes.
      output.writeDataFrame(4, withTag, this.contents);
   }

   @Override
   public final boolean isNullValue() {
      return false;
   }

   @Override
   public final int sizeOf(boolean withTag) {
      // The size depends only on the content length and on whether a tag is included.
      return CodedOutput.sizeWithOptionalByte(this.contents.length, withTag);
   }

   @Override
   public final Asn1Object asPrimitive() {
      return this;
   }

   @Override
   public final Asn1Object asBoxed() {
      return this;
   }
}
