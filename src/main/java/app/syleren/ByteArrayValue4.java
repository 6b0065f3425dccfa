/*
 * Holds raw bytes as a non-container value. writeTo hands them to writeDataFrame with the code 4,
 * encodedSize counts the bytes plus one optional extra byte when withTag is set, and both
 * conversions return the object itself.
 */
package app.syleren;

import java.io.IOException;

public final class ByteArrayValue4 extends ValueBase2 {
   public ByteArrayValue4(byte[] contents) {
      super(contents);
   }

   @Override
   public final void writeTo(CodedOutput output, boolean withTag) throws IOException {
      output.writeDataFrame(4, withTag, this.data);
   }

   @Override
   public final boolean isContainer() {
      return false;
   }

   @Override
   public final int encodedSize(boolean withTag) {
      return CodedOutput.sizeWithOptionalByte(this.data.length, withTag);
   }

   @Override
   public final Asn1Object toPrimitive() {
      return this;
   }

   @Override
   public final Asn1Object toConstructed() {
      return this;
   }
}
