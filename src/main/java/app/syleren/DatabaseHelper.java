/*
 * Opens a closeable database and hands out readable or writable handles, with switchable
 * write-ahead logging.
 */
package app.syleren;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {

    SupportDatabase getReadableDatabase();

    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enable);
}
