package app.syleren;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Builds the accessibility node for a TextInputLayout, folding its text, hint, placeholder, error
 * and counter state into one node for screen readers.
 */
public final class TextInputAccessibilityHelper extends ViewAccessibilityDelegate {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityHelper(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityInfoCompat accessibilityInfoCompat) {
        CharSequence text;
        // Runs the wrapped delegate first, so every value set below overrides the defaults it
        // filled in.
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityInfoCompat.node);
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
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(text);
        boolean hasText = !isEmpty;
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hasHint = !hintEmpty;
        // A set U1 flag drops the placeholder from the spoken text.
        boolean placeholderAllowed = !textInputLayout.U1;
        boolean hasError = !TextUtils.isEmpty(error);
        // An error is also reported when only the counter overflow description is present; see the
        // fallback below.
        boolean showError = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = hasHint ? hint.toString() : StringTable.N.a(1488);
        IndicatorArea indicatorArea = textInputLayout.E0;
        View indicatorView = indicatorArea.indicatorView;
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityInfoCompat.node;
        // 0 is View.VISIBLE. A visible indicator view is labelled by this node and read before it;
        // otherwise the label view is read first.
        if (indicatorView.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(indicatorArea.indicatorView);
            accessibilityNodeInfo.setTraversalAfter(indicatorArea.indicatorView);
        } else {
            accessibilityNodeInfo.setTraversalAfter(indicatorArea.labelView);
        }
        // With no text, the node reads the hint, then "hint, placeholder" when the placeholder is
        // allowed, or the placeholder alone when there is no hint.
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
            // API 26 and up has a separate hint field. Older levels fold it into the text, giving
            // "text, hint" when text exists, for example "42, Amount".
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityInfoCompat.setHintText(hintText);
            } else {
                if (hasText) {
                    hintText = ((Object) text) + ", " + hintText;
                }
                accessibilityInfoCompat.setText(hintText);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfo.setShowingHintText(isEmpty);
            } else {
                // Below API 26 the showing-hint state goes through internal flag 4 of the compat
                // wrapper.
                accessibilityInfoCompat.setInternalFlag(4, isEmpty);
            }
        }
        // The max length is exposed only when the text length exactly equals the counter maximum;
        // -1 clears it in every other case.
        if (text != null && text.length() == counterMaxLength) {
            accessibilityNodeInfo.setMaxTextLength(counterMaxLength);
        } else {
            accessibilityNodeInfo.setMaxTextLength(-1);
        }
        if (showError) {
            // With no real error, the counter overflow description is reported as the error.
            if (!hasError) {
                error = counterOverflowDescription;
            }
            accessibilityNodeInfo.setError(error);
        }
        View labelTarget = textInputLayout.M0.y;
        if (labelTarget != null) {
            accessibilityNodeInfo.setLabelFor(labelTarget);
        }
        // Lets the component returned by b() add its own node info last.
        textInputLayout.F0.b().n(accessibilityInfoCompat);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.textInputLayout.F0.b().o(accessibilityEvent);
    }
}
