/*
 * One class stands in for several small bindings and two other roles. The int kind tells which
 * role an instance plays, and the untyped slots rootView, first, second and third hold that role's
 * values in order. The named view fields are plain aliases of the slots, set in every role, so
 * reading one only makes sense when kind matches.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Binding of a root and up to three parts: the connection details card, the action history list
 * with its empty state, the timeout settings, and (bind) the entries with an icon, a title and a
 * switch.
 */
public final class ActionHistoryBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object rootView;
    public final Object first;
    public final Object second;
    public final Object third;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final Object emptyState;
    public final Object rvConnections;
    public final Object nameView;
    public final Object iconView;
    public final Object contentView;
    public final Object title;
    public final Object toggle;

    public ActionHistoryBinding(Object rootView, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        // No type check: emptyState, nameView, contentView and title all alias second,
        // rvConnections and iconView alias first, and toggle aliases third.
        this.emptyState = second;
        this.rvConnections = first;
        this.nameView = second;
        this.iconView = first;
        this.contentView = second;
        this.title = second;
        this.toggle = third;
    }

    public ActionHistoryBinding(Object rootView) {
        // Shorter constructors leave the slots they don't take null and set kind to -1.
        this(rootView, null, null, null, -1);
    }

    public ActionHistoryBinding(Object rootView, Object first) {
        this(rootView, first, null, null, -1);
    }

    /** flags is the unused default-arguments mask of the generated code. */
    public ActionHistoryBinding(Object rootView, Object first, Object second, int kind, int flags) {
        this(rootView, first, second, null, kind);
    }

    public ActionHistoryBinding(Object rootView, Object first, Object second) {
        this(rootView, first, second, null, -1);
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) this.rootView;
    }

    /** Binds an included layout by the ids its views have. */
    public static ActionHistoryBinding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // id always holds the last id looked up, so a missing view is named in the message; if the
        // image is found but the title is not, tv_title_switch is reported.
        int id = R.id.iv_image_switch;
        // Each lookup runs only when the one before it found its view, so the order is image, then
        // title, then switch.
        ImageView v0 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (v0 != null) {
            id = R.id.tv_title_switch;
            TextView v1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (v1 != null) {
                id = R.id.sc_toggle;
                MaterialSwitch v2 = (MaterialSwitch) ViewBindings.findChildViewById(view, id);
                if (v2 != null) {
                    // The root is cast to LinearLayout, so a root of any other type fails with
                    // ClassCastException rather than the missing-view message.
                    return new ActionHistoryBinding((LinearLayout) view, v0, v1, v2, 20);
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * LottieValueCallback's getValueInternal role (a Lottie value callback made with one static
     * value, the first constructor argument): the value to use instead of the interpolated one.
     */
    public Object resolveValue(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress) {
        // Every frame gets the same stored value, whatever frames, values or progress are passed
        // in.
        return this.rootView;
    }

    /**
     * ViewModelProvider role (store, factory, extras in the first three slots): the view model of
     * the given class under the key, as the factory makes it.
     */
    public ClosableRegistry getViewModel(String key, TypeKey type) {
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(type, "modelClass");
        // The factory in slot first makes the model, which is cast to ClosableRegistry; a factory
        // of any other type fails its cast.
        return (ClosableRegistry) ((ViewModelFactoryImpl) this.first).create();
    }
}
