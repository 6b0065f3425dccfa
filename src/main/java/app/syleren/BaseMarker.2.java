package app.syleren;

/**
 * Has no members; subclasses share only the type.
 */
public abstract class BaseMarker {
}
