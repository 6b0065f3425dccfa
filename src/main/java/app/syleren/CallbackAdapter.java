package app.syleren;

public final class CallbackAdapter implements ErrorHandler {
   public final int kind;
   public final Object target;

   public CallbackAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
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
}
