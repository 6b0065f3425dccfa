/*
 * Carries the parsed migration list: the token and the list are required, while the two connection
 * ids are not checked and may be null.
 */
package app.syleren;

import java.util.List;

/**
 * The CAS migration list query's answer as the migration reads it: the migration's token (its
 * process reference), the CAS connection the migration is confirmed on when this device already
 * has one, else the connection code of the device still to be activated, and the ids of the
 * local accounts to migrate.
 */
public final class MigrationListResult {
    public final String migrationToken;
    public final String connectionId;
    public final String activationConnectionId;
    public final List migrations;

    public MigrationListResult(String migrationToken, String connectionId, String activationConnectionId, List migrations) {
        Checks.checkNotNullParameter(migrationToken, "migrationToken");
        Checks.checkNotNullParameter(migrations, "migrations");
        this.migrationToken = migrationToken;
        this.connectionId = connectionId;
        this.activationConnectionId = activationConnectionId;
        // The list is stored as given, not copied.
        this.migrations = migrations;
    }
}
