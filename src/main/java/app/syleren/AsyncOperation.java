package app.syleren;

import java.util.concurrent.Executor;

/**
 * Contract for an asynchronous result. Listener and continuation methods return a
 * CompletableOperation.
 */
public abstract class AsyncOperation {
   public AsyncOperation() {
   }

   public abstract boolean isComplete();

   public abstract boolean isCanceled();

   public abstract Object getResult();

   public abstract Exception getException();

   public abstract CompletableOperation addOnSuccessListener(Executor executor, SuccessListener listener);

   public abstract CompletableOperation addOnFailureListener(Executor executor, FailureListener listener);

   /**
    * The only failure-listener variant that takes no executor.
    */
   public abstract CompletableOperation addOnFailureListenerDefault(FailureListener listener);

   public abstract CompletableOperation addOnCanceledListener(Executor executor, CanceledListener listener);

   public abstract CompletableOperation addOnCompleteListener(Executor executor, CompleteListener listener);

   public abstract CompletableOperation continueWith(Executor executor, ResultContinuation listener);

   public abstract CompletableOperation continueWithTask(Executor executor, ResultContinuation listener);

   public abstract CompletableOperation onSuccessContinuation(ResultMapper listener);
}
