package app.syleren;

/**
 * Empty final class with no members and no constructor.
 */
public final class Placeholder {}
