/*
 * Supplies a fixed rectangle as a transition's epicenter; kind 0 returns it unchanged, and any
 * other kind returns null when the rectangle is null or empty.
 */
package app.syleren;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final int kind;
    public final Rect epicenter;

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        int i = this.kind;
        Rect rect = this.epicenter;
        switch (i) {
            case 0:
                return rect;
            default:
                // An empty rect, such as one of zero width, counts as no epicenter here.
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }

    public EpicenterRectCallback(Rect rect, int i) {
        super();
        this.kind = i;
        this.epicenter = rect;
    }
}
