/*
 * Turns each non-null value of one view-model stream into a reaction of the owning fragment.
 * invoke picks the reaction from the stream number fixed at construction. text turns the value
 * into a message: an Integer is looked up as a string resource and anything else goes through
 * toString. Stream 0 reacts only to Boolean true, so a false value passes with no effect.
 */
package app.syleren;

import kotlin.Unit;

/**
 * Observes one of the event streams that a screen's view model (BaseSheetFragment.getHostFragment)
 * offers, and shows each value on the screen the way its stream asks: 0 state, 1 info sheet,
 * 2 warning snackbar, 3 error sheet, 4 attention sheet, 5 contact sheet, 6 info dialog,
 * 7 information snackbar. A value is a text or the id of a string resource (BaseViewModel.setMessage).
 */
public final class SheetEventObserver implements ActionCallback {
    public final BaseSheetFragment fragment;
    public final int stream;

    public SheetEventObserver(BaseSheetFragment fragment, int stream) {
        this.fragment = fragment;
        this.stream = stream;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value (a stream's start value) shows nothing.
        if (obj == null) {
            return Unit.INSTANCE;
        }
        // Any stream number other than 0 to 6 falls to the information snackbar, not only 7.
        switch (this.stream) {
            case 0:
                // The state stream tells the screen that the session is ready again.
                if (Boolean.TRUE.equals(obj)) {
                    this.fragment.onSessionReady();
                }
                break;
            case 1:
                BaseSheetFragment.showInfoBottomSheetWithDefaults$default(this.fragment, null, text(obj), null, 8);
                break;
            case 2:
                this.fragment.showWarningSnackbar(text(obj));
                break;
            case 3:
                this.fragment.showErrorBottomSheet(text(obj));
                break;
            case 4:
                BaseSheetFragment.showAttentionBottomSheetWithDefaults$default(this.fragment, null, text(obj), null, null, null, null, 40);
                break;
            case 5:
                this.fragment.showContactBottomSheet(null, text(obj), false);
                break;
            case 6:
                // Id 0: onDialogResult ignores the answer, the dialog only informs.
                this.fragment.showInfoDialog(0, text(obj));
                break;
            default:
                this.fragment.showInformationSnackbar(text(obj));
                break;
        }
        return Unit.INSTANCE;
    }

    private String text(Object obj) {
        // Only an Integer counts as a resource id. For example, the Integer 42 is looked up with
        // getString and never shown as digits, while the String "42" is shown as it stands.
        if (obj instanceof Integer) {
            return this.fragment.getString(((Integer) obj).intValue());
        }
        return obj.toString();
    }
}
