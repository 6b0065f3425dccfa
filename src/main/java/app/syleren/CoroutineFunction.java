package app.syleren;

import kotlin.jvm.functions.Function2;

public interface CoroutineFunction extends Marker24, Function2
{
    // Implementations write one of combine and invoke (kotlin calls a two-argument function, such as
    // a suspend lambda taking its receiver and completion, as invoke); each answers with the other.

    /**
     * Merges two untyped values into one result; no types are enforced.
     */
    default Object combine(Object x, Object y) {
        return invoke(x, y);
    }

    @Override
    default Object invoke(Object x, Object y) {
        return combine(x, y);
    }
}
