/*
 * Converts decoded ASN.1 values to a type chosen by kind. Constructed values become a bit string
 * (1), an octet string (14) or a set (18), or are returned as they are (17). Raw bytes become a
 * bit string (1), a ByteArrayValue (7), an AsnInteger (9) or a Binding2 (13), or are returned as
 * they are (14). Other kinds go to the superclass handler.
 */
package app.syleren;

public final class TypeVisitor extends TypeAdapter {
   public final int kind;

   public TypeVisitor(Class type, int tag, int kind) {
      super(type, tag);
      this.kind = kind;
   }

   @Override
   public final Asn1Object visitConstructed(AsnSequenceReader value) {
      Asn1Object result = value;
      switch(this.kind) {
      case 1:
         return value.toBitString();
      case 14:
         return value.toOctetString();
      case 17:
         break;
      case 18:
         result = value.toSet();
         break;
      default:
         super.visitConstructed(value);
         throw null;
      }

      return result;
   }

   @Override
   public final Asn1Object visitBytes(ByteArrayValue4 value) {
      switch(this.kind) {
      case 1:
         return AsnBitString.fromContents(value.data);
      case 7:
         return new ByteArrayValue(value.data);
      case 9:
         return new AsnInteger(value.data);
      case 13:
         return new Binding2(value.data);
      case 14:
         return value;
      default:
         super.visitBytes(value);
         throw null;
      }
   }
}
