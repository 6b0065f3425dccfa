/*
 * Stores a database's table names and two table maps alongside the connection that internalInit
 * sets. The name list is wrapped read-only, while both maps are kept as the caller passed them.
 */
package app.syleren;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Knows the tables of a database. No observer watches them in this app, so there is nothing to
 * track beyond the connection it was set up with.
 */
public final class InvalidationTracker {
    public final SyleRenDatabase2 database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final List tableNames;
    /**
     * The field is volatile, so a connection set by internalInit on one thread is seen by reads on
     * others. It stays null until internalInit runs.
     */
    public volatile SupportDatabase connection;

    public InvalidationTracker(SyleRenDatabase2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = Collections.unmodifiableList(Arrays.asList(tableNames));
    }

    public final void internalInit(SupportDatabase database) {
        this.connection = database;
    }
}
