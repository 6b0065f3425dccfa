package app.syleren;

/*
 * Stand-in: Material internal role (a badge drawable with its saved state) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.content.Context;

public class BadgeIcon {
    public final State state;

    public BadgeIcon(Context context, BadgeSavedState savedState) {
        this.state = new State(savedState);
    }

    public static final class State {
        public final BadgeSavedState savedState;

        public State(BadgeSavedState savedState) {
            this.savedState = savedState == null ? new BadgeSavedState() : savedState;
        }
    }
}
