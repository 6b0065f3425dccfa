package app.syleren;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import guard.StringLookup;

/*
 * Key-value store over SharedPreferences. Values are serialized,
 * optionally transformed by a CipherLayer, and encoded as strings
 * before being written to a per-file SharedPreferences store.
 *
 * The prefix "app_" is always prepended to the preference key
 * for the remove() operation, while get/put use the given prefix.
 */
public final class SecurePreferenceStore extends TypedStore {
    /**
     * The encoder turns bytes into the stored string and back; put and get must use the same
     * encoder.
     */
    public final CryptoUtil encoder;
    public final NetworkService cipherTransform;
    public final SharedPreferences prefs;

    public SecurePreferenceStore(Application app, String fileName,
                                 CryptoUtil encoder, NetworkService cipherTransform) {
        this.encoder = encoder;
        this.cipherTransform = cipherTransform;
        SharedPreferences sp =
            app.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Checks.checkNotNullExpressionValue(sp,
            StringLookup.get(2022));
        this.prefs = sp;
    }

    @Override
    public final Object get(String fileName, CardTanEntryBinding key) {
        Object locked;
        Checks.checkNotNullParameter(key, "key");
        // get, put and remove all lock on the same prefs object, so a read never interleaves with
        // a write from this store.
        synchronized (this.prefs) {
            // Stored key is "<fileName>_<name>"; for example, fileName "user" and name "pin" give
            // "user_pin".
            String stored = this.prefs.getString(fileName + "_" + (String) key.name, null);
            Object rawBytes;
            if (stored != null) {
                CryptoUtil ut = this.encoder;
                ut.getClass();
                // This reverses the CryptoUtil.encode step in put.
                byte[] inputBytes = CryptoUtil.decode(stored);
                // Apply cipher if configured, else pass through.
                NetworkService cipher = this.cipherTransform;
                byte[] decoded;
                if (cipher != null) {
                    // false selects the read direction; put passes true. Both must use the same
                    // cipher (KeystoreCipher), or stored values cannot be read back.
                    decoded = cipher.transform(false, inputBytes);
                } else {
                    decoded = inputBytes;
                }
                // Fall back to the binding's default value when
                // deserialization yields null.
                Object parsed = TypedStore.Companion.fromBytes(key, decoded);
                if (parsed != null) {
                    rawBytes = parsed;
                } else {
                    // The default also covers a stored value that exists but deserializes to null.
                    rawBytes = key.defaultValue;
                }
            } else {
                // A key that was never written yields the default, not null.
                rawBytes = key.defaultValue;
            }
            locked = rawBytes;
        }
        return locked;
    }

    @Override
    public final void put(String fileName, CardTanEntryBinding key, Object value) {
        Checks.checkNotNullParameter(key, "key");
        synchronized (this.prefs) {
            byte[] bytes = TypedStore.Companion.toBytes(key, value);
            // Apply cipher if configured, else pass through.
            NetworkService cipher = this.cipherTransform;
            byte[] encoded;
            if (cipher != null) {
                encoded = cipher.transform(true, bytes);
            } else {
                encoded = bytes;
            }
            SharedPreferences.Editor editor = this.prefs.edit();
            StringBuilder sb = new StringBuilder();
            sb.append(fileName);
            sb.append('_');
            sb.append((String) key.name);
            String k = sb.toString();
            CryptoUtil ut = this.encoder;
            ut.getClass();
            String out = CryptoUtil.encode(encoded);
            editor.putString(k, out);
            // apply() writes to disk in the background; the new value is visible to later reads in
            // memory at once.
            editor.apply();
        }
    }

    @Override
    public final void remove(CardTanEntryBinding key) {
        Checks.checkNotNullParameter(key, "key");
        synchronized (this.prefs) {
            SharedPreferences.Editor editor = this.prefs.edit();
            StringBuilder sb = new StringBuilder();
            // The key is built from the fixed "app_" prefix plus the name. It matches a put only
            // when that put used fileName "app".
            sb.append("app_");
            sb.append((String) key.name);
            editor.remove(sb.toString());
            editor.apply();
        }
    }
}
