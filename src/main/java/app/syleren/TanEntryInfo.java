/*
 * Value object holding a label, a date, a time and a list of entries, with equals, hashCode and
 * toString over all four. The three strings may be null, and entries is stored as the given list.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

public final class TanEntryInfo {
    public final List entries;
    public final String label;
    public final String date;
    public final String time;

    public TanEntryInfo(String str, String str2, String str3, ArrayList arrayList) {
        this.label = str;
        this.date = str2;
        this.time = str3;
        this.entries = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TanEntryInfo)) {
            return false;
        }
        TanEntryInfo tanEntryInfo = (TanEntryInfo) obj;
        // The fields are compared one by one in declaration order, and the first mismatch ends the
        // check.
        return Checks.areEqual(this.label, tanEntryInfo.label) && Checks.areEqual(this.date, tanEntryInfo.date) && Checks.areEqual(this.time, tanEntryInfo.time) && Checks.areEqual(this.entries, tanEntryInfo.entries);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // A null string hashes as 0, and the chain multiplies by 31 after each field. With all
        // three strings null, every step stays 0 and the result is just entries.hashCode().
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.date;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.time;
        // entries is used here without a null check, so hashCode needs a non-null list.
        return this.entries.hashCode() + ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder w = new StringBuilder(app.guard.N.a(1210));
        w.append(this.label);
        w.append(", date=");
        w.append(this.date);
        w.append(", time=");
        w.append(this.time);
        w.append(", entries=");
        // The list is appended through its own toString, so each entry's text appears inside the
        // brackets.
        w.append(this.entries);
        w.append(")");
        return w.toString();
    }
}
