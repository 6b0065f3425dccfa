package app.syleren;

/*
 * Stand-in: appcompat internal role (MenuItemWrapperICS.CollapsibleActionViewWrapper) of MenuItemWrapper
 * that nothing in the app builds or calls; here so that that class compiles.
 */

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public class ActionViewWrapper extends FrameLayout implements CollapsibleActionView {
    /** The wrapped collapsible view. */
    public final View view;

    public ActionViewWrapper(View view) {
        super(view.getContext());
        this.view = view;
        addView(view);
    }

    @Override
    public void onActionViewExpanded() {
        ((CollapsibleActionView) view).onActionViewExpanded();
    }

    @Override
    public void onActionViewCollapsed() {
        ((CollapsibleActionView) view).onActionViewCollapsed();
    }
}
