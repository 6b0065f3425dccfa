/*
 * Stand-in: the common shape of ML Kit's barcode thin-client safe parcels (the scan area, location,
 * format, quality, metadata, polygon, extra info, SMS, URL, driver licence, request entry and item parcels
 * that ParcelableCreatorFactory, BarcodeResult, DetectionResult and SyleRenRequest name) that nothing in
 * the app builds or calls (the app scans QR codes through its ZXing stand-in); here so that those classes
 * compile. Such a parcel keeps none of its fields: it is written as an empty safe-parcel object, and its
 * creator skips an object to the end its header gives.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.function.IntFunction;
import java.util.function.Supplier;

public abstract class SkippedSafeParcel extends AbstractSafeParcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }

    /** A creator that skips one safe-parcel object and answers a fresh instance. */
    public static <T> Parcelable.Creator<T> creator(final Supplier<T> factory, final IntFunction<T[]> arrays) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                // The library's creator reads each field up to this end, but this one drops them
                // all, so every field of the answer keeps its default.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                parcel.setDataPosition(end);
                return factory.get();
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }
}
