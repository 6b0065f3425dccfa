/*
 * Reads and updates stored CAS device authorizations through the open database. Deletes and result
 * updates reuse prepared statements from visDataDao, while lookups and the expiry sweep run their
 * own SQL. Every write runs in a transaction after assertNotSuspendingTransaction. Every read maps
 * cursor rows to CasDeviceAuthorization by column name, decoding enums and the JSON details
 * column. Writes return Unit.INSTANCE rather than void.
 */
package app.syleren;

import android.database.Cursor;

import com.jaldavik.mobile.android.syleren.persistence.entities.cas.CasVisualizationDetailsEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The CAS device authorizations of all connections (table cas_device_authorizations). The
 * statements are the ones the database's visDataDao holds (AuthorizationQuery,
 * DeviceAuthorizationInsertAdapter); the reads and the expiry update are new SQL, with their
 * values bound as parameters.
 */
public final class CasAuthorizationDao {
    public final DatabaseProvider database;

    public CasAuthorizationDao(DatabaseProvider database) {
        Checks.checkNotNullParameter(database, "database");
        this.database = database;
    }

    /** The statements of the open database; the database has to be unlocked first. */
    private ItemTanBinding statements() {
        // Looked up on each call rather than cached, so each method uses whatever database the
        // provider holds at that moment.
        return this.database.getSyleRenDatabase().visDataDao();
    }

