/*
 * Holds six resource ids as public compile-time int constants, which are inlined into callers when
 * compiled.
 */
package app.guard;

public final class ResourceIdsSet {

    final public static int resourceIdA = 2131231093;

    final public static int resourceIdB = 2131231094;

    final public static int resourceIdC = 2131231095;

    final public static int resourceIdD = 2131231096;

    final public static int resourceIdE = 2131231097;

    final public static int resourceIdF = 2131231092;
}
