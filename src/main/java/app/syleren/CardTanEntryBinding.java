/*
 * A holder of three slots plus a kind, used both as a view binding (a root and two child views)
 * and for other value groups. The constructor copies the slots into role-named fields, and sets a
 * typed view field only when the slot's object has that type. Kind 12 instances serve as a mutable
 * builder: set flags, delta and maxAllowedDelay, then call build(), which checks all three. bind()
 * finds the two child views of a help entry by id.
 */
package app.syleren;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Set;

/**
 * Binding of a root and two views (device switch entry, user deactivation, bank selection, help
 * entries); as a stored setting it holds the value type, the default value and the key name.
 */
public final class CardTanEntryBinding<T> {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    /**
     * These are the raw slots; the role-named fields below refer to these same three objects.
     */
    public final Object rootView;
    public final Object first;
    public final Object second;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final TextView title;
    public final MaterialSwitch toggle;
    public final T defaultValue;
    /** As a stored setting: the value's class, which TypedStore encodes by. */
    public final Class<T> type;
    public final Object root;
    public final Object name;
    public final AutoCompleteTextView inputView;
    public final MaterialButton contactButton;
    public final ImageView icon;
    public final TextView text;
    public final AutoCompleteTextView mbSearch;
    // As the TAN credentials handed to a consumer app (Checks.persistTanCredentials): that app's
    // info (ChunkWriter), the credentials (TanData) and its TAN info (TableValidation), in slot order.
    public final Object writer;
    public final Object credentials;
    public final Object validation;

    // As the builder of an upload schedule entry (kind 12): set each, then build().
    public Set flags;
    public Long delta;
    public Long maxAllowedDelay;

    @SuppressWarnings("unchecked")
    private CardTanEntryBinding(Object rootView, Object first, Object second, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        // Each typed field is filled only when its slot has that type, and is null otherwise.
        // Example: bind() passes an ImageView and a TextView, so icon, title and text are set,
        // while toggle, inputView, mbSearch and contactButton stay null.
        this.title = second instanceof TextView ? (TextView) second : null;
        this.toggle = first instanceof MaterialSwitch ? (MaterialSwitch) first : null;
        // This cast is unchecked: because of erasure no cast happens here, so a wrong type fails
        // only where defaultValue is used as T.
        this.defaultValue = (T) first;
        this.type = rootView instanceof Class ? (Class<T>) rootView : null;
        this.root = rootView;
        this.name = second;
        this.inputView = first instanceof AutoCompleteTextView ? (AutoCompleteTextView) first : null;
        this.contactButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.icon = first instanceof ImageView ? (ImageView) first : null;
        this.text = second instanceof TextView ? (TextView) second : null;
        this.mbSearch = first instanceof AutoCompleteTextView ? (AutoCompleteTextView) first : null;
        this.writer = rootView;
        this.credentials = first;
        this.validation = second;
    }

    public CardTanEntryBinding(Object rootView) {
        this(rootView, null, null, -1);
    }

    /** An instance with no views: the schedule entry builder is kind 12. */
    public CardTanEntryBinding(int kind) {
        this(null, null, null, kind);
    }

    /** Builds the schedule entry; all three values must have been set. */
    public ScheduleConfigValue build() {
        // Collects the name of every unset value, in the order checked. Example: with only delta
        // set, the message is "Missing required properties: maxAllowedDelay flags".
        String missing = "";
        if (this.delta == null) {
            missing = " delta";
        }
        if (this.maxAllowedDelay == null) {
            missing = missing + " maxAllowedDelay";
        }
        if (this.flags == null) {
            missing = missing + " flags";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ScheduleConfigValue(this.delta, this.maxAllowedDelay, this.flags);
    }

    /** flags is the unused default-arguments mask of the generated code. */
    public CardTanEntryBinding(Object rootView, Object first, Object second, int kind, int flags) {
        this(rootView, first, second, kind);
    }

    public CardTanEntryBinding(Object rootView, Object first, Object second) {
        this(rootView, first, second, -1);
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // This cast is unchecked: a caller asking for the wrong View type gets a
        // ClassCastException at its own assignment, not here.
        return (T) this.rootView;
    }

    /** Binds an entry with an icon and a title (the help screen entries). */
    public static CardTanEntryBinding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // id is updated before each lookup, so the exception below names the first view that was
        // not found.
        int id = R.id.iv_entry_icon;
        ImageView v0 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (v0 != null) {
            id = R.id.tv_entry_title;
            TextView v1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (v1 != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException. Kind 22
                // is the kind given to help entries.
                return new CardTanEntryBinding((LinearLayout) view, v0, v1, 22, 0);
            }
        }
        // Reached when either child view is absent. getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
