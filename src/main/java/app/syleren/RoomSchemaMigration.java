/*
 * Supplies the schema callbacks for two databases, chosen by variant. Variant 0 builds and checks
 * the key_value, syleren_connections, tans and cas_device_authorizations tables for
 * CommonSyleRenDatabase_Impl, and any other value builds and checks tables A1 and A2 for
 * LegacySyleRenDb_Impl. migrate creates the schema and records its identity hash in
 * room_master_table. dropAllTables removes the same tables, onOpen hands the open database to its
 * owner, and validateSchema compares each expected table with the one on disk.
 */
package app.syleren;

import com.jaldavik.mobile.android.common.CommonSyleRenDatabase_Impl;
import com.jaldavik.mobile.android.syleren.persistence.legacy.persistence.LegacySyleRenDb_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.syleren.StringTable;

public final class RoomSchemaMigration extends RoomDelegateBase {

    /**
     * Cast to CommonSyleRenDatabase_Impl when variant is 0 and to LegacySyleRenDb_Impl otherwise,
     * so a mismatched pair throws ClassCastException in the first callback that casts it.
     */
    public final SyleRenDatabase2 database;
    /**
     * Selects the schema: 0 for the four-table schema, every other value for A1 and A2.
     */
    public final int variant;

    /**
     * The first int goes to the base class unchanged; the second becomes variant.
     */
    public RoomSchemaMigration(SyleRenDatabase2 syleRenDatabase2, int i, int i2) {
        super(i);
        this.variant = i2;
        this.database = syleRenDatabase2;
    }

