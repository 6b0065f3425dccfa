package app.syleren;

/**
 * Stand-in: Play services / androidx internal parcel role of SafeParcelCreator that nothing in the app builds or calls; here so that class compiles.
 */
public final class TextParcel {
    public int code;
    public String text;
    public String label;
    public String detail;
}
