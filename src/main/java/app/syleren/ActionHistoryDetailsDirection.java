/*
 * Describes the navigation step to one connection's action history. It is a Credential that
 * supplies the destination id and an argument bundle holding the connection id. Equality and hash
 * code depend only on connectionId, so two steps to the same connection compare equal.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

/** The step from the action history to one connection's history, with its connectionId argument. */
public final class ActionHistoryDetailsDirection implements Credential {
    public final long connectionId;

    public ActionHistoryDetailsDirection(long connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public final Bundle provideBundle() {
        Bundle bundle = new Bundle();
        // The key ActionHistoryDetailsFragmentArgs.fromBundle reads.
        bundle.putLong("connectionId", this.connectionId);
        return bundle;
    }

    @Override
    public final int provideCode() {
        return R.id.pt_action_history_details_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null obj or any other type is never equal; otherwise only the two connection ids are
        // compared.
        return this == obj || (obj instanceof ActionHistoryDetailsDirection && this.connectionId == ((ActionHistoryDetailsDirection) obj).connectionId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.connectionId);
    }
}
