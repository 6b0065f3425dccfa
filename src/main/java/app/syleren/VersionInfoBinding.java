/*
 * Holds six untyped slots and a kind number. Only the fourth slot is exposed with a type, as
 * finishButton, and getRoot casts the first slot.
 */
package app.syleren;

import android.view.View;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of pt_version_info_fragment.
 */
public final class VersionInfoBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final MaterialButton finishButton;

    public VersionInfoBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        // finishButton is null whenever the fourth slot holds something else, so readers must
        // check it before use.
        this.finishButton = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) this.first;
    }
}
