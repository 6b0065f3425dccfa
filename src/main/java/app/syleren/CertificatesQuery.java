/*
 * A safe-parcelable request that carries a package name, an optional certificate and two key
 * flags. The constructor turns the incoming binder into a CertificateHolder by unwrapping the byte
 * array it wraps. The certificate falls back to null when the binder is null, and also, with a
 * logged error, when the remote call fails or no bytes come back. writeToParcel writes the four
 * values under field ids 1 to 4.
 */
package app.syleren;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.syleren.StringTable;

public final class CertificatesQuery extends AbstractSafeParcelable {
    /**
     * CREATOR rebuilds instances from a parcel and has to read the same field ids that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<CertificatesQuery> CREATOR = new SafeParcelCreator(26);

    public CertificatesQuery(String packageName, IBinder binder, boolean allowTestKeys, boolean allowAnyKeys) {
        String message = StringTable.get(1958);
        byte[] bytes;
        CertificateHolder holder;
        this.packageName = packageName;
        // A null binder just means no certificate; nothing is logged.
        if (binder == null) {
            holder = null;
        } else {
            IObjectWrapper wrapper;
            try {
                wrapper = zzz.zzg(binder).zzd();
            } catch (RemoteException e) {
                // On RemoteException the remaining fields are still assigned before the early
                // return, because Java requires every final field to be set on each path that
                // completes the constructor.
                Log.e("GoogleCertificatesQuery", message, e);
                this.certificate = null;
                this.allowTestKeys = allowTestKeys;
                this.allowAnyKeys = allowAnyKeys;
                return;
            }
            if (wrapper == null) {
                bytes = null;
            } else {
                bytes = (byte[]) ObjectWrapper.unwrap(wrapper);
            }
            // When the wrapper or its unwrapped bytes are null, the case is handled like a failed
            // call: an error is logged and the certificate stays null.
            if (bytes != null) {
                holder = new CertificateHolder(bytes);
            } else {
                Log.e("GoogleCertificatesQuery", message);
                holder = null;
            }
        }
        this.certificate = holder;
        this.allowTestKeys = allowTestKeys;
        this.allowAnyKeys = allowAnyKeys;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.packageName, false);
        CertificateHolder holder = this.certificate;
        // A null certificate only logs a warning; null is still written for field 2.
        if (holder == null) {
            Log.w("GoogleCertificatesQuery", "certificate binder is null");
            holder = null;
        }
        SafeParcelWriter.writeIBinder(parcel, 2, holder, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.allowTestKeys);
        SafeParcelWriter.writeBoolean(parcel, 4, this.allowAnyKeys);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final String packageName;

    public final boolean allowAnyKeys;
    public final boolean allowTestKeys;

    public final CertificateHolder certificate;
}
