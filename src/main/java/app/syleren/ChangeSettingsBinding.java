/*
 * Holds the views of the group settings layout in five untyped slots plus a role number. The
 * constructor derives typed aliases once, each being its slot cast to the expected type or null
 * otherwise. getRoot returns the first slot.
 */
package app.syleren;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.guard.BirthdayEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of pt_cas_group_change_settings_fragment: group name field, icon list and continue.
 */
public final class ChangeSettingsBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final RecyclerView rvGroupIcons;
    public final BirthdayEditText setGroupName;
    public final MaterialButton mbtnContinue;

    public ChangeSettingsBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // For example, a RecyclerView in the third slot sets rvGroupIcons, and anything else there
        // leaves it null. The first and fifth slots have no alias.
        this.rvGroupIcons = third instanceof RecyclerView ? (RecyclerView) third : null;
        this.setGroupName = fourth instanceof BirthdayEditText ? (BirthdayEditText) fourth : null;
        this.mbtnContinue = second instanceof MaterialButton ? (MaterialButton) second : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked: a wrong requested type fails at the caller's assignment, and a
        // null slot returns null.
        return (T) this.first;
    }
}
