package app.syleren;

import java.util.ArrayList;

/**
 * Stand-in: Play services / androidx internal parcel role of SafeParcelCreator that nothing in the app builds or calls; here so that class compiles.
 */
public final class ArrayHolder2 {
    public int version;
    public int kind;
    public int sizeA;
    public int[] valuesA;
    public int sizeB;
    public int[] valuesB;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public ArrayList items;
}