    /** Deletes every authorization of one connection (AuthorizationQuery 3). */
    public final Object deleteById(long connectionId) {
        ItemTanBinding dao = statements();
        // root holds the database, and processedMessage holds the shared delete statement.
        SyleRenDatabase2 db = (SyleRenDatabase2) dao.root;
        SharedStatement shared = (SharedStatement) dao.processedMessage;
        db.assertNotSuspendingTransaction();
        // Acquired before the outer try, so release runs only for a statement that was actually
        // acquired, even if the transaction throws.
        SqlStatement statement = shared.acquire();
        statement.bindLong(1, connectionId);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without setTransactionSuccessful, endTransaction rolls the change back, and an
                // exception from executeUpdateDelete skips it.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }

    /** One authorization of a connection, or null when it is not stored. */
    public final CasDeviceAuthorization get(long connectionId, String authId) {
        Checks.checkNotNullParameter(authId, "authId");
        List<CasDeviceAuthorization> found = read(
                "SELECT * FROM cas_device_authorizations WHERE cas_connection_id = ? AND auth_id = ?",
                new Object[]{connectionId, authId});
        // Only the first matching row is returned, and an empty result gives null.
        return found.isEmpty() ? null : found.get(0);
    }

    public final List<CasDeviceAuthorization> getAllAuthorizations() {
        // There is no filter: this returns every connection's rows, in the database's own order.
        return read("SELECT * FROM cas_device_authorizations", new Object[0]);
    }

    /**
     * Authorizations still in the given state whose valid_until lies before now can no longer be
     * approved; they are marked FAILED so that the list shows them as ended.
     */
    public final Object updateAuthorizationsExpirationStatus(Long now, TanStatus status) {
        Checks.checkNotNullParameter(now, "now");
        Checks.checkNotNullParameter(status, "status");
        SyleRenDatabase2 db = (SyleRenDatabase2) statements().root;
        db.assertNotSuspendingTransaction();
        // The statement is compiled on each call. Example: with now = 1000, a row in the given
        // state with valid_until 999 becomes FAILED, while one with 1000 stays unchanged, because
        // the comparison is strict.
        SqlStatement statement = db.compileStatement("UPDATE cas_device_authorizations SET authorization_state = ?"
                + " WHERE authorization_state = ? AND valid_until < ?");
        // Parameter 1 is the new state, 2 the state to match and 3 the cutoff. Both states go
        // through the same string conversion.
        statement.bindString(1, ItemTanBinding.toAuthorizationStateString(TanStatus.FAILED));
        statement.bindString(2, ItemTanBinding.toAuthorizationStateString(status));
        statement.bindLong(3, now.longValue());
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the business case result of one authorization (AuthorizationQuery 1); null (an
     * inquiry answered before the CAS has a result) clears it.
     */
    public final Object updateAuthorization(long connectionId, String authId, ProcessedInfo info) {
        Checks.checkNotNullParameter(authId, "authId");
        ItemTanBinding dao = statements();
        SyleRenDatabase2 db = (SyleRenDatabase2) dao.root;
        // The shared update statement for business case results, held in the dao's declineButton
        // slot.
        SharedStatement shared = (SharedStatement) dao.declineButton;
        db.assertNotSuspendingTransaction();
        SqlStatement statement = shared.acquire();
        // Bound by index: 1 to 3 are the result status, headline and message (all null when info
        // is null), and 4 and 5 are the WHERE keys, the connection id and the auth id.
        QueryRunner.bind(statement, 1, info == null ? null : ItemTanBinding.toProcessedStatusString(info.status));
        QueryRunner.bind(statement, 2, info == null ? null : info.headline);
        QueryRunner.bind(statement, 3, info == null ? null : info.message);
        statement.bindLong(4, connectionId);
        statement.bindString(5, authId);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }

    /** Reads rows in the column layout that DeviceAuthorizationInsertAdapter writes. */
    private List<CasDeviceAuthorization> read(String sql, Object[] args) {
        SyleRenDatabase2 db = (SyleRenDatabase2) statements().root;
        db.assertNotSuspendingTransaction();
        // The arguments are bound by position to the ? placeholders in sql.
        Cursor cursor = db.query(sql, args);
        try {
            // Sized from the row count, so the list does not grow while it is filled.
            ArrayList<CasDeviceAuthorization> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(toEntity(cursor));
            }
            return rows;
        } finally {
            // Closed even if a row fails to convert, for example on an enum name that does not
            // match.
            cursor.close();
        }
    }

    private static CasDeviceAuthorization toEntity(Cursor c) {
        // A null category stays null. Otherwise the text must equal a PhishingCategory constant's
        // name, or valueOf throws IllegalArgumentException when the entity is built.
        String category = text(c, "phishing_category");
        // Stored as an integer: SQL NULL gives null, 0 gives false and any other value gives true.
        int handledColumn = c.getColumnIndexOrThrow("phishing_alert_handled");
        Boolean handled = c.isNull(handledColumn) ? null : Boolean.valueOf(c.getInt(handledColumn) != 0);
        // A null category stays null; otherwise it is parsed with parseSeverity.
        String resultCategory = text(c, "business_case_result_category");
        // The details are one JSON text column, as the insert adapter encodes them.
        List details = (List) JsonCodec.DEFAULT.decodeFromString(
                ResultUtil.listSerializer(CasVisualizationDetailsEntity.Companion.serializer()),
                text(c, "visualization_details"));
        // The arguments follow the entity constructor's order, with the row id last. valid_until
        // is read as a long, the same value the expiry sweep compares against now.
        return new CasDeviceAuthorization(
                text(c, "auth_id"),
                c.getLong(c.getColumnIndexOrThrow("cas_connection_id")),
                text(c, "authorization"),
                text(c, "creation_time"),
                c.getLong(c.getColumnIndexOrThrow("valid_until")),
                ItemTanBinding.parseAuthType(text(c, "challenge_mode_approval")),
                ItemTanBinding.parseAuthType(text(c, "challenge_mode_rejection")),
                category == null ? null : PhishingCategory.valueOf(category),
                text(c, "phishing_warning"),
                handled,
                text(c, "headline"),
                details,
                text(c, "approval_button_text"),
                text(c, "resource_id"),
                text(c, "service_provider_id"),
                ItemTanBinding.parseStatus(text(c, "authorization_state")),
                resultCategory == null ? null : ItemTanBinding.parseSeverity(resultCategory),
                text(c, "business_case_result_headline"),
                text(c, "business_case_result_message"),
                c.getLong(c.getColumnIndexOrThrow("id")));
    }

    private static String text(Cursor c, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the result has no such
        // column, so every column named here must be among the selected columns.
        int index = c.getColumnIndexOrThrow(column);
        // SQL NULL maps to null instead of being passed to getString.
        return c.isNull(index) ? null : c.getString(index);
    }
}
