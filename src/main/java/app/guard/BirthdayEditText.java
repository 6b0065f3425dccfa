package app.guard;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

/**
 * The text field of the app's forms (passwords, PINs, birthday, card number, codes): a Material
 * TextInputEditText that the shield watches. The shield's side (its keyboard and overlay
 * protection) lives in a native library this build doesn't have, so attaching only records the
 * state the shield's helpers read and write; typing, filters and editor actions are the
 * EditText's own.
 */
public class BirthdayEditText extends TextInputEditText {

    /** Listeners told of each single typed character (TypedCharWatcher). */
    public final ArrayList keyListeners = new ArrayList();

    /** The text as of the last change, to work out which character was typed. */
    public String lastText = "";

    /** Set while a thread waits for the window token before attaching. */
    public boolean waitingForWindow;

    /** Selects the alternate attach path. */
    public boolean alternateMode;

    /** Whether the field is attached to the shield. */
    public boolean attached;

    public Boolean pending = Boolean.FALSE;
    public Boolean active = Boolean.FALSE;
    public Boolean resetApplied = Boolean.FALSE;

    public BirthdayEditText(Context context) {
        super(context);
    }

    public BirthdayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BirthdayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachDefault() {
        this.attached = true;
    }

    public void attachAlternate() {
        this.attached = true;
    }

    /** Called after each change of the text; changed tells whether the text differs. */
    public void onTextUpdated(boolean changed) {
        if (changed) {
            refreshState();
        }
    }

    /** Redraws the field for its current state (error background, pending flags). */
    public void refreshState() {
        refreshDrawableState();
    }
}
