package app.syleren;

/*
 * Stand-in: Material internal role (ShapePath.PathLineOperation, whose end point is private there) of
 * ShadowGradientDrawable that nothing in the app builds or calls; here so that that class compiles.
 */
public class LineOperation {
    /** The end point of the line. */
    public float x;
    public float y;
}
