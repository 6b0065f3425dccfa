/*
 * Value holder for a list of DomainMessage entries whose equality, hash and text form all come
 * from that list; a null list hashes to 0, and two holders with equal lists are equal.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

public final class CheckTanStatusMessages {
    public final List<DomainMessage> devices;

    public CheckTanStatusMessages(List devices) {
        this.devices = devices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CheckTanStatusMessages)) {
                return false;
            } else {
                CheckTanStatusMessages that = (CheckTanStatusMessages) other;
                if (!Checks.areEqual(this.devices, that.devices)) {
                    return false;
                }
            }

        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.devices == null ? 0 : this.devices.hashCode();
    }

    @Override
    public final String toString() {
        // Text is a string-table prefix, then the list's own toString, then a closing parenthesis.
        return (new StringBuilder(StringTable.INSTANCE.lookup(796))).append(this.devices).append(')').toString();
    }
}
