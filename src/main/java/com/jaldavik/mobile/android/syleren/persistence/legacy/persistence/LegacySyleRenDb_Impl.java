/*
 * Implements the legacy database on top of the base database class it extends. The base class
 * calls these factory methods to build the invalidation tracker, open helper and migration lists.
 * The two DAO getters create their objects lazily on first use and then return the same instance.
 * No tables are tracked, no auto-migrations are supplied, and neither DAO depends on other types.
 */
package com.jaldavik.mobile.android.syleren.persistence.legacy.persistence;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ClientConfig;
import app.syleren.ConnectionDao;
import app.syleren.ContentInfoWrapper;
import app.syleren.DatabaseConfiguration;
import app.syleren.DatabaseHelper;
import app.syleren.InvalidationTracker;
import app.syleren.OpenHelperConfig;
import app.syleren.RoomSchemaMigration;

/**
 * Implementation of {@link LegacySyleRenDb}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LegacySyleRenDb_Impl extends LegacySyleRenDb {
    /**
     * Visualization DAO.
     */
    public volatile ContentInfoWrapper visualizationDao;

    /**
     * Connection DAO.
     */
    public volatile ConnectionDao connectionDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker has no table names or views to watch.
        final HashMap tableMap = new HashMap(0);
        final HashMap tablesSet = new HashMap(0);
        return new InvalidationTracker(this, tableMap, tablesSet, StringLookup.get(1913), "A2");
    }

    @Override
    public final DatabaseHelper createOpenHelper(final DatabaseConfiguration config) {
        // Bundles the configuration, a schema migration object built with the numbers 2 and 1, and
        // two fixed identity strings into the callback used when the database is opened.
        final OpenHelperConfig _openCallback = new OpenHelperConfig(config, new RoomSchemaMigration(this, 2, 1), "a6a260ab5d7aab803614a7c60fa4e0f6", "fcfc66d3b38aa237228d1fe76e17a6ef");
        final Context context = config.context;

        // The context must be present before the helper configuration can be built from it.
        Checks.checkNotNullParameter(context, "context");

        final ClientConfig helperConfig = new ClientConfig(context, config.name, _openCallback);
        // The factory from the configuration decides which helper is created; this method only
        // supplies context, name and callback.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List createAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations exist, so the given specs are ignored and a new empty list is
        // returned.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getDaoDependencies() {
        // Both DAO types are registered, each with no type dependencies.
        final HashMap map = new HashMap<>();
        map.put(ConnectionDao.class, Collections.emptyList());
        map.put(ContentInfoWrapper.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ConnectionDao getConnectionDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside the lock keeps two threads from each creating one.
        if (connectionDao != null) {
            return connectionDao;
        } else {
            synchronized (this) {
                if (this.connectionDao == null) {
                    this.connectionDao = new ConnectionDao(this);
                }
                return this.connectionDao;
            }
        }
    }

    @Override
    public final ContentInfoWrapper getVisualizationDao() {
        if (visualizationDao != null) {
            return visualizationDao;
        } else {
            synchronized (this) {
                if (this.visualizationDao == null) {
                    // Built the same way as the connection DAO, with the extra argument 0 passed
                    // along with this database.
                    this.visualizationDao = new ContentInfoWrapper(0, this);
                }
                return this.visualizationDao;
            }
        }
    }
}
