package app.syleren;

/**
 * Has no members; nothing here uses it.
 */
public final class EmptyMarker {}
