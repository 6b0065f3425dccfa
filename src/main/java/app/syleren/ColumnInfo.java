/*
 * Holds one column's name, declared type, nullability, primary-key position, default and source,
 * and works out its affinity once in the constructor. equals compares an expected column with a
 * found one: primary-key position, name and nullability must match exactly, defaults are compared
 * only as their sources allow, and types match by affinity. hashCode uses only fields that equals
 * always compares, so columns that equals accepts despite different defaults or type spellings
 * still hash alike.
 */
package app.syleren;

import java.util.Locale;

/**
 * One column as the schema expects it or as PRAGMA table_info reports it. Types are compared by
 * SQLite affinity, so VARCHAR and TEXT count as the same.
 */
public final class ColumnInfo {
    /** The column description came from the app's schema. */
    public static final int CREATED_FROM_ENTITY = 1;
    /** The column description was read from the database file. */
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final String type;
    public final boolean notNull;
    /** Position in the primary key, starting at 1; 0 when the column is not part of it. */
    public final int primaryKeyPosition;
    public final String defaultValue;
    /**
     * CREATED_FROM_ENTITY, CREATED_FROM_DATABASE, or 0 for an unknown source; when either column
     * has 0, equals compares no defaults.
     */
    public final int createdFrom;
    public final String affinity;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = findAffinity(type);
    }

    /** The rules of SQLite's "Determination Of Column Affinity", in their order. */
    public static String findAffinity(String type) {
        // A column without a declared type gets BLOB affinity.
        if (type == null) {
            return "BLOB";
        }
        String upper = type.toUpperCase(Locale.US);
        // The order matters: "CHARINT" holds both INT and CHAR and is INTEGER because INT is
        // tested first, and "FLOATING POINT" is INTEGER as well, since POINT contains INT.
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        // Anything else, such as DECIMAL or BOOLEAN, gets NUMERIC.
        return "NUMERIC";
    }

    /** SQLite may report a default wrapped in parentheses, which is the same default. */
    public static boolean defaultValueEquals(String current, String other) {
        // current is never null here, since every caller in equals checks that first.
        if (current.equals(other)) {
            return true;
        }
        if (other == null) {
            return false;
        }
        String trimmed = other.trim();
        // Only one pair of parentheses is removed: "0" equals "(0)" and " ( 0 ) ", but not
        // "((0))".
        if (trimmed.length() >= 2 && trimmed.charAt(0) == '(' && trimmed.charAt(trimmed.length() - 1) == ')') {
            return current.equals(trimmed.substring(1, trimmed.length() - 1).trim());
        }
        return false;
    }

    public final boolean isPrimaryKey() {
        return this.primaryKeyPosition > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo column = (ColumnInfo) other;
        if (this.primaryKeyPosition != column.primaryKeyPosition) {
            return false;
        }
        if (!this.name.equals(column.name) || this.notNull != column.notNull) {
            return false;
        }
        // The expected default is checked against the file's only when the schema declares one.
        if (this.createdFrom == CREATED_FROM_ENTITY && column.createdFrom == CREATED_FROM_DATABASE
                && this.defaultValue != null && !defaultValueEquals(this.defaultValue, column.defaultValue)) {
            return false;
        }
        if (this.createdFrom == CREATED_FROM_DATABASE && column.createdFrom == CREATED_FROM_ENTITY
                && column.defaultValue != null && !defaultValueEquals(column.defaultValue, this.defaultValue)) {
            return false;
        }
        // Two columns from the same known source must both lack a default or have equal ones.
        if (this.createdFrom != 0 && this.createdFrom == column.createdFrom
                && (this.defaultValue != null ? !defaultValueEquals(this.defaultValue, column.defaultValue) : column.defaultValue != null)) {
            return false;
        }
        // Types compare by affinity only, so VARCHAR(10) and TEXT match, while INT and REAL don't.
        return this.affinity.equals(column.affinity);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int result = this.name.hashCode();
        result = 31 * result + this.affinity.hashCode();
        result = 31 * result + (this.notNull ? 1231 : 1237);
        return 31 * result + this.primaryKeyPosition;
    }

    @Override
    public final String toString() {
        return "Column{name='" + this.name + "', type='" + this.type + "', affinity='" + this.affinity + "', notNull="
                + this.notNull + ", primaryKeyPosition=" + this.primaryKeyPosition + ", defaultValue='"
                + (this.defaultValue == null ? "undefined" : this.defaultValue) + "'}";
    }
}
