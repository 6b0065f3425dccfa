package app.syleren;

import android.os.Binder;

/**
 * Stand-in: play-services-basement internal role of CertificatesQuery (the certificate binder that the
 * certificates query carries, a package-private class in the library) that nothing in the app builds or
 * calls; here so that class compiles. It is written into the parcel as a binder, hence the base.
 */
public final class CertificateHolder extends Binder {
    public final byte[] bytes;

    public CertificateHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
