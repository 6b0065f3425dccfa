package app.syleren;

/**
 * Has no members, so only the type itself is usable.
 */
public final class EmptyMarker {}
