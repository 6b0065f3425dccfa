/*
 * End icon that shows or hides the text of an attached EditText. The icon is always visible, and
 * its drawable is the password eye unless a nonzero resource is given. Whether the password is
 * visible is read from whether the field's transformation is a PasswordTransformationMethod.
 */
package app.syleren;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public final ActionClickListener clickListener;
    public EditText editText;
    public int iconRes;

    public PasswordToggleEndIconDelegate(EndIconHost endIconHost, int i) {
        super(endIconHost);
        this.iconRes = R.drawable.design_password_eye;
        this.clickListener = new ActionClickListener(3, this);
        // Zero keeps the default eye drawable.
        if (i != 0) {
            this.iconRes = i;
        }
    }

    @Override
    public final void onAttach() {
        refreshIconState();
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconVisible() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        EditText editText = this.editText;
        // With no EditText attached, this reports visible. Otherwise any transformation other than
        // PasswordTransformationMethod, including none, counts as visible.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void setEditText(EditText editText) {
        // The icon state is refreshed right after attaching, as in onAttach.
        this.editText = editText;
        refreshIconState();
    }

    @Override
    public final void hidePasswordIfInputIsPassword() {
        EditText editText = this.editText;
        if (editText != null) {
            int inputType = editText.getInputType();
            // The test is exact equality, so an input type carrying any extra bits matches none of
            // the four values and the transformation is left unchanged.
            if (inputType == 16 || inputType == 128 || inputType == 144) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if (inputType == 224) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public final void hidePassword() {
        // Unlike hidePasswordIfInputIsPassword, this masks the field whatever its input type.
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
