/*
 * Holds four immutable feature fields and writes them to a Parcel in the safe-parcel layout under
 * field ids 1 to 4. The constructor clamps the two numeric codes: level keeps values 0 to 5 and
 * kind keeps 0 to 2, and any other value becomes 0.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FeatureParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FeatureParcel> CREATOR = new SafeParcelCreator(25);
    public final boolean enabled;
    public final String label;
    public final int level;
    public final int kind;

    public FeatureParcel(final int levelValue, final int kindValue, final String label, final boolean enabled) {
        int kindCode = 1;
        this.enabled = enabled;
        this.label = label;
        // Known codes are stored one-based; an unknown value falls back to the first code.
        final int[] levelCodes = {1, 2, 3, 4, 5, 6};
        int kindIndex = 0;
        int levelIndex = 0;
        int levelCode;
        // Example: levelValue 3 matches the fourth entry, code 4, which the decrement below turns
        // back into 3. levelValue 9 matches nothing, so levelCode is set to 1 and ends as 0.
        while (true) {
            if (levelIndex >= 6) {
                levelCode = 1;
                break;
            }
            levelCode = levelCodes[levelIndex];
            final int candidate = levelCode - 1;
            if (levelCode == 0) {
                throw null;
            }
            if (candidate == levelValue) {
                break;
            }
            levelIndex++;
        }
        levelCode--;
        this.level = levelCode;
        final int[] kindCodes = {1, 2, 3};
        // kindCode starts at 1, so a kindValue outside 0 to 2, such as -1, never reaches the
        // assignment and ends as 0 after the decrement.
        for (; kindIndex < 3; kindIndex++) {
            final int code = kindCodes[kindIndex];
            final int candidate = code - 1;
            if (code == 0) {
                throw null;
            }
            if (candidate == kindValue) {
                kindCode = code;
                break;
            }
        }
        kindCode--;
        this.kind = kindCode;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        // With the final argument false, a null label is left out of the parcel rather than
        // written as an explicit null.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeInt(parcel, 3, this.level);
        SafeParcelWriter.writeInt(parcel, 4, this.kind);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
