package app.syleren;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
public final class ConnectionCoroutine extends SuspendLambdaBase implements CoroutineFunction {
   public final DeviceGroupPresenter presenter;

   public ConnectionCoroutine(DeviceGroupPresenter presenter, ws continuation) {
      super(2, continuation);
      this.presenter = presenter;
   }

   /**
    * Each call builds a fresh coroutine and runs its body at once. The body never suspends, so
    * unit is always returned.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      ConnectionCoroutine coroutine = (ConnectionCoroutine)this.create((CoroutineScope)scope, (ws)continuation);
      Xj0 unit = Xj0.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final ws create(Object value, ws continuation) {
      return new ConnectionCoroutine(this.presenter, continuation);
   }

   /**
    * A failed result rethrows before anything is posted. Otherwise one unit event goes to
    * actionEvents.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtil.throwOnFailure(result);
      Xj0 unit = Xj0.a;
      BaseViewModel.postLiveData(this.presenter.actionEvents, unit);
      return unit;
   }
}
