package app.syleren;

import android.os.IBinder;

/**
 * Stand-in: Play services / androidx internal parcel role of SafeParcelCreator that nothing in the app builds or calls; here so that class compiles.
 */
public final class BooleanFlags {
    public final String name;
    public final boolean first;
    public final boolean second;
    public final IBinder binder;
    public final boolean third;
    public final boolean fourth;

    public BooleanFlags(String name, boolean first, boolean second, IBinder binder, boolean third, boolean fourth) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.binder = binder;
        this.third = third;
        this.fourth = fourth;
    }
}
