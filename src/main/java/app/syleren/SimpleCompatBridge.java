/*
 * Final SavedStateBase subclass that adds no members or behavior of its own.
 */
package app.syleren;

public final class SimpleCompatBridge extends SavedStateBase {}
