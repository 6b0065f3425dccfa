package app.syleren;

/**
 * Has no state, so all instances are interchangeable.
 */
public final class EmptyHolder {
}
