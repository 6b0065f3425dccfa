/*
 * A parcelable value carrying a list of features, an allowAll flag and two optional strings,
 * written in the Play services safe-parcel format. fromGrants merges the optional features of
 * several module APIs into one sorted list without duplicates. equals and hashCode both cover all
 * four fields, and CREATOR is the Parcelable.Creator used to read instances back.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class ScopeSetParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopeSetParcel> CREATOR = new SafeParcelCreator(17);
    public final List scopes;
    public final String accountName;
    public final String sessionToken;
    public final boolean allowAll;

    public ScopeSetParcel(ArrayList arrayList, boolean text, String paymentDeviceType, String someToken) {
        // The list must not be null. It is stored by reference, so later changes to it show
        // through.
        Preconditions.checkNotNull(arrayList);
        this.scopes = arrayList;
        this.allowAll = text;
        this.accountName = paymentDeviceType;
        this.sessionToken = someToken;
    }

    public static ScopeSetParcel fromGrants(List list, boolean text) {
        // The comparator sorts the features and drops any it treats as equal, so two modules
        // offering the same feature add it once.
        TreeSet treeSet = new TreeSet(Comparators2.SCOPE_ORDER);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Collections.addAll(treeSet, ((OptionalModuleApi) it.next()).getOptionalFeatures());
        }
        // Instances built from grants leave both strings null.
        return new ScopeSetParcel(new ArrayList(treeSet), text, null, null);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ScopeSetParcel)) {
            return false;
        }
        ScopeSetParcel ss = (ScopeSetParcel) obj;
        // The strings are compared null-safely, so two null account names match.
        return this.allowAll == ss.allowAll && Objects.equal(this.scopes, ss.scopes) && Objects.equal(this.accountName, ss.accountName) && Objects.equal(this.sessionToken, ss.sessionToken);
    }

    public final int hashCode() {
        // allowAll is boxed so that it can join the other fields in the varargs hash. It covers
        // the same fields as equals, so equal objects hash alike.
        Boolean allowAll = this.allowAll;
        String accountName = this.accountName;
        return Objects.hashCode(allowAll, this.scopes, accountName, this.sessionToken);
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 4 fix the wire layout, and reading must use the same ids. Passing false
        // means a null list or string is skipped rather than written.
        SafeParcelWriter.writeTypedList(parcel, 1, this.scopes, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.allowAll);
        SafeParcelWriter.writeString(parcel, 3, this.accountName, false);
        SafeParcelWriter.writeString(parcel, 4, this.sessionToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
