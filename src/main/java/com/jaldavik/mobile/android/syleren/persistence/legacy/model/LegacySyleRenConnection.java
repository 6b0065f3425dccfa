/*
 * Extends the legacy connection record with the service URL, device id, last sync time, a
 * visualization data version and crypto data. Reading is layered: the base class consumes its
 * versioned block first, then this class reads its own versioned block from the same stream.
 * Inside that block a nested visualization record is read and discarded, and the crypto record is
 * read into the owned instance. The order of reads must match the stored layout exactly, because
 * the stream has no field names.
 */
package com.jaldavik.mobile.android.syleren.persistence.legacy.model;

import java.io.IOException;
import java.io.ObjectInput;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.SyleRenConnectionCompanion;

public final class LegacySyleRenConnection extends LegacyBaseConnection {
    private static final long serialVersionUID = 0L;
    public static final SyleRenConnectionCompanion Companion;

    /**
     * Final and created eagerly, so reading fills this object in place rather than replacing it.
     */
    public final LegacyCryptoData cryptoData = new LegacyCryptoData();
    public String syleRenUrl;
    public String deviceId;
    public long lastSyncTime;
    /**
     * Stays -1 when the subclass block is absent, so callers can see that no version was stored.
     */
    public int visDataVersion = -1;

    static {
        StringLookup.initClass(LegacySyleRenConnection.class, 13);
        Companion = new SyleRenConnectionCompanion();
    }

    public LegacySyleRenConnection() {
        new LegacyVisData();
    }

    @Override
    public final void readExternal(final ObjectInput in) throws IOException {
        // The base block must be consumed first, because it precedes this class's data in the
        // stream.
        super.readExternal(in);
        // A version other than 1 skips the rest, leaving the URL, device id and sync time unset
        // and visDataVersion at -1.
        if (in.readInt() == 1) {
            this.syleRenUrl = in.readUTF();
            // values equal to this marker stand for null
            final String nullMarker = StringLookup.get(2778);
            this.syleRenUrl = Checks.areEqual(nullMarker, this.syleRenUrl) ? null : this.syleRenUrl;
            // The sync time sits between the URL and the device id in the stored order, so these
            // reads cannot be regrouped.
            this.lastSyncTime = in.readLong();
            this.deviceId = in.readUTF();
            this.deviceId = Checks.areEqual(nullMarker, this.deviceId) ? null : this.deviceId;
            this.visDataVersion = in.readInt();
            // the visualization data is read only to advance the stream
            new LegacyVisData().readExternal(in);
            // The crypto block comes last and reads its own version number and arrays.
            this.cryptoData.readExternal(in);
        }
    }
}
