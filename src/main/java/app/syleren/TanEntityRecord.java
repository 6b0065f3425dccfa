/*
 * Value holder for one TAN entity record: record id, connection id, visualisation data, timestamp,
 * security method and approval state id, all in final fields. equals and hashCode compare every
 * field, so two records with the same values are equal and hash alike, and toString lists all six.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.persistence.entities.VisDataEntity;

public final class TanEntityRecord {

    public final long id;

    public final long syleRenConnectionId;

    public final VisDataEntity data;

    public final long elapseTimestamp;

    public final String secMethod;

    public final int approvalStateId;

    public TanEntityRecord(long id, long syleRenConnectionId,
                           VisDataEntity data, long elapseTimestamp,
                           String secMethod, int approvalStateId) {
        // data is rejected when null at construction, so hashCode can call data.hashCode()
        // directly.
        Checks.requireParameter(data, app.syleren.StringTable.lookup(2186));
        this.id = id;
        this.syleRenConnectionId = syleRenConnectionId;
        this.data = data;
        this.elapseTimestamp = elapseTimestamp;
        this.secMethod = secMethod;
        this.approvalStateId = approvalStateId;
    }

    @Override()
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TanEntityRecord)) {
            return false;
        }
        TanEntityRecord other = (TanEntityRecord) p0;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (id != other.id) {
            return false;
        }
        if (syleRenConnectionId != other.syleRenConnectionId) {
            return false;
        }
        // Object fields go through areEqual; primitives use ==.
        if (!Checks.areEqual(data, other.data)) {
            return false;
        }
        if (elapseTimestamp != other.elapseTimestamp) {
            return false;
        }
        if (!Checks.areEqual(secMethod, other.secMethod)) {
            return false;
        }
        return approvalStateId == other.approvalStateId;
    }

    @Override()
    public final int hashCode() {
        // Each long is folded by XOR-ing its high and low 32 bits; e.g. id 1L << 32 contributes 1.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (syleRenConnectionId ^ (syleRenConnectionId >>> 32));
        result = 31 * result + data.hashCode();
        result = 31 * result + (int) (elapseTimestamp ^ (elapseTimestamp >>> 32));
        // A null secMethod contributes 0, so records that differ only in a null method still hash
        // alike.
        result = 31 * result + (secMethod != null ? secMethod.hashCode() : 0);
        result = 31 * result + approvalStateId;
        return result;
    }

    @Override()
    public final String toString() {
        // The printed prefix is "TanEntity", not the class name.
        return "TanEntity(id=" + id + ", syleRenConnectionId=" + syleRenConnectionId + ", data=" + data
                + ", elapseTimestamp=" + elapseTimestamp + ", secMethod=" + secMethod
                + ", approvalStateId=" + approvalStateId + ")";
    }
}
