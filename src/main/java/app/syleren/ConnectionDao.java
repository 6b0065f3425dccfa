/*
 * Holds only the database handle and defines no queries of its own.
 */
package app.syleren;

/**
 * Access to the legacy database's key-value tables A1 and A2; the legacy store runs its queries
 * through this DAO's database.
 */
public final class ConnectionDao {
    public final SyleRenDatabase2 database;

    public ConnectionDao(SyleRenDatabase2 database) {
        this.database = database;
    }
}
