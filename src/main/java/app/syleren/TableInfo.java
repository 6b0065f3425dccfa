package app.syleren;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table as the schema expects it or as the file holds it. Two infos are equal when the name,
 * the columns and the foreign keys match; indices are compared only when both sides know them.
 */
public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the columns and foreign keys of the table from the file; indices stay unknown. */
    public static TableInfo read(SupportDatabase database, String tableName) {
        return new TableInfo(tableName, readColumns(database, tableName), readForeignKeys(database, tableName), null);
    }

    public static Map readColumns(SupportDatabase database, String tableName) {
        Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)");
        HashMap columns = new HashMap();
        try {
            // A cursor that reports no columns yields an empty map, and the getColumnIndex
            // lookups, which would give -1, are never made.
            if (cursor.getColumnCount() > 0) {
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int notNullIndex = cursor.getColumnIndex("notnull");
                int pkIndex = cursor.getColumnIndex("pk");
                int defaultIndex = cursor.getColumnIndex("dflt_value");
                while (cursor.moveToNext()) {
                    String name = cursor.getString(nameIndex);
                    String type = cursor.getString(typeIndex);
                    boolean notNull = cursor.getInt(notNullIndex) != 0;
                    // pk is the column's 1-based position in the primary key and 0 for a column
                    // outside it; PRIMARY KEY (a, b) gives a 1 and b 2.
                    int primaryKeyPosition = cursor.getInt(pkIndex);
                    // isNull keeps a column without a default as null, distinct from a textual
                    // default; dflt_value holds the default's SQL text, so DEFAULT 'x' arrives
                    // with its quotes.
                    String defaultValue = cursor.isNull(defaultIndex) ? null : cursor.getString(defaultIndex);
                    columns.put(name, new ColumnInfo(name, type, notNull, primaryKeyPosition, defaultValue, ColumnInfo.CREATED_FROM_DATABASE));
                }
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    /** Each foreign key is kept as "table(from)->(to)", one entry per referencing column. */
    public static Set readForeignKeys(SupportDatabase database, String tableName) {
        Cursor cursor = database.query("PRAGMA foreign_key_list(`" + tableName + "`)");
        HashSet foreignKeys = new HashSet();
        try {
            if (cursor.getColumnCount() > 0) {
                int tableIndex = cursor.getColumnIndex("table");
                int fromIndex = cursor.getColumnIndex("from");
                int toIndex = cursor.getColumnIndex("to");
                while (cursor.moveToNext()) {
                    // A row with table accounts, from account_id and to id becomes
                    // accounts(account_id)->(id); the ON UPDATE and ON DELETE actions are not
                    // kept, so they never affect equals.
                    foreignKeys.add(cursor.getString(tableIndex) + "(" + cursor.getString(fromIndex) + ")->(" + cursor.getString(toIndex) + ")");
                }
            }
        } finally {
            cursor.close();
        }
        return foreignKeys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo table = (TableInfo) other;
        if (!this.name.equals(table.name) || !this.columns.equals(table.columns)
                || !this.foreignKeys.equals(table.foreignKeys)) {
            return false;
        }
        // read leaves indices null, so a table read from the file matches an expected one whatever
        // indices the schema expects.
        if (this.indices == null || table.indices == null) {
            return true;
        }
        return this.indices.equals(table.indices);
    }

    @Override
    public final int hashCode() {
        // Indices stay out of the hash because equals may ignore them; two infos that are equal
        // but have different indices must still hash alike.
        int result = this.name.hashCode();
        result = 31 * result + this.columns.hashCode();
        return 31 * result + this.foreignKeys.hashCode();
    }

    @Override
    public final String toString() {
        return "TableInfo{name='" + this.name + "', columns=" + this.columns + ", foreignKeys=" + this.foreignKeys
                + ", indices=" + this.indices + "}";
    }
}
