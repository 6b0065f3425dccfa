/*
 * A single-accessor interface; implementations return the one view they host.
 */
package app.syleren;

import android.view.View;

/**
 * What hosts one view, as ViewAnimationListener (mode 0) reads it: an animation step of the host
 * redraws that view's parent.
 */
public interface ViewHost {
    View getView();
}
