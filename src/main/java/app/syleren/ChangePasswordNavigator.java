/*
 * Coroutine body run when a GatewayResult arrives: it signals the view model's buffer and then
 * posts navigation from the change-initial-password confirm screen to the activation success
 * screen. combine is the entry point; it builds a fresh instance through create and runs it to
 * completion.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class ChangePasswordNavigator extends SuspendLambdaBase implements CoroutineFunction {
    public final DeviceAuthorizer viewModel;

    public ChangePasswordNavigator(DeviceAuthorizer deviceAuthorizer, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceAuthorizer;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The incoming GatewayResult is not used; create keeps only the view model.
        ChangePasswordNavigator changePasswordNavigator = (ChangePasswordNavigator) create((GatewayResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        changePasswordNavigator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChangePasswordNavigator(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);
        DeviceAuthorizer deviceAuthorizer = this.viewModel;
        // Unit on buffer acts as a plain signal, and it is posted ahead of the navigation action.
        BaseViewModel.postLiveData(deviceAuthorizer.buffer, Unit.INSTANCE);
        ChangePasswordConfirmDirections.Companion.getClass();
        BaseViewModel.postLiveData(deviceAuthorizer.navigation, new NavigationAction(R.id.pt_action_change_initial_cas_password_confirm_fragment_to_activation_success_fragment));
        return Unit.INSTANCE;
    }
}
