/*
 * Wraps a delivered Intent so that it can travel in a Parcel. Writing stores only the intent, and
 * CREATOR reads it back in the same single step and rebuilds the event around it.
 */
package app.syleren;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cloud message as the platform broadcast delivered it: the intent with the message's extras
 * (its ids, product id and data). DispatchRunnable kind 3 acknowledges it as handled.
 */
public final class MessageEvent implements Parcelable {
    public static final Creator CREATOR = new Creator() {
        @Override
        public MessageEvent createFromParcel(Parcel source) {
            // Reading uses Intent's class loader; it must stay in step with writeToParcel, which
            // writes just this one parcelable.
            return new MessageEvent((Intent) source.readParcelable(Intent.class.getClassLoader()));
        }

        @Override
        public MessageEvent[] newArray(int size) {
            return new MessageEvent[size];
        }
    };

    public final Intent intent;

    public MessageEvent(Intent intent) {
        Checks.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.intent, flags);
    }
}
