/*
 * Describes one edit operation: a cmd code, a start position, a count and an optional payload
 * object. Equality is by value over all four fields, with a special case for single-step moves.
 */
package app.syleren;

import guard.StringLookup;

public final class EditOp {
    public int cmd;
    public int pos;
    public Object obj;
    public int count;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditOp)) {
            return false;
        }
        EditOp editOp = (EditOp) obj;
        int i = this.cmd;
        if (i != editOp.cmd) {
            return false;
        }
        // A move by one position equals the same move in the opposite direction
        if (i == 8 && Math.abs(this.count - this.pos) == 1 && this.count == editOp.pos && this.pos == editOp.count) {
            return true;
        }
        // Apart from the move case, pos and count must match exactly. The payloads are then
        // compared with equals, and two null payloads count as equal.
        if (this.count != editOp.count || this.pos != editOp.pos) {
            return false;
        }
        Object obj2 = this.obj;
        if (obj2 != null) {
            if (!obj2.equals(editOp.obj)) {
                return false;
            }
        } else if (editOp.obj != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines cmd, pos and count with factor 31. The payload is not part of the hash.
        return (((this.cmd * 31) + this.pos) * 31) + this.count;
    }

    @Override
    public String toString() {
        int i = this.cmd;
        // Maps cmd codes 1, 2, 4 and 8 to add, rm, up and mv; any other code prints as ??.
        String cmdName = i != 1 ? i != 2 ? i != 4 ? i != 8 ? "??" : "mv" : "up" : "rm" : "add";
        return Integer.toHexString(System.identityHashCode(this)) + StringLookup.get(2322) + cmdName + ",s:" + this.pos + "c:" + this.count + ",p:" + this.obj + "]";
    }
}
