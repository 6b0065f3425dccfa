/*
 * Declares an abstract database type built on SyleRenDatabase2 that exposes four abstract
 * accessors, each returning one of the imported app.syleren types, for a concrete subclass to
 * implement.
 */
package com.jaldavik.mobile.android.syleren.persistence.database;

import app.syleren.ActionHistoryBinding;
import app.syleren.CasMigrationIntroBinding;
import app.syleren.ConnectionTanDao;
import app.syleren.ItemTanBinding;
import app.syleren.SyleRenDatabase2;

public abstract class SyleRenDatabase extends SyleRenDatabase2 {
    public abstract CasMigrationIntroBinding tanDao();
    public abstract ActionHistoryBinding visDataStructDao();
    public abstract ItemTanBinding visDataDao();
    public abstract ConnectionTanDao binding();
}
