package com.jaldavik.mobile.android.syleren.persistence.legacy.persistence;

import app.syleren.ConnectionDao;
import app.syleren.ContentInfoWrapper;
import app.syleren.SyleRenDatabase2;

/**
 * The legacy push TAN database.
 */
public abstract class LegacySyleRenDb extends SyleRenDatabase2 {
    /**
     * Returns the data access object for connections.
     *
     * @return The data access object for connections.
     */
    public abstract ConnectionDao getConnectionDao();

    /**
     * Returns the data access object for visualizations.
     *
     * @return The data access object for visualizations.
     */
    public abstract ContentInfoWrapper getVisualizationDao();
}
