/*
 * Models an ASN.1 SEQUENCE of an algorithm identifier and a bit string. fromObject parses one,
 * toAsn1Object encodes the two in the same order, and getOctets parses the bit string's bytes back
 * into an ASN.1 object.
 */
package app.syleren;

import java.io.IOException;
import java.util.Enumeration;

public final class TaggedPair extends ByteSerializable {
   public AlgorithmIdentifier algorithm;
   public AsnBitString data;

   public TaggedPair() {
   }

   public TaggedPair(AlgorithmIdentifier algorithm, ByteSerializable data) throws IOException {
      // Encodes the given object to bytes first, so an encoding failure surfaces as IOException
      // from this constructor.
      this.data = new AsnBitString(0, data.toAsn1Object().toBytes());
      this.algorithm = algorithm;
   }

   public TaggedPair(AlgorithmIdentifier algorithm, byte[] data) {
      this.data = new AsnBitString(0, data);
      this.algorithm = algorithm;
   }

   /**
    * Returns an existing TaggedPair unchanged and null for null. Anything else must read as a
    * sequence of exactly two elements; a three-element sequence throws IllegalArgumentException
    * ending in 3.
    */
   public static TaggedPair fromObject(Object obj) {
      if (obj instanceof TaggedPair) {
         return (TaggedPair)obj;
      } else {
         if (obj != null) {
            AsnSequenceReader sequence = AsnSequenceReader.getInstance(obj);
            TaggedPair response = new TaggedPair();
            if (sequence.size() != 2) {
               throw new IllegalArgumentException(
                  app.guard.N.a(2405) + sequence.size());
            } else {
               Enumeration elements = sequence.getObjects();
               // Element order matters: the first element must parse as the algorithm and the
               // second as the bit string.
               response.algorithm = AlgorithmIdentifier.fromObject(elements.nextElement());
               response.data = AsnBitString.fromObject(elements.nextElement());
               return response;
            }
         } else {
            return null;
         }
      }
   }

   @Override
   public final Asn1Object toAsn1Object() {
      // Writes algorithm then data, mirroring the order that fromObject reads.
      ElementList enc = new ElementList(2);
      enc.add(this.algorithm);
      enc.add(this.data);
      return new AsnSequence(enc, 0);
   }

   public final Asn1Object getOctets() {
      return Asn1Object.fromBytes(this.data.getBytes());
   }
}
