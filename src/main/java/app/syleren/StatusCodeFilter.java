/*
 * A singleton validator that accepts only the codes 0, 1 and 2 and rejects every other integer.
 */
package app.syleren;

public final class StatusCodeFilter implements CodeValidator {
   public static final StatusCodeFilter INSTANCE = new StatusCodeFilter();

   @Override
   public final boolean isValidCode(int code) {
      boolean valid = true;
      if(code != 0 && code != 1 && code != 2) {
         valid = false;
      }

      return valid;
   }
}
