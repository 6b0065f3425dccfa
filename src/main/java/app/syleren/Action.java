package app.syleren;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback with no arguments and no result.
 */
public interface Action extends Function0
{
    // A callback writes run or invoke (kotlin calls a function of no arguments as invoke); each
    // answers with the other.
    default void run() {
        invoke();
    }

    @Override
    default Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    // Told that the work it waits for is ready (execute) or has failed (reset); prepare comes first.
    default void prepare() {
    }

    default void execute() {
    }

    default void reset() {
    }
}
