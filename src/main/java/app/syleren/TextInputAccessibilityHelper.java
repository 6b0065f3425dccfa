/*
 * Accessibility delegate for a TextInputLayout that fills a node's text, hint, error, maximum
 * length, labels and traversal order from the layout's current state. Parts of the layout that
 * have no public getter (hintExpanded, startLayout, endLayout, indicatorViewController and their
 * views) are reached by name through LibraryFields. After doing its own work, each override
 * forwards to the matching method of the end-icon delegate, so the icon can add its own
 * information.
 */
package app.syleren;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityHelper extends AccessibilityDelegateCompat {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityHelper(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityInfoCompat) {
        CharSequence text;
        super.onInitializeAccessibilityNodeInfo(view, accessibilityInfoCompat);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        // Fetched by method name; it stands in for the error when the layout has no error text.
        CharSequence counterOverflowDescription = (CharSequence) LibraryFields.call(textInputLayout, "getCounterOverflowDescription", new Class<?>[0]);
        boolean isEmpty = TextUtils.isEmpty(text);
        boolean hasText = !isEmpty;
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hasHint = !hintEmpty;
        // The placeholder may be added to the hint only while the hint is not expanded; a null
        // hintExpanded value would fail on unboxing.
        boolean placeholderAllowed = !(Boolean) LibraryFields.get(textInputLayout, "hintExpanded");
        boolean hasError = !TextUtils.isEmpty(error);
        boolean showError = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        // Without a hint, a string-table text is used instead, and the emptiness checks below
        // apply to that text.
        String hintText = hasHint ? hint.toString() : StringTable.N.a(1488);
        Object indicatorArea = LibraryFields.get(textInputLayout, "startLayout");
        View indicatorView = (View) LibraryFields.get(indicatorArea, "prefixTextView");
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityInfoCompat.unwrap();
        // 0 is View.VISIBLE. A visible prefix view gets this node as its label and is read first;
        // otherwise reading order follows the start icon view.
        if (indicatorView.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(indicatorView);
            accessibilityNodeInfo.setTraversalAfter(indicatorView);
        } else {
            accessibilityNodeInfo.setTraversalAfter((View) LibraryFields.get(indicatorArea, "startIconView"));
        }
        // Node text order of precedence: the typed text; else the hint, with ", placeholder" added
        // when allowed; else the placeholder alone. Example: an empty field with hint "Amount",
        // placeholder "0.00" and a collapsed hint reads "Amount, 0.00".
        if (!hasText) {
            if (!TextUtils.isEmpty(hintText)) {
                accessibilityInfoCompat.setText(hintText);
                if (placeholderAllowed && placeholderText != null) {
                    accessibilityInfoCompat.setText(hintText + ", " + placeholderText);
                }
            } else if (placeholderText != null) {
                accessibilityInfoCompat.setText(placeholderText);
            }
        } else {
            accessibilityInfoCompat.setText(text);
        }
        if (!TextUtils.isEmpty(hintText)) {
            // From API 26 the hint goes in its own field. Earlier versions merge it into the text:
            // text "42" with hint "Amount" reads "42, Amount", and an empty field reads just the
            // hint, replacing the hint-plus-placeholder text set above.
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityInfoCompat.setHintText(hintText);
            } else {
                if (hasText) {
                    hintText = ((Object) text) + ", " + hintText;
                }
                accessibilityInfoCompat.setText(hintText);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                // The node is marked as showing its hint exactly when the field is empty.
                accessibilityNodeInfo.setShowingHintText(isEmpty);
            } else {
                accessibilityInfoCompat.setShowingHintText(isEmpty);
            }
        }
        // The maximum length is exposed only when the text exactly reaches the counter limit;
        // otherwise -1 clears it. With a limit of 10, 10 characters sets 10 and 9 characters sets
        // -1.
        if (text != null && text.length() == counterMaxLength) {
            accessibilityNodeInfo.setMaxTextLength(counterMaxLength);
        } else {
            accessibilityNodeInfo.setMaxTextLength(-1);
        }
        // Reports the error text or, when there is none, the counter overflow description.
        if (showError) {
            if (!hasError) {
                error = counterOverflowDescription;
            }
            accessibilityNodeInfo.setError(error);
        }
        // The helper text view, when present, gets this node as its label.
        View labelTarget = (View) LibraryFields.call(LibraryFields.get(textInputLayout, "indicatorViewController"), "getHelperTextView", new Class<?>[0]);
        if (labelTarget != null) {
            accessibilityNodeInfo.setLabelFor(labelTarget);
        }
        LibraryFields.call(LibraryFields.call(LibraryFields.get(textInputLayout, "endLayout"), "getEndIconDelegate", new Class<?>[0]), "onInitializeAccessibilityNodeInfo", new Class<?>[] {View.class, AccessibilityNodeInfoCompat.class}, view, accessibilityInfoCompat);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        LibraryFields.call(LibraryFields.call(LibraryFields.get(this.textInputLayout, "endLayout"), "getEndIconDelegate", new Class<?>[0]), "onPopulateAccessibilityEvent", new Class<?>[] {View.class, AccessibilityEvent.class}, view, accessibilityEvent);
    }
}
