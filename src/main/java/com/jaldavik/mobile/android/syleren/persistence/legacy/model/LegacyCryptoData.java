/*
 * Reads a key and an initialization vector from legacy externalized data. Both arrays are stored
 * as a length followed by that many bytes.
 */
package com.jaldavik.mobile.android.syleren.persistence.legacy.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.CryptoDataCompanion;

public final class LegacyCryptoData implements Externalizable {
    private static final long serialVersionUID = 0L;
    public static final CryptoDataCompanion Companion;

    public byte[] keyData;
    public byte[] ivData;

    static {
        StringLookup.initClass(LegacyCryptoData.class, 2);
        Companion = new CryptoDataCompanion();
    }

    @Override
    public final void writeExternal(final ObjectOutput objectOutput) {
        // Instances can only be read; writing always throws.
        throw new IllegalStateException();
    }

    @Override
    public final void readExternal(final ObjectInput in) throws IOException {
        Checks.checkNotNull(in);
        // Any version other than 1 leaves both arrays null.
        if (in.readInt() == 1) {
            // The array is sized from the stored length; a negative length throws
            // NegativeArraySizeException, and a stream shorter than the length makes readFully
            // fail with EOFException.
            final byte[] key = new byte[in.readInt()];
            in.readFully(key);
            this.keyData = key;
            final byte[] iv = new byte[in.readInt()];
            in.readFully(iv);
            this.ivData = iv;
        }
    }
}
