/*
 * Unchecked Android runtime exception that only passes its message to the superclass.
 */
package app.syleren;

import android.util.AndroidRuntimeException;

public final class PtRuntimeException extends AndroidRuntimeException {
   public PtRuntimeException(String message) {
      super(message);
   }
}
