/*
 * Loads the known signing certificates once, in the static initializer, by reaching into Play
 * services library classes through reflection. Each certificate's bytes are wrapped in a
 * ByteSignatureCert, and the table's order is kept. Any reflective or runtime failure is logged as
 * a warning and gives an empty array, so callers must cope with zero certificates.
 */
package app.syleren;

import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The certificates that the Play Store and Play services packages are signed with; the first is
 * the release certificate. They are the ones the Play services library (play-services-basement,
 * on the classpath) verifies against, read from its certificate table, so no copy of them is
 * kept here. If the table can't be read, it is empty.
 */
public final class TrustedCerts {
    public static final SignatureCert[] SIGNATURES = load();

    private TrustedCerts() {
    }

    private static SignatureCert[] load() {
        try {
            // play-services-basement 18.3.0: zzm.zza holds the table, zzj.zzf() a certificate's bytes.
            Field table = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
            // setAccessible lets the read go ahead whatever the field's access modifier is; the
            // method gets the same treatment below.
            table.setAccessible(true);
            // get(null) reads the field as a static one; if the field were an instance field this
            // throws, and the catch below handles it.
            Object certs = table.get(null);
            Method bytesOf = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
            bytesOf.setAccessible(true);
            // Array.getLength works for any array type; a value that is not an array throws
            // IllegalArgumentException, which is caught below.
            int count = Array.getLength(certs);
            SignatureCert[] result = new SignatureCert[count];
            for (int i = 0; i < count; i++) {
                result[i] = new ByteSignatureCert((byte[]) bytesOf.invoke(Array.get(certs, i)));
            }
            return result;
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("GoogleSignatureVerifier", "Known certificates unavailable", e);
            return new SignatureCert[0];
        }
    }
}
