package app.syleren;

/**
 * Abstract class with no members; it adds no state or behaviour.
 */
public abstract class AbstractBase {
}
