/*
 * Carries four integer insets (left, top, right and bottom) across a Parcel, with value equality
 * over all four. The constructor and writeToParcel must use the same field order (left, top,
 * right, bottom), or the values come back swapped.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class InsetsBox implements Parcelable {
  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<InsetsBox> CREATOR =
      new IndexedParcelCreator(7);

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  public InsetsBox(Parcel parcel) {
    int readLeft = parcel.readInt();
    int readTop = parcel.readInt();
    int readRight = parcel.readInt();
    int readBottom = parcel.readInt();
    left = readLeft;
    top = readTop;
    right = readRight;
    bottom = readBottom;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InsetsBox)) {
      return false;
    }
    InsetsBox other = (InsetsBox) obj;
    return left == other.left
        && top == other.top
        && bottom == other.bottom
        && right == other.right;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so the different order here still keeps
    // the equals and hashCode contract.
    return Arrays.hashCode(new Object[]{Integer.valueOf(bottom), Integer.valueOf(left), Integer.valueOf(top),
        Integer.valueOf(right)});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(left);
    parcel.writeInt(top);
    parcel.writeInt(right);
    parcel.writeInt(bottom);
  }
}
