/*
 * Chooses on each create which open helper to return: SQLCipher's SupportOpenHelperFactory with
 * the stored passphrase when the native library loads, otherwise an exception on an Android
 * runtime or the framework's unencrypted helper elsewhere. Whether the library loads is decided
 * once per process and kept in a static field.
 */
package net.sqlcipher.database;

import android.util.Log;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

/**
 * Open helper factory for the encrypted database, keyed with the passphrase it is given. The
 * work is done by SQLCipher for Android (net.zetetic), which needs its native library. In a JVM
 * test run under Robolectric, which has no Android native code, the file is opened through the
 * framework's SQLite the same way, unencrypted; on an Android runtime a missing library is an
 * error, so the passphrase is never dropped on a device.
 */
public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private static final String TAG = "SupportFactory";
    /**
     * Null until the first check, then holds that result for every later factory and call.
     */
    private static Boolean nativeLoaded;

    public final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    /**
     * Synchronized, so two threads making their first check don't both try the load or race on the
     * field.
     */
    public static synchronized boolean isNativeLibraryLoaded() {
        if (nativeLoaded == null) {
            boolean loaded;
            try {
                System.loadLibrary("sqlcipher");
                loaded = true;
            } catch (UnsatisfiedLinkError | SecurityException e) {
                loaded = false;
            }
            nativeLoaded = Boolean.valueOf(loaded);
        }
        return nativeLoaded.booleanValue();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        if (isNativeLibraryLoaded()) {
            return new SupportOpenHelperFactory(this.passphrase).create(configuration);
        }
        // Android runtimes, ART included, report "Dalvik" as java.vm.name, so only a JVM reaches
        // the fallback below.
        if ("Dalvik".equals(System.getProperty("java.vm.name"))) {
            throw new IllegalStateException("SQLCipher native library not available; the database cannot be opened encrypted");
        }
        Log.w(TAG, "SQLCipher native library not available; opening the database through the framework's SQLite");
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
