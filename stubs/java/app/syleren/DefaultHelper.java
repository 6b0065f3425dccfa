package app.syleren;

/**
 * Stand-in: the empty shared helper instance of SharedInstances (R8-merged library code) that nothing in the app calls a member of;
 * here so that SharedInstances compiles.
 */
public final class DefaultHelper {
}
