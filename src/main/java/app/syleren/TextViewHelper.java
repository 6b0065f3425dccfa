/*
 * Holds a non-null TextView for emoji handling. The constructor rejects null through Checks, and
 * the final field cannot be replaced later.
 */
package app.syleren;

import android.widget.TextView;

/**
 * The emoji helper of one text view (MultiTarget's text-view kind, 10): it keeps the view its
 * emoji handling applies to.
 */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        Checks.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }
}
