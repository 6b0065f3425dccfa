package app.syleren;

/**
 * The start's step for an update from the old app (TanViewModel.config; RetryCoroutine2 runs it
 * when only the legacy database exists): moves the legacy database's data into the current one.
 * On success the user logs in and the old app's data is migrated with the password
 * (PtActionStartFragmentToLoginFragment(true)); a failure (it throws) leads to the intro, which
 * says that the migration failed. StartViewModel's CheckDatabaseBlock does the same.
 */
public final class ActivationApi {
    public final DatabaseLocator databaseLocator;

    public ActivationApi(DatabaseLocator databaseLocator) {
        Checks.checkNotNullParameter(databaseLocator, "databaseLocator");
        this.databaseLocator = databaseLocator;
    }

    /** Copies the legacy rows into the current database; returns how many were copied. */
    public final int execute() {
        return this.databaseLocator.migrateLegacyDatabase();
    }
}
