/*
 * Value holder for a list of DomainMessage items, whose equality and hash code depend only on that
 * list.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

public final class ChangePinMessages {
    public final List<DomainMessage> items;

    public ChangePinMessages(final List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePinMessages)) {
            return false;
        }
        final ChangePinMessages changePinMessages = (ChangePinMessages) o;
        return Checks.areEqual(this.items, changePinMessages.items);
    }

    @Override
    public final int hashCode() {
        final List items = this.items;
        int hashCode;
        // A null list hashes to 0 instead of throwing, so an instance holding null still has a
        // usable hash code.
        if (items == null) {
            hashCode = 0;
        } else {
            hashCode = items.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return app.guard.N.a(2829) + this.items + ")";
    }
}
