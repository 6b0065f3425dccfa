/*
 * STAND-IN, not the app's own code. It takes the place of the shield's key source for the legacy
 * push-TAN store (the shield's native library derives it; it can't be had for this build). Like
 * HiddenStrings it gives a stable, opaque value that is not the real one: 32 bytes per app package.
 * Data that a real install encrypted can't be read with it, so the legacy migration finds nothing
 * readable (see stubs/README.md); a fresh install has no legacy data.
 */
package app.guard;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LegacyStoreKeys {

    private LegacyStoreKeys() {
    }

    /** 32 opaque bytes for the given app: the legacy store's AES key (first 16) and IV (last 16). */
    public static byte[] get(Context context) {
        try {
            return MessageDigest.getInstance("SHA-256")
                    .digest(("legacy-store:" + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
