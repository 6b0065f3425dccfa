/*
 * Describes a database index by name, uniqueness, columns and per-column sort orders. When no
 * orders are given, it fills in one default entry per column. Equality and hashing treat every
 * name beginning with "index_" as the same name. Two such indexes that differ only in their
 * generated name therefore compare equal.
 */
package app.syleren;

import guard.StringLookup;

import java.util.ArrayList;
import java.util.List;

public final class IndexDefinition {
    public final String name;
    public final boolean unique;
    public final List columns;
    public List orders;

    public IndexDefinition(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
        // E.g. three columns with an empty orders list become three copies of the looked-up
        // default; a non-empty list is kept as given even if its size differs from columns.
        if (orders.isEmpty()) {
            int size = columns.size();
            ArrayList order = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                order.add(StringLookup.get(1980));
            }
            orders = order;
        }
        this.orders = orders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexDefinition)) {
            return false;
        }
        IndexDefinition indexDefinition = (IndexDefinition) obj;
        if (this.unique != indexDefinition.unique) {
            return false;
        }
        if (!Checks.equal(this.columns, indexDefinition.columns)) {
            return false;
        }
        if (!Checks.equal(this.orders, indexDefinition.orders)) {
            return false;
        }
        // Any "index_" name matches any other "index_" name; otherwise the names must be exactly
        // equal.
        return StringUtils.startsWith(this.name, "index_") ? StringUtils.startsWith(indexDefinition.name, "index_") : Checks.equal(this.name, indexDefinition.name);
    }

    @Override
    public final int hashCode() {
        // Every "index_" name hashes to one fixed constant, which keeps hashCode consistent with
        // equals.
        int nameHash = StringUtils.startsWith(this.name, "index_") ? -1184239155 : this.name.hashCode();
        return this.orders.hashCode() + ((this.columns.hashCode() + (((nameHash * 31) + (this.unique ? 1 : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "'}";
    }
}
