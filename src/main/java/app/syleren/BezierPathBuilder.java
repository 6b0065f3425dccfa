/*
 * Encodes a field identifier as an ASN.1 sequence that pairs the FIELD_ID object identifier with a
 * parameter sequence. That sequence holds the field size, a basis identifier, and then either one
 * trinomial term or a nested sequence of three pentanomial terms.
 */
package app.syleren;

import guard.StringLookup;

public final class BezierPathBuilder extends ByteSerializable implements ObjectIds {
   public Binding2 path;
   public Asn1Object offset;

   public BezierPathBuilder() {
   }

   /**
    * sizeX is always added first; charsPerBlockX equal to zero picks the trinomial form, which
    * uses firstTerm alone and needs thirdTerm to be zero as well.
    */
   public BezierPathBuilder(int sizeX, int firstTerm, int charsPerBlockX, int thirdTerm) {
      this.path = ObjectIds.FIELD_ID;
      ElementList items = new ElementList(3);
      items.add(new AsnInteger(sizeX));
      String message = StringLookup.get(2213);
      // Either one reduction term, or three strictly increasing ones.
      if(charsPerBlockX == 0) {
         if(thirdTerm != 0) {
            throw new IllegalArgumentException(message);
         }

         items.add(ObjectIds.TRINOMIAL_BASIS);
         items.add(new AsnInteger(firstTerm));
      } else {
         // For example, terms 2, 3, 8 are accepted, while 3, 3, 8 or 2, 8, 3 throw
         // IllegalArgumentException before the basis is added.
         if(charsPerBlockX <= firstTerm || thirdTerm <= charsPerBlockX) {
            throw new IllegalArgumentException(message);
         }

         items.add(ObjectIds.PENTANOMIAL_BASIS);
         ElementList terms = new ElementList(3);
         terms.add(new AsnInteger(firstTerm));
         terms.add(new AsnInteger(charsPerBlockX));
         terms.add(new AsnInteger(thirdTerm));
         items.add(new AsnSequence(terms, 0));
      }

      // The no-argument constructor leaves both path and offset unset; only this constructor fills
      // them.
      this.offset = new AsnSequence(items, 0);
   }

   @Override
   public final Asn1Object toAsn1Object() {
      ElementList items = new ElementList(2);
      items.add(this.path);
      items.add(this.offset);
      return new AsnSequence(items, 0);
   }
}
