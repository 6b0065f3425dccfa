/*
 * Holds one ActionHistoryFragment reference, set once at construction and exposed as a public
 * final field.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.actionhistory.ActionHistoryFragment;

public final class ActionHistoryHolder {

    public final ActionHistoryFragment fragment;

    public ActionHistoryHolder(ActionHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
