/*
 * Immutable gateway status code and message with value equality, where codes from 9000 up to 12999
 * count as errors.
 */
package app.syleren;

import app.guard.StringLookup;

public final class GatewayStatus {
   public static final EmptyMarker6 Companion = new EmptyMarker6();
   public final int code;
   public final String message;

   public GatewayStatus(int code, String message) {
      this.code = code;
      this.message = message;
   }

   public final boolean hasError() {
      int code = this.code;
      boolean inRange;
      // The range is half-open: 9000 and 12999 return true, while 8999 and 13000 return false.
      if (9000 <= code && code < 13000) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GatewayStatus)) {
         return false;
      } else {
         GatewayStatus status = (GatewayStatus)other;
         int ownCode = this.code;
         int otherCode = status.code;
         if (ownCode != otherCode) {
            return false;
         } else {
            // With the codes equal, the messages decide the result, through the shared Checks
            // helper.
            return Checks.areEqual(this.message, status.message);
         }
      }
   }

   @Override
   public final int hashCode() {
      int code = this.code;
      String message = this.message;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      // This is the usual 31-multiplier combination, with a null message hashing as 0. For
      // example, code 2 with a null message gives 62.
      return code * 31 + messageHash;
   }

   @Override
   public final String toString() {
      // The prefix comes from the string table, followed by the code and message.
      return StringLookup.lookup(1298) + this.code + ", responseMessage=" + this.message + ")";
   }
}
