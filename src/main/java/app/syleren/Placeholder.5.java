package app.syleren;

/**
 * Has no members; only the type itself is of use.
 */
public final class Placeholder {}
