package app.syleren;

public final class CallbackAdapter implements ErrorHandler, android.window.OnBackInvokedCallback {
   public final int kind;
   public final Object target;

   public CallbackAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The callback role of ML Kit's barcode-client request (CompatHelper.toResult, which nothing in
    * the app calls): it only holds the request's output (a CodedOutput); nothing reads it back or
    * reports to it.
    */
   public CallbackAdapter(Object output) {
      this(-1, output);
   }

   @Override
   public final void onError(Throwable error) {
      // Kind 0 ignores the error and only completes the target; every other kind forwards the
      // error.
      switch(this.kind) {
      case 0:
         ((CompletionHandle)this.target).onComplete();
         break;
      default:
         ((ErrorHandler)this.target).onError(error);
      }

   }

   /** Kind 2 (BackInvokedCompat.createBackCallback): the platform's back callback runs the wrapped runnable. */
   @Override
   public final void onBackInvoked() {
      ((Runnable)this.target).run();
   }
}
