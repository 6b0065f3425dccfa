/*
 * Reads the fields of a stored connection from Java externalized data that only needs to be
 * loaded, never written back. A leading version number gates the whole record. The four strings
 * follow in a fixed order, and any value equal to a marker string becomes null. Subclasses call
 * this method first and then read their own part from the same stream.
 */
package com.jaldavik.mobile.android.syleren.persistence.legacy.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import guard.StringLookup;

import app.syleren.BaseConnectionCompanion;
import app.syleren.Checks;

public class LegacyBaseConnection implements Externalizable {
    private static final long serialVersionUID = 0L;
    public static final BaseConnectionCompanion Companion;

    public String connectionName;
    public String userId;
    public String bankCode;
    public String serverUrl;

    static {
        StringLookup.initClass(LegacyBaseConnection.class, 41);
        Companion = new BaseConnectionCompanion();
    }

    @Override
    public final void writeExternal(final ObjectOutput objectOutput) {
        // Writing is unsupported; any attempt to externalize an instance throws.
        throw new IllegalStateException();
    }

    @Override
    public void readExternal(final ObjectInput in) throws IOException {
        Checks.checkNotNull(in);
        // Only version 1 is understood; any other value reads nothing further and leaves all four
        // fields null.
        if (in.readInt() == 1) {
            this.connectionName = in.readUTF();
            // values equal to this marker stand for null
            final String nullMarker = StringLookup.get(673);
            // readUTF cannot return null, so a stored null is encoded as this marker and mapped
            // back here; the same check follows each string read.
            this.connectionName = Checks.areEqual(nullMarker, this.connectionName) ? null : this.connectionName;
            this.userId = in.readUTF();
            this.userId = Checks.areEqual(nullMarker, this.userId) ? null : this.userId;
            this.bankCode = in.readUTF();
            this.bankCode = Checks.areEqual(nullMarker, this.bankCode) ? null : this.bankCode;
            this.serverUrl = in.readUTF();
            this.serverUrl = Checks.areEqual(nullMarker, this.serverUrl) ? null : this.serverUrl;
        }
    }
}
