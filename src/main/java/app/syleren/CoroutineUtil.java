package app.syleren;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineUtil {
    public static final CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
