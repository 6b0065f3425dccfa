/*
 * Saves transferFunds' locals between suspensions. invokeSuspend stores the result, sets label's
 * sign bit to mark a resumption, and calls transferFunds again with this continuation in place of
 * real arguments.
 */
package app.syleren;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
public final class SuspendContinuation4 extends ContinuationBase {
   public Object element;
   public Object accumulator;
   public StateHolder holder;
   public Iterator iterator;
   public Object result;
   public int label;
   public Object state;
   public final OrderService owner;

   public SuspendContinuation4(OrderService owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.transferFunds(null, null, null, this);
   }
}
