// Stand-in: Material's EndIconDelegate (base of the text field's end icons: clear text, password
// toggle, drop-down), an internal role of ClearTextEndIconDelegate, PasswordToggleEndIconDelegate,
// EndIconResetAction and FocusChangeAdapter that nothing in the app builds or calls (the app uses
// the real TextInputLayout); here so that they compile. Each hook does nothing unless a subclass
// overrides it.
package app.syleren;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate extends FadeScaleTarget {
    public final Context context;
    public final EndIconHost endIcon;
    public final EndIconHost manager;
    public final TextInputLayout textInputLayout;
    public final View focusView;

    public EndIconDelegate(EndIconHost host) {
        super(host.endIconView);
        this.context = host.getContext();
        this.endIcon = host;
        this.manager = host;
        this.textInputLayout = host.textInputLayout;
        this.focusView = host.endIconView;
    }

    public void onAttach() {
    }

    public void clearEndIcon() {
    }

    public int getIconContentDescriptionResId() {
        return 0;
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconDrawableResId() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void onEndIconChanged(boolean visible) {
    }

    public void setUpEndIconAnimations() {
    }

    public void postEndIconAnimation() {
    }

    public boolean isIconVisible() {
        return false;
    }

    public boolean isPasswordVisible() {
        return false;
    }

    public void hidePasswordIfInputIsPassword() {
    }

    public void hidePassword() {
    }

    public void refreshIconState() {
        endIcon.refreshEndIcon(this);
    }

    public void onBeforeTextChanged() {
    }

    public void onAfterTextChanged() {
    }
}
