/*
 * Holds up to five views by position and exposes them under the names the screens use. Each named
 * field is filled only when its slot holds the matching type and is null otherwise, so one class
 * can serve several layouts, told apart by kind. setGroupName and textField read the same slot, so
 * they hold the same edit text.
 */
package app.syleren;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.guard.BirthdayEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of pt_cas_group_creation_settings_fragment: group name field, icon list and continue.
 */
public final class CasGroupCreationSettingsBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final TextInputLayout tilGroupName;
    public final BirthdayEditText setGroupName;
    public final MaterialButton button;
    public final BirthdayEditText textField;
    public final RecyclerView recyclerView;

    public CasGroupCreationSettingsBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // With a TextInputLayout in the fifth slot, tilGroupName is that view; with anything else,
        // or null, it stays null.
        this.tilGroupName = fifth instanceof TextInputLayout ? (TextInputLayout) fifth : null;
        this.setGroupName = fourth instanceof BirthdayEditText ? (BirthdayEditText) fourth : null;
        this.button = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.textField = fourth instanceof BirthdayEditText ? (BirthdayEditText) fourth : null;
        this.recyclerView = third instanceof RecyclerView ? (RecyclerView) third : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked, so a wrong expected type shows up only as a ClassCastException at
        // the caller.
        return (T) this.first;
    }
}
