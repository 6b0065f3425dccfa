/*
 * Holds the views of a password success screen in five untyped slots plus a kind, and derives
 * typed references for the views the screens read by name. The constructor fills every slot first,
 * then takes continueButton, headerView and confirmSwitch from the second, fourth and third slots
 * by an instanceof test. A slot of another type leaves its named view null. getRoot hands back the
 * first slot cast to whatever View type the caller asks for.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding of the password success screens: header, message, confirmation switch, continue.
 */
public final class PasswordSuccessBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final MaterialButton continueButton;
    public final TextView headerView;
    public final MaterialSwitch confirmSwitch;

    public PasswordSuccessBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // A second slot that is not a MaterialButton gives a null continueButton rather than a
        // ClassCastException.
        this.continueButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.headerView = fourth instanceof TextView ? (TextView) fourth : null;
        this.confirmSwitch = third instanceof MaterialSwitch ? (MaterialSwitch) third : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked, so a wrong View subtype fails at the caller's assignment, not
        // here.
        return (T) this.first;
    }
}
