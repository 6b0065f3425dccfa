/*
 * Focus listener shared by two end-icon delegates, with the behaviour chosen by the kind given at
 * construction. Kind 0 casts the target to ClearTextEndIconDelegate and animates the clear icon to
 * its current should-show state. Any other kind treats the target as a DropdownState: it records
 * the focus and refreshes, and on focus loss it also hides the dropdown and clears pending.
 */
package app.syleren;

import android.view.View;

public final class FocusChangeAdapter implements View.OnFocusChangeListener {
    public final int kind;
    public final EndIconDelegate target;

    public FocusChangeAdapter(EndIconDelegate handler, int kind) {
        this.kind = kind;
        this.target = handler;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        EndIconDelegate handler = this.target;
        switch (kind) {
            case 0:
                ClearTextEndIconDelegate pickerState = (ClearTextEndIconDelegate) handler;
                pickerState.animateVisibility(pickerState.shouldShowClearIcon());
                break;
            default:
                DropdownState dropdownState = (DropdownState) handler;
                dropdownState.focused = hasFocus;
                dropdownState.refresh();
                if (!hasFocus) {
                    dropdownState.setVisible(false);
                    dropdownState.pending = false;
                }
                break;
        }
    }
}
