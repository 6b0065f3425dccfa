package app.syleren;

import android.database.Cursor;

/*
 * Stand-in: datatransport SQLiteEventStore role (its default encoding and cursor helper) that nothing in the app builds or calls; here so that StorageOperation compiles.
 */
public class SqlEventStore {
    public static final EncodingSpec DEFAULT_ENCODING = new EncodingSpec("proto");

    /** Hands the cursor to the handler and closes it afterwards. */
    public static Object tryWithCursor(Cursor cursor, StoreFunction handler) {
        try {
            return handler.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
