package app.syleren;

/**
 * Stand-in: Play services / androidx internal parcel role of SafeParcelCreator that nothing in the app builds or calls; here so that class compiles.
 */
public final class DoubleParcel {
    public double latitude;
    public double longitude;
}
