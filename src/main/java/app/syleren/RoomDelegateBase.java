/*
 * Abstract per-version schema hooks that subclasses implement against a SupportDatabase. The base
 * class only stores the version number.
 */
package app.syleren;

/**
 * The schema of one database version: creating and dropping its tables, the steps around opening
 * and migrating, and the check that an existing file has the tables this version expects.
 */
public abstract class RoomDelegateBase {
    /**
     * The schema version this delegate describes, fixed at construction.
     */
    public final int version;

    public RoomDelegateBase(int version) {
        this.version = version;
    }

    /** Creates every table of the schema. */
    public abstract void migrate(SupportDatabase database);

    public abstract void dropAllTables(SupportDatabase database);

    public abstract void notifyCreated();

    public abstract void onOpen(SupportDatabase database);

    /**
     * The only hook with a default body. It does nothing, so a subclass overrides it only when
     * work is needed before migrating.
     */
    public void onPreMigrate(SupportDatabase database) {
    }

    public abstract void onPostMigrate(SupportDatabase database);

    public abstract TableValidation validateSchema(SupportDatabase database);
}
