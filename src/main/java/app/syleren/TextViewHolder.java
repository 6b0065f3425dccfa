/*
 * Keeps the TextView given to the base holder in a typed field too.
 */
package app.syleren;

import android.widget.TextView;

public final class TextViewHolder extends BaseViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
