package app.syleren;

/**
 * This holder has no fields or methods.
 */
public final class EmptyHolder {
}
