/*
 * Keeps the Application needed to build the legacy SyleRen database, plus a static companion
 * object created when the class loads.
 */
package app.syleren;

import android.app.Application;

import guard.StringLookup;

import com.jaldavik.mobile.android.syleren.persistence.legacy.persistence.LegacySyleRenDb;

public final class SyleRenDbHolder {
    public static final SyleRenDbHolderCompanion Companion;
    public final Application application;
    /** The application as the context the legacy database is built with. */
    public final android.content.Context context;
    /**
     * Starts as null, because the constructor does not open the database.
     */
    public LegacySyleRenDb db;

    static {
        Companion = new SyleRenDbHolderCompanion();
    }

    public SyleRenDbHolder(final Application application) {
        // A null application is rejected through Checks before any field is set.
        Checks.requireParam(application, StringLookup.get(110));
        this.application = application;
        this.context = application;
    }
}
