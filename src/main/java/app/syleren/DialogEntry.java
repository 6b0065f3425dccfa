/*
 * Value type describing one progress dialog request: a message string resource, the creation time
 * in milliseconds, and a random UUID taken at construction. equals compares all three fields and
 * hashCode combines the same three, so two entries are equal only if their UUIDs match. Two
 * separate constructions therefore never compare equal in practice, even for the same message.
 */
package app.syleren;

import guard.StringLookup;
import java.util.UUID;

public final class DialogEntry {

    public final int messageStringResId;
    public final long startProgressTime;
    public final UUID uuid;

    public DialogEntry(int messageStringResId) {
        final long currentTimeMillis = System.currentTimeMillis();
        final UUID randomUUID = UUID.randomUUID();
        Checks.checkParameterNotNull(randomUUID, StringLookup.get(2228));
        this.messageStringResId = messageStringResId;
        this.startProgressTime = currentTimeMillis;
        this.uuid = randomUUID;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogEntry)) {
            return false;
        }
        final DialogEntry other2 = (DialogEntry) other;
        if (this.messageStringResId != other2.messageStringResId) {
            return false;
        }
        if (this.startProgressTime != other2.startProgressTime) {
            return false;
        }
        if (!Checks.areEqual(this.uuid, other2.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long startProgressTime = this.startProgressTime;
        // Folds the long time into an int with the usual high-word xor, then applies the 31
        // multiplier chain. For resId 2, time 0 and UUID hash h, the result is h + (0 + 2*31)*31 =
        // h + 1922.
        return this.uuid.hashCode() + ((int) (startProgressTime ^ startProgressTime >>> 32) + this.messageStringResId * 31) * 31;
    }

    @Override
    public final String toString() {
        final int messageStringResId = this.messageStringResId;
        final long startProgressTime = this.startProgressTime;
        final UUID uuid = this.uuid;
        final StringBuilder sb = new StringBuilder();
        sb.append("DialogEntry(messageStringResId=");
        sb.append(messageStringResId);
        sb.append(", startProgressTime=");
        sb.append(startProgressTime);
        sb.append(", uuid=");
        sb.append(uuid);
        sb.append(")");
        return sb.toString();
    }
}
