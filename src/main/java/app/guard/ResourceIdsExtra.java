/*
 * Holds eight resource ids as public compile-time constants; because they are static final ints,
 * callers get their values inlined when compiled.
 */
package app.guard;

public final class ResourceIdsExtra {

    public static final int resourceIdA = 2132213765;

    public static final int resourceIdB = 2132213766;

    public static final int resourceIdC = 2132213767;

    public static final int resourceIdD = 2132213768;

    public static final int resourceIdE = 2132213769;

    public static final int resourceIdF = 2132213764;

    public static final int resourceIdG = 2132213763;

    public static final int resourceIdH = 2132213762;
}
