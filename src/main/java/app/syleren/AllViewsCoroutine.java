/*
 * A suspend lambda that drives a sequence builder as a small state machine. create stores the
 * builder in Z, and each invokeSuspend call advances the label Y. At label 0 the root view goes to
 * the builder and the lambda suspends. On resume, a ViewGroup's children go over as a nested
 * sequence and the lambda suspends once more, while a plain view ends the run. Y and Z persist
 * between calls, which is what lets each resume continue where the last one stopped.
 */
package app.syleren;

import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Coroutine that passes the view, then its descendants, to the builder SequenceBuilderIterator.
 */
public final class AllViewsCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * Y persists between calls; any value other than 0, 1 or 2 makes invokeSuspend throw.
     */
    public int Y;
    public Object Z;
    public final View E0;

    public AllViewsCoroutine(View view, Continuation completion) {
        super(2, completion);
        E0 = view;
    }

    @Override
    public final Object combine(Object o, Object o1) {
        // A fresh instance is built for each run, so one lambda object can start many traversals
        // of the same view.
        return ((AllViewsCoroutine) create((SequenceBuilderIterator) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        AllViewsCoroutine lambda = new AllViewsCoroutine(E0, completion);
        // Keeps the builder so that state 0 can read it from Z.
        lambda.Z = o;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons ys = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = Y;
        View view = E0;
        // Label 0 starts the run; 1 resumes after the view is emitted; 2 resumes after the
        // children.
        if (i != 0) {
            Unit a = Unit.INSTANCE;
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringLookup.INSTANCE.get(2400));
                }
                ResultUtil.throwOnFailure(o);
            } else {
                SequenceBuilderIterator builder = (SequenceBuilderIterator) Z;
                ResultUtil.throwOnFailure(o);
                // A plain View has no children, so the run ends here with unit.
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    // Z is cleared before suspending again because the builder is no longer
                    // needed.
                    Z = null;
                    Y = 2;
                    builder.getClass();
                    // Wraps the group's children for the builder to yield from next.
                    ViewTreeIterator sequence = new ViewTreeIterator(new ChildViewIterator(1, group));
                    Object step;
                    // With no children there is nothing to emit, so the run ends with unit right
                    // away.
                    if (!sequence.X.hasNext()) {
                        step = a;
                    } else {
                        builder.Y = sequence;
                        builder.s = 2;
                        builder.Z = this;
                        step = ys;
                    }
                    // Returning COROUTINE_SUSPENDED tells the caller to wait; this lambda is
                    // resumed later at label 2.
                    if ((step != ys ? a : step) == ys) {
                        return ys;
                    }
                }
            }
            return a;
        }
        // On the first run, a failed result throws before anything is emitted.
        ResultUtil.throwOnFailure(o);
        SequenceBuilderIterator builder = (SequenceBuilderIterator) Z;
        Z = builder;
        // The label is set before suspending, so the next call takes the label 1 branch.
        Y = 1;
        builder.X = view;
        builder.s = 3;
        builder.Z = this;
        // For example, a ViewGroup with two children makes three calls (labels 0, 1 and 2). A
        // group with no children makes two, ending at label 1.
        return ys;
    }
}
