/*
 * Holds the twelve slots of a bound layout as untyped fields, plus a few typed views derived from
 * them. Every slot is stored exactly as passed. The typed fields are computed once in the
 * constructor by type checks, so they stay null when a slot holds something else and never change
 * afterwards.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of pt_tan_list_fragment: the pull-to-refresh list, its empty states and notes.
 */
public final class TanListBinding {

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
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvTanList;
    public final MaterialButton mbtnAddConnection;
    public final TextView tvImportantNoteMoreInfo;

    /**
     * kind comes last in the private constructor; the public one passes -1, so every instance
     * built through it carries that value.
     */
    private TanListBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, int kind) {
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
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        // swipeRefreshLayout comes from the ninth slot and swipeRefresh from the first (the root),
        // so the two names can point at different views; TanListObserver drives the refresh
        // indicator through swipeRefresh.
        this.swipeRefreshLayout = ninth instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) ninth : null;
        this.swipeRefresh = first instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) first : null;
        this.rvTanList = eighth instanceof RecyclerView ? (RecyclerView) eighth : null;
        this.mbtnAddConnection = sixth instanceof MaterialButton ? (MaterialButton) sixth : null;
        this.tvImportantNoteMoreInfo = eleventh instanceof TextView ? (TextView) eleventh : null;
    }

    public TanListBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth) {
        this(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, -1);
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result, not here.
        return (T) this.first;
    }
}
