package app.syleren;

public abstract class CoroutineUtil {
    public static final CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
