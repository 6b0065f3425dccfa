/*
 * Suspend lambda that, once run, posts Unit to the presenter's actionEvents live data and returns
 * without suspending.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class CardsLoadCoroutine extends SuspendLambdaBase implements CoroutineFunction {
  public final DeviceGroupPresenter viewModel;

  public CardsLoadCoroutine(DeviceGroupPresenter deviceListViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = deviceListViewModel;
  }

  @Override
  public final Object combine(Object obj, Object obj2) {
    // The first argument is cast to ApprovalResult, so another type throws ClassCastException; the
    // new instance keeps only the presenter.
    CardsLoadCoroutine coroutine = (CardsLoadCoroutine) create((ApprovalResult) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    // The value from invokeSuspend is not passed on; Unit is returned, since this body never
    // yields COROUTINE_SUSPENDED.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new CardsLoadCoroutine(this.viewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure the coroutine was resumed with before anything is posted.
    ResultUtil.throwOnFailure($result);
    EventDataHolder actionEvents = this.viewModel.actionEvents;
    Unit unit = Unit.INSTANCE;
    BaseViewModel.postLiveData(actionEvents, unit);
    return unit;
  }
}
