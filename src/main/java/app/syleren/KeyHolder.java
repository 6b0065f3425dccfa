/*
 * Holds a 32-byte key copied from the first 32 bytes of the input.
 */
package app.syleren;

public final class KeyHolder extends DhKeyParams {
    public final byte[] key = new byte[32];

    public KeyHolder(byte[] input) {
        super(false);
        System.arraycopy(input, 0, key, 0, 32);
    }
}
