/*
 * Declares an abstract contract for an asynchronous operation. Callers either poll its state
 * through isComplete, isCanceled, getResult and getException, or register listeners and
 * continuations that each return a Play services Task. Subclasses supply all behavior, and the
 * class holds no state.
 */
package app.syleren;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Contract for an asynchronous result. Listener and continuation methods return a
 * Task.
 */
public abstract class AsyncOperation {
   public AsyncOperation() {
   }

   public abstract boolean isComplete();

   public abstract boolean isCanceled();

   public abstract Object getResult();

   public abstract Exception getException();

   public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener listener);

   public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);

   /**
    * Unlike the other listener registrations, this one takes no Executor, so the subclass decides
    * where the listener runs.
    */
   public abstract Task addOnFailureListenerDefault(OnFailureListener listener);

   public abstract Task addOnCanceledListener(Executor executor, OnCanceledListener listener);

   public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);

   public abstract Task continueWith(Executor executor, ResultContinuation listener);

   public abstract Task continueWithTask(Executor executor, ResultContinuation listener);

   public abstract Task onSuccessContinuation(ResultMapper listener);
}
