package app.syleren;

public interface CoroutineFunction extends Marker24
{
    /**
     * Merges two untyped values into one result; no types are enforced.
     */
    Object combine(Object x, Object y);
}
