/*
 * A predicate on views: accept tells whether a given child passes.
 */
package app.syleren;

import android.view.View;

public interface ViewFilter {

    boolean accept(View child);
}
