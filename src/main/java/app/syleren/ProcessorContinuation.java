/*
 * Resumes a suspended process call: invokeSuspend stores the resume value, sets the sign bit of
 * stateBits and re-enters owner.process with this same object, which carries both.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ProcessorContinuation extends ContinuationBase {
   public final ProcessorOwner owner;
   public Object result;
   public int stateBits;

   public ProcessorContinuation(ProcessorOwner host, Continuation completion) {
       super(completion);
       this.owner = host;
  }

   @Override
   public final Object invokeSuspend(Object result) {
       this.result = result;
       this.stateBits |= Integer.MIN_VALUE;
       return this.owner.process(this);
  }
}
