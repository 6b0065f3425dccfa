/*
 * Gives certificates value equality: two are equal when their byte arrays match element by
 * element. hashCode hashes the same bytes, so equal certificates always share a hash.
 */
package app.syleren;

import java.util.Arrays;

/**
 * A signing certificate, compared by its encoded bytes.
 */
public abstract class SignatureCert {
    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        return other instanceof SignatureCert && Arrays.equals(getBytes(), ((SignatureCert) other).getBytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getBytes());
    }
}
