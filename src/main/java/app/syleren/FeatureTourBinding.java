/*
 * Stores five untyped slots and a role number. At construction it derives typed view shortcuts
 * from them: the fourth slot as the continue button, the fifth as the pager and the second as the
 * close icon. getRoot hands back the first slot cast to whatever view type the caller asks for.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of pt_feature_tour_fragment: pager, close icon, continue.
 */
public final class FeatureTourBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final MaterialButton continueButton;
    public final ViewPager2 pager;
    public final ImageView closeButton;

    public FeatureTourBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // Each shortcut is null when its slot holds another type, e.g. a binding whose fourth slot
        // is not a MaterialButton has a null continueButton.
        this.continueButton = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.pager = fifth instanceof ViewPager2 ? (ViewPager2) fifth : null;
        this.closeButton = second instanceof ImageView ? (ImageView) second : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller's assignment, not here.
        return (T) this.first;
    }
}
