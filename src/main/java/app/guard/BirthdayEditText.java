/*
 * A Material text field that installs a TypedCharWatcher in every constructor and runs an
 * AttachCheckRunnable on each window attach. The public fields here (lastText, keyListeners and
 * the flags) are state shared between this view, those helpers and the native methods that attach
 * and refresh it.
 */
package app.guard;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

/**
 * The shield's protected text field, used for passwords, PINs and names. It watches what is typed
 * (TypedCharWatcher), tells its key listeners of each typed character, and attaches to the shield once
 * it has a window. The attaching and the state handling are the shield's native side.
 */
public class BirthdayEditText extends TextInputEditText {

    /** The text after the last change, which TypedCharWatcher compares the next change against. */
    public String lastText = "";

    /**
     * Final, so one list lasts for the view's life; only its contents change.
     */
    public final ArrayList<KeyPressListener> keyListeners = new ArrayList<>();

    public Boolean pending = Boolean.FALSE;
    public Boolean resetApplied = Boolean.FALSE;
    public Boolean active = Boolean.FALSE;

    /** Selects which attach path AttachCheckRunnable runs. */
    public boolean alternateMode;

    /** Set while a WindowWaitThread waits for this field's window. */
    public boolean waitingForWindow;

    public BirthdayEditText(Context context) {
        super(context);
        // The constructors don't chain to each other, so each adds its own watcher and a field
        // gets exactly one, whichever constructor made it.
        addTextChangedListener(new TypedCharWatcher(this));
    }

    public BirthdayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TypedCharWatcher(this));
    }

    public BirthdayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TypedCharWatcher(this));
    }

    @Override
    protected void onAttachedToWindow() {
        // The superclass attach runs first, so the view counts as attached before the check looks
        // for its window token.
        super.onAttachedToWindow();
        // Attaches now if the window token is there, or waits for it on a thread of its own.
        new AttachCheckRunnable(this).run();
    }

    /** Called after every change of the text; fromTyping is true for changes made in the field. */
    public native void onTextUpdated(boolean fromTyping);

    public native void refreshState();

    public native void attachDefault();

    public native void attachAlternate();
}
