/*
 * A one-method callback type, so a lambda can supply the page advance for a given view.
 */
package app.syleren;

import android.view.View;

/**
 * An accessibility action on a view (here: scroll a pager on to its next page); returns whether
 * it was handled.
 */
public interface ViewCommand {
    boolean advancePage(View view);
}
