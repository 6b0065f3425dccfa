/*
 * Coroutine body that picks the action DeviceRenameViewModel.startAction runs, comparing the view
 * model's current displayName with the new name in fileName. No current name and a non-empty new
 * one gives CREATE, and both non-empty gives RENAME. Any other case gives DELETE, which still
 * passes the new name even when it is null or empty. combine makes a fresh copy for the given
 * continuation through create and runs it straight away. The body returns Unit without suspending.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class SaveDeviceNameBlock extends SuspendLambdaBase implements CoroutineFunction {
    public final DeviceRenameViewModel owner;
    public final String fileName;

    public SaveDeviceNameBlock(DeviceRenameViewModel deviceRenameViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = deviceRenameViewModel;
        this.fileName = str;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((SaveDeviceNameBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveDeviceNameBlock(this.owner, this.fileName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);
        DeviceRenameViewModel deviceRenameViewModel = this.owner;
        CharSequence charSequence = deviceRenameViewModel.displayName;
        String str = this.fileName;
        if (charSequence == null || charSequence.length() == 0) {
            if (str != null && str.length() != 0) {
                deviceRenameViewModel.startAction(Mode.CREATE, str);
                return Unit.INSTANCE;
            }
        }
        CharSequence charSequence2 = deviceRenameViewModel.displayName;
        if (charSequence2 != null && charSequence2.length() != 0) {
            if (str != null && str.length() != 0) {
                deviceRenameViewModel.startAction(Mode.RENAME, str);
                return Unit.INSTANCE;
            }
        }
        // Reached whenever fileName is null or empty; for example, displayName "Hall" with
        // fileName "" ends here.
        deviceRenameViewModel.startAction(Mode.DELETE, str);
        return Unit.INSTANCE;
    }
}
