/*
 * Checks that a database given a keyed SQLCipher SupportFactory still builds, opens its writable
 * connection and reports itself open, and then closed, when SQLCipher's native library isn't
 * loaded.
 */
package com.jaldavik.mobile.android.syleren.persistence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.sqlcipher.database.SupportFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.syleren.DatabaseFactory;
import app.syleren.DatabaseHolder;
import app.syleren.SyleRenDatabase2;

/**
 * The encrypted database's factory: SQLCipher's native library does not load on the JVM, so the
 * file opens through the framework's SQLite the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportFactoryTest {

    @Test
    public void theKeyedDatabaseOpensThroughTheFrameworkWithoutTheNativeLibrary() {
        // This is asserted first so that the test really takes the path without the native
        // library; if the library ever loads, the test fails here.
        assertFalse(SupportFactory.isNativeLibraryLoaded());
        DatabaseHolder holder = DatabaseFactory.builder(RuntimeEnvironment.getApplication(), TestDatabases.Current.class, "keyed.db");
        holder.allowMainThread = true;
        holder.openHelperFactory = new SupportFactory(new byte[]{1, 2, 3, 4});
        SyleRenDatabase2 db = holder.build();
        assertTrue(db.openHelper().getWritableDatabase().isOpen());
        assertTrue(db.isOpen());
        db.close();
        assertFalse(db.isOpen());
    }
}
