/*
 * Gives the banner pressed-state feedback by hand. onTouch reacts only to down, up and cancel, and
 * it switches the root's pressed state and the link's alpha together. Moves in between are
 * ignored, so the dimming lasts until the gesture ends, and the method returns false every time.
 */
package app.syleren;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Touch feedback of a banner's link (the CAS migration success screen's errors banner): the link's
 * colour is set in code, not from a colour state list, so it shows no pressed state by itself.
 * While a finger is down the whole banner is marked pressed and the link is dimmed; lifting or
 * cancelling restores both. The touch is never consumed, so the link's click listener still gets
 * the click. fragment is the screen that owns the banner.
 */
public final class TouchListener implements View.OnTouchListener {
    public final BannerBinding banner;
    public final Fragment fragment;

    public TouchListener(BannerBinding banner, Fragment fragment) {
        Checks.checkNotNullParameter(banner, "banner");
        Checks.checkNotNullParameter(fragment, "fragment");
        this.banner = banner;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.banner.root.setPressed(true);
                // Half opacity; the up and cancel branch sets 1.0 to restore full opacity.
                this.banner.link.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            // Cancel must restore the banner too, or a gesture that a parent view takes over would
            // leave it stuck pressed and dimmed.
            case MotionEvent.ACTION_CANCEL:
                this.banner.root.setPressed(false);
                this.banner.link.setAlpha(1.0f);
                break;
            default:
                break;
        }
        return false;
    }
}
