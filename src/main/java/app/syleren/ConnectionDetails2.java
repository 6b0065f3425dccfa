/*
 * Value object pairing a mobile network type with a subtype, either of which may be null.
 * Equality, hash and text are all built from both fields.
 */
package app.syleren;

import app.guard.StringLookup;

public final class ConnectionDetails2 extends ConnectionInfo {
   public final MobileNetworkType mobileType;
   public final MobileNetworkSubtype mobileSubtype;

   public ConnectionDetails2(MobileNetworkType mobileType, MobileNetworkSubtype mobileSubtype) {
      this.mobileType = mobileType;
      this.mobileSubtype = mobileSubtype;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Each field is compared null-aware: two nulls match, while a null against a non-null
         // does not.
         if (other instanceof ConnectionInfo) {
            ConnectionInfo info = (ConnectionInfo)other;
            MobileNetworkType type = this.mobileType;
            if (type == null
                    ? ((ConnectionDetails2)info).mobileType == null
                    : type.equals(((ConnectionDetails2)info).mobileType)) {
               MobileNetworkSubtype subtype = this.mobileSubtype;
               if (subtype == null) {
                  if (((ConnectionDetails2)info).mobileSubtype != null) {
                     return false;
                  }
               } else if (!subtype.equals(((ConnectionDetails2)info).mobileSubtype)) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      MobileNetworkType type = this.mobileType;
      int hash;
      if (type == null) {
         hash = 0;
      } else {
         hash = type.hashCode();
      }

      // The first field's hash is scrambled with 1000003 before the second is XORed in, so the two
      // fields weigh differently. A null field contributes 0, which keeps objects that are equal
      // by equals at equal hashes.
      hash = (hash ^ 1000003) * 1000003;
      MobileNetworkSubtype subtype = this.mobileSubtype;
      int subtypeHash = 0;
      if (subtype != null) {
         subtypeHash = subtype.hashCode();
      }

      return hash ^ subtypeHash;
   }

   @Override
   public final String toString() {
      // The prefix comes from the string table. Each field prints through its own toString, or as
      // "null".
      return StringLookup.lookup(413) + this.mobileType + ", mobileSubtype=" + this.mobileSubtype + "}";
   }
}
