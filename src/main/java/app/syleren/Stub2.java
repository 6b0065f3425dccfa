package app.syleren;

/**
 * Adds nothing to StubBase.
 */
public final class Stub2 extends StubBase {}
