/*
 * Holds up to six bound objects of a layout in untyped slots, together with a kind. It also
 * exposes typed shortcuts that are taken from fixed slots. Screens read the root through getRoot
 * and the controls through button, title, message and actionView.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the screens with an image or slider, a button group, a button and texts (connection
 * transfer authorization, online banking credentials intro, connection transfer warning).
 */
public final class FragmentBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final Object actionView;
    public final MaterialButton button;
    public final TextView message;
    public final TextView title;

    public FragmentBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.actionView = fourth;
        // A typed field is null whenever its slot holds something else. Here a fourth slot that is
        // not a MaterialButton still fills actionView but leaves button null.
        this.button = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.message = sixth instanceof TextView ? (TextView) sixth : null;
        this.title = fifth instanceof TextView ? (TextView) fifth : null;
    }

    public FragmentBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        // The five-slot form leaves sixth null, so message is always null for these bindings.
        this(first, second, third, fourth, fifth, null, kind);
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked here, so a wrong T only fails with ClassCastException at the
        // caller's use of the result.
        return (T) this.first;
    }
}
