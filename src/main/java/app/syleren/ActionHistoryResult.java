/*
 * Immutable holder of one history page. The page load appends actions to the shown list and posts
 * following as the next cursor.
 */
package app.syleren;

import java.util.List;

/**
 * One page of the action history: the cursor of the next page (null on the last) and its actions.
 */
public final class ActionHistoryResult {
    public final String following;
    public final List actions;

    public ActionHistoryResult(String following, List actions) {
        this.following = following;
        this.actions = actions;
    }
}
