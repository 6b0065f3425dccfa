// Stand-in: Material's EndCompoundLayout (the end icon part of a TextInputLayout), an internal role
// of EditTextAttacher, PresenterTextWatcher, EndIconResetAction and the end-icon delegates that
// nothing in the app builds or calls (the app uses the real TextInputLayout); here so that they
// compile.
package app.syleren;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public class EndIconHost extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public View.OnLongClickListener onLongClickListener;
    public EditText editText;
    public TextWatcher editTextWatcher;
    /** The layout's suffix text; the clear-text icon doesn't animate while there is one. */
    public CharSequence clickHandler;
    public EndIconDelegate endIconDelegate;

    public EndIconHost(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The button is made but never added to this layout, unlike Material's EndCompoundLayout,
        // which adds the frame that holds its end icon as a child view.
        this.endIconView = new CheckableImageButton(textInputLayout.getContext());
    }

    public EndIconDelegate getEndIconDelegate() {
        return endIconDelegate;
    }

    /** Whether the end icon is shown. */
    public boolean isChecked() {
        return endIconView.getVisibility() == View.VISIBLE;
    }

    /** Applies the delegate's icon to the end icon view; the stand-in has no icon to apply. */
    public void refreshEndIcon(EndIconDelegate delegate) {
    }
}
