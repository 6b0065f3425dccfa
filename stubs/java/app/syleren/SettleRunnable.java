// Stand-in: Material SwipeDismissBehavior's SettleRunnable (private in the library), an internal role
// of SwipeDismissCallback that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    /** Drives the settle each frame; once it ends, tells the listener when the view was dismissed. */
    @Override
    public void run() {
        ViewDragHelper helper = (ViewDragHelper) LibraryFields.get(behavior, "viewDragHelper");
        if (helper != null && helper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else if (dismiss && behavior.getListener() != null) {
            behavior.getListener().onDismiss(view);
        }
    }
}
