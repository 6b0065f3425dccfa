package app.syleren;

/**
 * A symmetric key for a block engine. The bytes are copied, so later changes to the caller's
 * array do not reach the key.
 */
public final class KeyParams implements CipherParams {
    public final byte[] key;

    public KeyParams(byte[] key) {
        Checks.checkNotNullParameter(key, "key");
        this.key = key.clone();
    }
}