    @Override
    public final void migrate(SupportDatabase supportDatabase) {
        // Looked up once and run by both variants after their tables exist and before the hash row
        // is written.
        String sql = StringTable.lookup(1529);
        // Any variant other than 0 falls to the legacy branch, so unknown values raise no error.
        switch (this.variant) {
            // IF NOT EXISTS lets each CREATE run again without failing on a database that already
            // has the table.
            case 0:
                // Composite primary key: a row is identified by scope and key together, so the
                // same key may appear under different scopes.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `key_value` (`scope` TEXT NOT NULL, `key` TEXT NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`scope`, `key`))");
                // AUTOINCREMENT id; cas_migration_flag defaults to 0, which validateSchema expects
                // as the text default "0".
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `syleren_connections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syleren_id` TEXT NOT NULL, `tan_medium` TEXT, `connection_state` INTEGER NOT NULL, `cas_migration_flag` INTEGER NOT NULL DEFAULT 0, `gateway_connectiongateway_url` TEXT NOT NULL, `gateway_connectiongateway_id` TEXT NOT NULL, `gateway_connectionsecurity_method` TEXT NOT NULL, `gateway_connectionblz` TEXT, `gateway_connectionbic` TEXT, `crypto_datakey_version` TEXT NOT NULL, `crypto_dataenc_key` BLOB NOT NULL, `crypto_datasig_key` BLOB NOT NULL)");
                // syleren_connection_id is a plain NOT NULL integer with no foreign key declared
                // to syleren_connections.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syleren_connection_id` INTEGER NOT NULL, `vis_data` TEXT NOT NULL, `elapse_timestamp` INTEGER NOT NULL, `sec_method` TEXT, `approval_state` INTEGER NOT NULL DEFAULT 0)");
                // id is declared last here and still carries the primary key, matching position 1
                // in validateSchema.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cas_device_authorizations` (`auth_id` TEXT NOT NULL, `cas_connection_id` INTEGER NOT NULL, `authorization` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `valid_until` INTEGER NOT NULL, `challenge_mode_approval` TEXT NOT NULL, `challenge_mode_rejection` TEXT NOT NULL, `phishing_category` TEXT, `phishing_warning` TEXT, `phishing_alert_handled` INTEGER, `headline` TEXT NOT NULL, `visualization_details` TEXT NOT NULL, `approval_button_text` TEXT, `resource_id` TEXT NOT NULL, `service_provider_id` TEXT NOT NULL, `authorization_state` TEXT NOT NULL, `business_case_result_category` TEXT, `business_case_result_headline` TEXT, `business_case_result_message` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportDatabase.execSQL(sql);
                // INSERT OR REPLACE keeps one row with id 42 in room_master_table and overwrites
                // the hash if migrate runs again.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae99ab343983d8efbc5b8981ecd3a9fc')");
                break;
            default:
                // Legacy schema: A1 is keyed by b alone and A2 by the pair a, b; c may be null in
                // both.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `A1` (`b` TEXT NOT NULL, `c` BLOB, PRIMARY KEY(`b`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `A2` (`a` TEXT NOT NULL, `b` TEXT NOT NULL, `c` BLOB, PRIMARY KEY(`a`, `b`))");
                supportDatabase.execSQL(sql);
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6a260ab5d7aab803614a7c60fa4e0f6')");
                break;
        }
    }

    @Override
    public final void dropAllTables(SupportDatabase supportDatabase) {
        // Removes exactly the tables that migrate creates for the same variant.
        switch (this.variant) {
            case 0:
                // DROP IF EXISTS tolerates tables that were never created.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `key_value`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `syleren_connections`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `tans`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `cas_device_authorizations`");
                CommonSyleRenDatabase_Impl database = (CommonSyleRenDatabase_Impl) this.database;
                List callbacks = database.callbacks;
                if (callbacks != null) {
                    for (Object first : callbacks) {
                        CallbackUtil.requireNonNull(first);
                        throw null;
                    }
                    break;
                }
                break;
            default:
                // Drops only A1 and A2, the two tables the legacy migrate creates.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `A1`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `A2`");
                LegacySyleRenDb_Impl database2 = (LegacySyleRenDb_Impl) this.database;
                List callbacks2 = database2.callbacks;
                if (callbacks2 != null) {
                    for (Object first2 : callbacks2) {
                        CallbackUtil.requireNonNull(first2);
                        throw null;
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void notifyCreated() {
        switch (this.variant) {
            case 0:
                // No SQL runs here; the owner is reached only through its callbacks list.
                CommonSyleRenDatabase_Impl database = (CommonSyleRenDatabase_Impl) this.database;
                List callbacks = database.callbacks;
                if (callbacks != null) {
                    for (Object first : callbacks) {
                        CallbackUtil.requireNonNull(first);
                        throw null;
                    }
                    break;
                }
                break;
            default:
                LegacySyleRenDb_Impl database2 = (LegacySyleRenDb_Impl) this.database;
                List callbacks2 = database2.callbacks;
                if (callbacks2 != null) {
                    for (Object first2 : callbacks2) {
                        CallbackUtil.requireNonNull(first2);
                        throw null;
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void onOpen(SupportDatabase supportDatabase) {
        switch (this.variant) {
            case 0:
                CommonSyleRenDatabase_Impl database = (CommonSyleRenDatabase_Impl) this.database;
                // db is set before initInternal, so the owner already holds the open handle when
                // initialisation runs; both receive the same supportDatabase.
                database.db = supportDatabase;
                database.initInternal(supportDatabase);
                List callbacks = database.callbacks;
                if (callbacks != null) {
                    for (Object first : callbacks) {
                        CallbackUtil.requireNonNull(first);
                        throw null;
                    }
                    break;
                }
                break;
            default:
                // Same hand-over for the legacy owner.
                LegacySyleRenDb_Impl database2 = (LegacySyleRenDb_Impl) this.database;
                database2.db = supportDatabase;
                database2.initInternal(supportDatabase);
                List callbacks2 = database2.callbacks;
                if (callbacks2 != null) {
                    for (Object first2 : callbacks2) {
                        CallbackUtil.requireNonNull(first2);
                        throw null;
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void onPostMigrate(SupportDatabase supportDatabase) {
        // Both variants make the same prepareSchema call, so variant has no effect here.
        switch (this.variant) {
            case 0:
                QueryRunner.prepareSchema(supportDatabase);
                break;
            default:
                QueryRunner.prepareSchema(supportDatabase);
                break;
        }
    }

    @Override
    public final TableValidation validateSchema(SupportDatabase supportDatabase) {
        // Checks tables in a fixed order and returns at the first mismatch, so the message names
        // only that table; success is TableValidation(true, null).
        switch (this.variant) {
            case 0:
                // Capacity 3 matches the three columns. ColumnInfo takes name, type, NOT NULL
                // flag, primary-key position (0 when the column is not in the key), default and a
                // constant 1. For example, scope and key get positions 1 and 2 from PRIMARY
                // KEY(scope, key), and value gets 0.
                HashMap hashMap = new HashMap(3);
                hashMap.put("scope", new ColumnInfo("scope", "TEXT", true, 1, null, 1));
                hashMap.put("key", new ColumnInfo("key", "TEXT", true, 2, null, 1));
                hashMap.put("value", new ColumnInfo("value", "BLOB", true, 0, null, 1));
                // No foreign keys or indices are expected, so both sets are empty.
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo tableInfo = new TableInfo("key_value", hashMap, foreignKeys, indices);
                // Reads the live table's description so it can be compared with the expected one
                // built above.
                TableInfo read = TableInfo.read(supportDatabase, "key_value");
                if (!tableInfo.equals(read)) {
                    // The message names the entity class, then the expected and found
                    // descriptions.
                    return new TableValidation(false, "key_value(com.jaldavik.mobile.android.syleren.persistence.entities.KeyValueEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(13);
                // Capacity 13 matches the thirteen columns; only id has a primary-key position, 1.
                hashMap2.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("syleren_id", new ColumnInfo("syleren_id", "TEXT", true, 0, null, 1));
                // The NOT NULL flag is false because the CREATE statement allows NULL for
                // tan_medium; gateway_connectionblz and gateway_connectionbic follow the same
                // rule.
                hashMap2.put("tan_medium", new ColumnInfo("tan_medium", "TEXT", false, 0, null, 1));
                hashMap2.put("connection_state", new ColumnInfo("connection_state", "INTEGER", true, 0, null, 1));
                // The default is the text "0", matching DEFAULT 0 in migrate.
                hashMap2.put("cas_migration_flag", new ColumnInfo("cas_migration_flag", "INTEGER", true, 0, "0", 1));
                hashMap2.put("gateway_connectiongateway_url", new ColumnInfo("gateway_connectiongateway_url", "TEXT", true, 0, null, 1));
                hashMap2.put("gateway_connectiongateway_id", new ColumnInfo("gateway_connectiongateway_id", "TEXT", true, 0, null, 1));
                hashMap2.put("gateway_connectionsecurity_method", new ColumnInfo("gateway_connectionsecurity_method", "TEXT", true, 0, null, 1));
                hashMap2.put("gateway_connectionblz", new ColumnInfo("gateway_connectionblz", "TEXT", false, 0, null, 1));
                hashMap2.put("gateway_connectionbic", new ColumnInfo("gateway_connectionbic", "TEXT", false, 0, null, 1));
                hashMap2.put("crypto_datakey_version", new ColumnInfo("crypto_datakey_version", "TEXT", true, 0, null, 1));
                hashMap2.put("crypto_dataenc_key", new ColumnInfo("crypto_dataenc_key", "BLOB", true, 0, null, 1));
                hashMap2.put("crypto_datasig_key", new ColumnInfo("crypto_datasig_key", "BLOB", true, 0, null, 1));
                HashSet foreignKeys2 = new HashSet(0);
                HashSet indices2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("syleren_connections", hashMap2, foreignKeys2, indices2);
                TableInfo read2 = TableInfo.read(supportDatabase, "syleren_connections");
                // Same pattern for each table: expected description, live read, early return on
                // mismatch.
                if (!tableInfo2.equals(read2)) {
                    return new TableValidation(false, "syleren_connections(com.jaldavik.mobile.android.syleren.persistence.entities.SyleRenConnectionEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("syleren_connection_id", new ColumnInfo("syleren_connection_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("vis_data", new ColumnInfo("vis_data", "TEXT", true, 0, null, 1));
                hashMap3.put("elapse_timestamp", new ColumnInfo("elapse_timestamp", "INTEGER", true, 0, null, 1));
                hashMap3.put("sec_method", new ColumnInfo("sec_method", "TEXT", false, 0, null, 1));
                // approval_state also defaults to "0", as in the tans CREATE statement.
                hashMap3.put("approval_state", new ColumnInfo("approval_state", "INTEGER", true, 0, "0", 1));
                HashSet foreignKeys3 = new HashSet(0);
                HashSet indices3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("tans", hashMap3, foreignKeys3, indices3);
                TableInfo read3 = TableInfo.read(supportDatabase, "tans");
                if (!tableInfo3.equals(read3)) {
                    return new TableValidation(false, "tans(com.jaldavik.mobile.android.syleren.persistence.entities.TanEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // Capacity 20 equals this table's column count, id included.
                HashMap hashMap4 = new HashMap(20);
                hashMap4.put("auth_id", new ColumnInfo("auth_id", "TEXT", true, 0, null, 1));
                hashMap4.put("cas_connection_id", new ColumnInfo("cas_connection_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("authorization", new ColumnInfo("authorization", "TEXT", true, 0, null, 1));
                hashMap4.put("creation_time", new ColumnInfo("creation_time", "TEXT", true, 0, null, 1));
                hashMap4.put("valid_until", new ColumnInfo("valid_until", "INTEGER", true, 0, null, 1));
                hashMap4.put("challenge_mode_approval", new ColumnInfo("challenge_mode_approval", "TEXT", true, 0, null, 1));
                hashMap4.put("challenge_mode_rejection", new ColumnInfo("challenge_mode_rejection", "TEXT", true, 0, null, 1));
                hashMap4.put("phishing_category", new ColumnInfo("phishing_category", "TEXT", false, 0, null, 1));
                hashMap4.put("phishing_warning", new ColumnInfo("phishing_warning", "TEXT", false, 0, null, 1));
                // phishing_alert_handled is a nullable INTEGER, so its flag is false, unlike
                // valid_until.
                hashMap4.put("phishing_alert_handled", new ColumnInfo("phishing_alert_handled", "INTEGER", false, 0, null, 1));
                hashMap4.put("headline", new ColumnInfo("headline", "TEXT", true, 0, null, 1));
                hashMap4.put("visualization_details", new ColumnInfo("visualization_details", "TEXT", true, 0, null, 1));
                hashMap4.put("approval_button_text", new ColumnInfo("approval_button_text", "TEXT", false, 0, null, 1));
                hashMap4.put("resource_id", new ColumnInfo("resource_id", "TEXT", true, 0, null, 1));
                hashMap4.put("service_provider_id", new ColumnInfo("service_provider_id", "TEXT", true, 0, null, 1));
                hashMap4.put("authorization_state", new ColumnInfo("authorization_state", "TEXT", true, 0, null, 1));
                hashMap4.put("business_case_result_category", new ColumnInfo("business_case_result_category", "TEXT", false, 0, null, 1));
                hashMap4.put("business_case_result_headline", new ColumnInfo("business_case_result_headline", "TEXT", false, 0, null, 1));
                hashMap4.put("business_case_result_message", new ColumnInfo("business_case_result_message", "TEXT", false, 0, null, 1));
                // Insertion order plays no part, since a HashMap keys columns by name.
                hashMap4.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                HashSet foreignKeys4 = new HashSet(0);
                HashSet indices4 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("cas_device_authorizations", hashMap4, foreignKeys4, indices4);
                TableInfo read4 = TableInfo.read(supportDatabase, "cas_device_authorizations");
                if (!tableInfo4.equals(read4)) {
                    return new TableValidation(false, "cas_device_authorizations(com.jaldavik.mobile.android.syleren.persistence.entities.cas.CasDeviceAuthorizationEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // All four tables matched.
                return new TableValidation(true, null);
            default:
                // The legacy check follows the first branch's pattern, with A1 then A2.
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("b", new ColumnInfo("b", "TEXT", true, 1, null, 1));
                // c is declared without NOT NULL, hence false.
                hashMap5.put("c", new ColumnInfo("c", "BLOB", false, 0, null, 1));
                HashSet foreignKeys5 = new HashSet(0);
                HashSet indices5 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("A1", hashMap5, foreignKeys5, indices5);
                TableInfo read5 = TableInfo.read(supportDatabase, "A1");
                if (!tableInfo5.equals(read5)) {
                    return new TableValidation(false, "A1(com.jaldavik.mobile.android.syleren.persistence.legacy.persistence.entity.LegacyKeyValueEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                HashMap hashMap6 = new HashMap(3);
                // a and b take primary-key positions 1 and 2 from PRIMARY KEY(a, b); c is
                // nullable, so its flag is false.
                hashMap6.put("a", new ColumnInfo("a", "TEXT", true, 1, null, 1));
                hashMap6.put("b", new ColumnInfo("b", "TEXT", true, 2, null, 1));
                hashMap6.put("c", new ColumnInfo("c", "BLOB", false, 0, null, 1));
                HashSet foreignKeys6 = new HashSet(0);
                HashSet indices6 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("A2", hashMap6, foreignKeys6, indices6);
                TableInfo read6 = TableInfo.read(supportDatabase, "A2");
                if (!tableInfo6.equals(read6)) {
                    return new TableValidation(false, "A2(com.jaldavik.mobile.android.syleren.persistence.legacy.persistence.entity.LegacySpecificKeyValueEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                // Both legacy tables matched.
                return new TableValidation(true, null);
        }
    }
}
