/*
 * A two-argument coroutine body that posts Unit to the presenter's actionEvents live data and then
 * finishes without suspending.
 */
package app.syleren;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class ConnectionCoroutine extends SuspendLambdaBase implements CoroutineFunction {
   public final DeviceGroupPresenter presenter;

   public ConnectionCoroutine(DeviceGroupPresenter presenter, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
   }

   @Override
   public final Object combine(Object scope, Object continuation) {
      // Builds a fresh copy bound to the given continuation and runs it straight away with Unit.
      // The coroutine always returns Unit and never the suspended marker.
      ConnectionCoroutine coroutine = (ConnectionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The first argument is ignored; only the presenter is carried over to the new instance.
      return new ConnectionCoroutine(this.presenter, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the resume value carries a failure, it is rethrown here before anything is posted.
      ResultUtil.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      BaseViewModel.postLiveData(this.presenter.actionEvents, unit);
      return unit;
   }
}
