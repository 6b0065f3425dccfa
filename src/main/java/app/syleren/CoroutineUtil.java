package app.syleren;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public abstract class CoroutineUtil {
    public static final CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    // The builders as the callers call them: the last argument has a bit per argument left to its
    // default, bit 0 for the context (then the scope's own is used alone).

    /** Starts block as a child of the scope, on the dispatcher of context + the scope's context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext added = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, added, CoroutineStart.DEFAULT, block);
    }

    /** Like launch, with the block's result to await. */
    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext added = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.async(scope, added, CoroutineStart.DEFAULT, block);
    }

    /** Runs block on context and resumes the caller (frame) with its result. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation frame) {
        return BuildersKt.withContext(context, block, frame);
    }

    /**
     * Blocks the calling thread until block, run on context, has finished; returns its result. An
     * interruption while waiting is rethrown unchanged but undeclared, as Kotlin callers see it.
     */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException interrupted) {
            throw CoroutineUtil.<RuntimeException>sneakyThrow(interrupted);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
