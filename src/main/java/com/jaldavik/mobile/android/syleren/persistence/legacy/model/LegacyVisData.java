/*
 * Reads a legacy visualization record whose layout grows with its version number. Version 1 and
 * above hold three identifying strings, five label/value/hint triples, title, subtitle and footer,
 * then a long and a boolean. Versions 2 and 3 each append one more boolean. The trailing
 * primitives are read only to move the stream past them. Strings equal to a marker are turned into
 * null.
 */
package com.jaldavik.mobile.android.syleren.persistence.legacy.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.VisDataCompanion;

public final class LegacyVisData implements Externalizable {
    private static final long serialVersionUID = 0L;
    public static final VisDataCompanion Companion;

    /**
     * Each array has exactly five slots, matching the fixed count of triples in the stored layout.
     */
    public final String[] visLabels = new String[5];
    public final String[] visValues = new String[5];
    public final String[] visHints = new String[5];
    public String visTitle;
    public String visSubtitle;
    public String visFooter;
    public String visName;
    public String visType;
    public String visId;

    static {
        StringLookup.initClass(LegacyVisData.class, 37);
        Companion = new VisDataCompanion();
    }

    @Override
    public final void writeExternal(final ObjectOutput objectOutput) {
        // Writing is unsupported and always throws.
        throw new IllegalStateException();
    }

    @Override
    public final void readExternal(final ObjectInput objectInput) throws IOException {
        Checks.checkNotNull(objectInput);
        // The version checks below are cumulative: version 3 reads every block, version 2 skips
        // the last boolean, and zero or a negative value reads nothing and leaves all fields null.
        final int version = objectInput.readInt();
        if (version >= 1) {
            this.visId = objectInput.readUTF();
            // values equal to this marker stand for null
            final String nullMarker = StringLookup.get(1374);
            this.visId = Checks.areEqual(nullMarker, this.visId) ? null : this.visId;
            this.visName = objectInput.readUTF();
            this.visName = Checks.areEqual(nullMarker, this.visName) ? null : this.visName;
            this.visType = objectInput.readUTF();
            this.visType = Checks.areEqual(nullMarker, this.visType) ? null : this.visType;
            // The triples are interleaved per index (label, value, hint), so version 1 data
            // carries 15 strings here, 21 strings in total.
            for (int i = 0; i < 5; i++) {
                this.visLabels[i] = objectInput.readUTF();
                this.visLabels[i] = Checks.areEqual(nullMarker, this.visLabels[i]) ? null : this.visLabels[i];
                this.visValues[i] = objectInput.readUTF();
                this.visValues[i] = Checks.areEqual(nullMarker, this.visValues[i]) ? null : this.visValues[i];
                this.visHints[i] = objectInput.readUTF();
                this.visHints[i] = Checks.areEqual(nullMarker, this.visHints[i]) ? null : this.visHints[i];
            }
            this.visTitle = objectInput.readUTF();
            this.visTitle = Checks.areEqual(nullMarker, this.visTitle) ? null : this.visTitle;
            this.visSubtitle = objectInput.readUTF();
            this.visSubtitle = Checks.areEqual(nullMarker, this.visSubtitle) ? null : this.visSubtitle;
            this.visFooter = objectInput.readUTF();
            this.visFooter = Checks.areEqual(nullMarker, this.visFooter) ? null : this.visFooter;
            // This long and boolean are consumed but not kept.
            objectInput.readLong();
            objectInput.readBoolean();
        }
        // Each later version appends one boolean, which is read only to keep the stream position
        // right for whatever follows.
        if (version >= 2) {
            objectInput.readBoolean();
        }
        if (version >= 3) {
            objectInput.readBoolean();
        }
    }
}
