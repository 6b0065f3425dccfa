package app.syleren;

/*
 * Stand-in: appcompat internal role (ActionMenuPresenter's overflow button) of ActionMenuPresenter
 * that nothing in the app builds or calls; here so that class compiles.
 */

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public final class OverflowMenuButton extends AppCompatImageView {
    public final ActionMenuPresenter presenter;

    /**
     * Unlike appcompat's, sets no tooltip or drag-to-open touch listener.
     */
    public OverflowMenuButton(ActionMenuPresenter presenter, Context context) {
        super(context, null, androidx.appcompat.R.attr.actionOverflowButtonStyle);
        this.presenter = presenter;
        setClickable(true);
        setFocusable(true);
    }

    // A click opens the overflow popup.
    @Override
    public boolean performClick() {
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(0);
        this.presenter.showOverflowMenu();
        return true;
    }
}
