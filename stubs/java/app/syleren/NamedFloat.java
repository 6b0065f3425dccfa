package app.syleren;

import android.os.Parcel;
import android.view.View;

/**
 * Stand-in: Play services / androidx internal parcel role of SafeParcelCreator that nothing in the app builds or calls; here so that class compiles.
 */
// The creator reads its fields after the view state that the Parcel constructor reads first.
public final class NamedFloat extends View.BaseSavedState {
    public String name;
    public float value;
    public boolean enabled;
    public String label;
    public int weight;
    public int flag;

    public NamedFloat(Parcel parcel) {
        super(parcel);
    }
}
