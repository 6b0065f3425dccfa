/*
 * Holds a ResultCallback2 and a CallbackResult so the callback can be given the result later,
 * whenever this Runnable is posted and run.
 */
package app.syleren;

public final class DeferredCallbackRunnable implements Runnable {
   public final int index;
   public final ResultCallback2 callback;
   public final CallbackResult value;

   public DeferredCallbackRunnable(ResultCallback2 var1, CallbackResult var2, int var3) {
      this.index = var3;
      this.callback = var1;
      this.value = var2;
   }

   @Override
   public final void run() {
      // The fields are read into locals before dispatch, and the same stored result is handed to
      // onResult.
      int var1 = this.index;
      CallbackResult var2 = this.value;
      ResultCallback2 var3 = this.callback;
      switch(var1) {
      case 0:
         var3.onResult(var2);
         break;
      default:
         var3.onResult(var2);
      }

   }
}
