/*
 * Stand-in: BouncyCastle internal role (WNafUtil.EMPTY_POINTS) of SheetState, a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

public final class PointTables {
    public static final FieldElement[] EMPTY_POINTS = new FieldElement[0];

    private PointTables() {
    }
}
