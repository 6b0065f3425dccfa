/*
 * Suspend lambda of arity two that appends each received approval result to a captured list.
 * combine builds a fresh instance through create, which stores the incoming value in item, and
 * then runs invokeSuspend at once. invokeSuspend casts item back to ApprovalResult and adds it to
 * target without ever suspending.
 */
package app.syleren;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class AddToListSuspend extends SuspendLambdaBase implements CoroutineFunction {
   public Object item;
   public final List target;

   public AddToListSuspend(List target, Continuation continuation) {
      super(2, continuation);
      this.target = target;
   }

   @Override
   public final Object combine(Object value, Object continuation) {
      // The value is cast to ApprovalResult here, so any other type fails with ClassCastException
      // before anything reaches the list.
      AddToListSuspend lambda = (AddToListSuspend)this.create((ApprovalResult)value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // Whatever invokeSuspend returns is dropped, and combine always answers Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      AddToListSuspend lambda = new AddToListSuspend(this.target, continuation);
      // The new instance, not the receiver, carries the value, so one receiver can serve many
      // calls.
      lambda.item = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtil.throwOnFailure(result);
      ApprovalResult approval = (ApprovalResult)this.item;
      this.target.add(approval);
      return Unit.INSTANCE;
   }
}
