/*
 * End-icon delegate whose behavior is chosen by an integer kind. Only kind 0 does anything when
 * the icon is cleared: it removes the long-click listener.
 */
package app.syleren;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconResetAction extends EndIconDelegate {
    public final int kind;

    public EndIconResetAction(EndIconHost endIconManager, int i) {
        super(endIconManager);
        this.kind = i;
    }

    @Override
    public final void clearEndIcon() {
        switch (kind) {
            case 0:
                // The listener is cleared both in the host's field and on the button itself, and
                // then the button is passed to Checks.applyClickableState with null.
                EndIconHost endIconManager = manager;
                endIconManager.onLongClickListener = null;
                CheckableImageButton button = endIconManager.endIconView;
                button.setOnLongClickListener(null);
                Checks.applyClickableState(button, null);
                return;
            // Every other kind leaves the icon as it is.
            default:
                return;
        }
    }
}
