/*
 * Holds the views of the initial CAS password create layout in nine untyped slots plus a role
 * number, and derives typed aliases once, in the constructor. Each alias is its slot cast to the
 * expected view type, or null when the slot holds something else. Screens read the aliases, and
 * getRoot hands back the first slot.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;
import app.guard.BirthdayEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of pt_change_initial_cas_password_create_fragment.
 */
public final class ChangeInitialCasPasswordCreateFragmentBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final TextView tvMoreInfo;
    public final BirthdayEditText setCasPassword;
    public final MaterialButton mbtnContinue;
    public final Object actionView;
    public final MaterialButton button;
    public final TextView title;
    public final TextView message;

    public ChangeInitialCasPasswordCreateFragmentBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        // tvMoreInfo and title read the same fifth slot, so both are set or both are null. button
        // and actionView share the fourth slot in the same way, but actionView is kept untyped and
        // is set whatever that slot holds.
        this.tvMoreInfo = fifth instanceof TextView ? (TextView) fifth : null;
        this.setCasPassword = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.mbtnContinue = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.actionView = fourth;
        this.button = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.title = fifth instanceof TextView ? (TextView) fifth : null;
        this.message = sixth instanceof TextView ? (TextView) sixth : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked because of erasure: a caller that asks for a type the first slot
        // isn't fails with ClassCastException at its own assignment, not here. A null slot returns
        // null.
        return (T) this.first;
    }
}
