/*
 * A BaseViewHolder subclass that adds nothing; it only passes its view to the superclass.
 */
package app.syleren;

import android.view.View;

public final class HeaderViewHolder extends BaseViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
