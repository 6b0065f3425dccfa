/*
 * One Parcelable.Creator serves five parcel types, and the kind field picks which one.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * 0 is RecordParcel, 1 StateParcel, 2 ServiceCallContinuation, 3 ParcelableItem, and any other
     * value EntryParcel. newArray follows the same mapping.
     */
    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelableItem item;
        switch (this.kind) {
            case 0:
                return new RecordParcel(parcel);
            case 1:
                return new StateParcel(parcel);
            case 2:
                // Key then code; the writer must write them in this order.
                ServiceCallContinuation continuation = new ServiceCallContinuation();
                continuation.key = parcel.readString();
                continuation.code = parcel.readInt();
                return continuation;
            case 3:
                // The reads below must follow the exact order in which the item was written:
                // active keys, added keys, records, record index, primary key, state keys, states
                // and continuations. A mismatch shifts every later read.
                item = new ParcelableItem();
                item.primaryKey = null;
                item.stateKeys = new ArrayList();
                item.states = new ArrayList();
                item.activeKeys = parcel.createStringArrayList();
                item.addedKeys = parcel.createStringArrayList();
                // Nested records and states are built through their own CREATOR instances, so a
                // change to their layout changes this one too.
                item.records = parcel.createTypedArray(RecordParcel.CREATOR);
                item.recordIndex = parcel.readInt();
                item.primaryKey = parcel.readString();
                item.stateKeys = parcel.createStringArrayList();
                item.states = parcel.createTypedArrayList(StateParcel.CREATOR);
                item.continuations = parcel.createTypedArrayList(ServiceCallContinuation.CREATOR);
                return item;
            default:
                return new EntryParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new RecordParcel[i];
            case 1:
                return new StateParcel[i];
            case 2:
                return new ServiceCallContinuation[i];
            case 3:
                return new ParcelableItem[i];
            default:
                return new EntryParcel[i];
        }
    }
}
