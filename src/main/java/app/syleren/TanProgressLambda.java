/*
 * Suspendable one-argument lambda that asks AccountViewModel to show a progress message, choosing
 * the approve or the decline text. invoke binds a fresh copy to the given continuation and runs
 * it. invokeSuspend is a two-state machine driven by label.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
public final class TanProgressLambda extends SuspendLambdaBase implements Function1 {
    public final AccountViewModel progressHost;
    public int label;
    public final boolean approve;

    public TanProgressLambda(AccountViewModel progressHost, boolean approve, Continuation continuation) {
        super(1, continuation);
        this.progressHost = progressHost;
        this.approve = approve;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation) object;
        // A new instance per call starts with label 0, so each invocation runs the state machine
        // from the beginning.
        return new TanProgressLambda(this.progressHost, this.approve, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n;
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringTable.StringLookup.get(238));
            }
            case 0: {
                ResultUtil.throwOnFailure(object);
                n = this.approve ? R.string.pt_tan_list_approve_progress_text : R.string.pt_tan_list_decline_progress_text;
                this.label = 1;
                // label is set to 1 before the call. If showProgress suspends, the resumed call
                // lands in case 1 and only checks the result.
                if (this.progressHost.showProgress(n, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1: {
                ResultUtil.throwOnFailure(object);
            }
        }
        return Unit.INSTANCE;
    }
}
