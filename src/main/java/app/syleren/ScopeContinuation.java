/*
 * Resumes a CasClient coroutine: invokeSuspend stores the result, sets the sign bit of stateBits,
 * and re-enters parent.execute with this continuation and nulls for its other arguments.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ScopeContinuation extends ContinuationBase {
   public Object result;
   public int stateBits;
   public final CasClient parent;
   public String name;
   public CasClient owner;

   public ScopeContinuation(CasClient parent, Continuation completion) {
      super(completion);
      this.parent = parent;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.parent.execute(null, null, null, null, null, this);
   }
}
