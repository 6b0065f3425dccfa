package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in: the Play services result parcel that ItemResultCallback.onResult takes and that
 * StatusResultStub reads for its call 3 (which it then rejects as unsupported); nothing in the app builds
 * or reads one; here so those classes compile. It carries no fields.
 */
public final class ResultItem implements Parcelable {
    public static final Parcelable.Creator<ResultItem> CREATOR = new Parcelable.Creator<ResultItem>() {
        @Override
        public ResultItem createFromParcel(Parcel source) {
            return new ResultItem();
        }

        @Override
        public ResultItem[] newArray(int size) {
            return new ResultItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
