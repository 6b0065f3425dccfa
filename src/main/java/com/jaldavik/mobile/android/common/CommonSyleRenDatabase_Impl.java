/*
 * Builds the database's open helper and invalidation tracker, and hands out its four DAO-like
 * objects. createOpenHelper wraps the configuration in OpenHelperConfig with RoomSchemaMigration
 * and the identity hash, then asks the configured SQLite open-helper factory for a helper. The
 * tracker follows the four tables by name, with no shadow or view tables. Each accessor creates
 * its object once under the database's lock and caches it in a volatile field, so every later call
 * returns the same instance.
 */
package com.jaldavik.mobile.android.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.syleren.ActionHistoryBinding;
import app.syleren.CasMigrationIntroBinding;
import app.syleren.ClientConfig;
import app.syleren.ConnectionTanDao;
import app.syleren.DatabaseConfiguration;
import app.syleren.DatabaseHelper;
import app.syleren.InvalidationTracker;
import app.syleren.ItemTanBinding;
import app.syleren.OpenHelperConfig;
import app.syleren.RoomSchemaMigration;

import com.jaldavik.mobile.android.syleren.persistence.database.SyleRenDatabase;

/**
 * Implementation of {@link SyleRenDatabase}: the key-value, connection, TAN and CAS authorization
 * tables, whose schema RoomSchemaMigration (variant 0) creates and checks.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonSyleRenDatabase_Impl extends SyleRenDatabase {
    /** Schema version of the tables created by RoomSchemaMigration variant 0. */
    public static final int VERSION = 1;
    // Given to OpenHelperConfig as both identity hashes in createOpenHelper.
    public static final String IDENTITY_HASH = "ae99ab343983d8efbc5b8981ecd3a9fc";

    // These fields are volatile so that the unlocked null check in each accessor sees an object
    // fully built by another thread.
    public volatile CasMigrationIntroBinding tanDao;
    public volatile ActionHistoryBinding visDataStructDao;
    public volatile ItemTanBinding visDataDao;
    public volatile ConnectionTanDao connectionTanDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap shadowTablesMap = new HashMap(0);
        final HashMap viewTables = new HashMap(0);
        // Lists the four tables whose changes the tracker follows; a table missing from this list
        // would not be tracked.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "key_value", "syleren_connections", "tans", "cas_device_authorizations");
    }

    @Override
    public final DatabaseHelper createOpenHelper(final DatabaseConfiguration config) {
        // This schema has no older hash of its own, so the current one is accepted in both places.
        final OpenHelperConfig openCallback = new OpenHelperConfig(config, new RoomSchemaMigration(this, VERSION, 0), IDENTITY_HASH, IDENTITY_HASH);
        final Context context = config.context;
        // ClientConfig needs the context, so a configuration without one fails here, naming the
        // missing field.
        if (context == null) {
            throw new NullPointerException("context");
        }
        final ClientConfig helperConfig = new ClientConfig(context, config.name, openCallback);
        // The factory held by the configuration decides which SQLite helper is built; this class
        // supplies only the settings and the callback.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List createAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        // Returns a fresh empty list, so no automatic migrations run for this version-1 schema.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getDaoDependencies() {
        // Every DAO class maps to an empty list, meaning none of them declares a dependency.
        final HashMap map = new HashMap<>();
        map.put(CasMigrationIntroBinding.class, Collections.emptyList());
        map.put(ActionHistoryBinding.class, Collections.emptyList());
        map.put(ItemTanBinding.class, Collections.emptyList());
        map.put(ConnectionTanDao.class, Collections.emptyList());
        return map;
    }

    /*
     * No code asks for the next two accessors; the objects they return only carry this database
     * in their first slot, with no view role (kind -1).
     */
    @Override
    public final CasMigrationIntroBinding tanDao() {
        // Fast path without the lock once the object exists.
        if (this.tanDao != null) {
            return this.tanDao;
        }
        // Locks on the database itself. The second null check stops two threads that both saw null
        // from each creating an object.
        synchronized (this) {
            if (this.tanDao == null) {
                this.tanDao = new CasMigrationIntroBinding(this, -1);
            }
            return this.tanDao;
        }
    }

    @Override
    public final ActionHistoryBinding visDataStructDao() {
        if (this.visDataStructDao != null) {
            return this.visDataStructDao;
        }
        synchronized (this) {
            if (this.visDataStructDao == null) {
                this.visDataStructDao = new ActionHistoryBinding(this);
            }
            return this.visDataStructDao;
        }
    }

    @Override
    public final ItemTanBinding visDataDao() {
        if (this.visDataDao != null) {
            return this.visDataDao;
        }
        synchronized (this) {
            if (this.visDataDao == null) {
                this.visDataDao = new ItemTanBinding(this);
            }
            return this.visDataDao;
        }
    }

    @Override
    public final ConnectionTanDao binding() {
        // binding() is the accessor for ConnectionTanDao and uses the same create-once pattern as
        // the others.
        if (this.connectionTanDao != null) {
            return this.connectionTanDao;
        }
        synchronized (this) {
            if (this.connectionTanDao == null) {
                this.connectionTanDao = new ConnectionTanDao(this);
            }
            return this.connectionTanDao;
        }
    }
}
