package app.syleren;

import kotlin.jvm.functions.Function2;

public interface CoroutineFunction extends Marker24, Function2
{
    /**
     * Merges two untyped values into one result; no types are enforced.
     */
    Object combine(Object x, Object y);

    // kotlin calls a two-argument function (a suspend lambda taking its receiver and completion) as
    // invoke.
    @Override
    default Object invoke(Object x, Object y) {
        return combine(x, y);
    }
}
