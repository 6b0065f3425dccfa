/*
 * Finds a column's index by trying the plain name, then the name in backticks, and finally the
 * cursor's own throwing lookup.
 */
package app.syleren;

import android.database.Cursor;

/**
 * Column lookups for DAO code, which reads columns by name and must fail loudly when the query
 * does not select one.
 */
public final class CursorHelper {
    private CursorHelper() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        // SQLite may report a column of a query over several tables quoted with backticks.
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        // Both lookups returned -1, so this call throws IllegalArgumentException.
        return cursor.getColumnIndexOrThrow(name);
    }
}
