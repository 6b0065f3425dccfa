/*
 * Passes touch events to a GestureDetector only while the touched view is checked; the view must
 * implement Checkable, or onTouch throws ClassCastException.
 */
package app.syleren;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckedGestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckedGestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        if (((Checkable) view).isChecked()) {
            return this.gestureDetector.onTouchEvent(event);
        }
        // When the view is unchecked it returns false, which leaves the event unconsumed for the
        // view's normal handling.
        return false;
    }
}
