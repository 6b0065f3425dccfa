package app.syleren;

/**
 * Has no state or behavior; it serves only as a distinct type.
 */
public final class EmptyHolder {}
