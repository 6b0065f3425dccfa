/*
 * Action that reaches its target only through a weak reference, so it never keeps a watcher or
 * field alive. Mode 0 wraps a PasswordTextWatcher and calls its update from both execute and
 * reset, doing nothing once the watcher has been collected. Mode 1 wraps an EditText: execute does
 * nothing, and reset passes the field to TextProcessing.process with 1.
 */
package app.syleren;

import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakTextWatcher implements Action {

    // 0: holds a PasswordTextWatcher, 1: holds an EditText
    public final int mode;
    public final WeakReference reference;

    public WeakTextWatcher(final PasswordTextWatcher passwordTextWatcher) {
        this.mode = 0;
        this.reference = new WeakReference<Object>(passwordTextWatcher);
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0: {
                final PasswordTextWatcher passwordTextWatcher = (PasswordTextWatcher) reference.get();
                if (passwordTextWatcher != null) {
                    passwordTextWatcher.update();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void reset() {
        final Reference reference = this.reference;
        switch (mode) {
            case 0: {
                final PasswordTextWatcher passwordTextWatcher = (PasswordTextWatcher) reference.get();
                if (passwordTextWatcher != null) {
                    passwordTextWatcher.update();
                }
                return;
            }
            default:
                TextProcessing.process((EditText) reference.get(), 1);
                return;
        }
    }

    public WeakTextWatcher(final EditText editText) {
        this.mode = 1;
        this.reference = new WeakReference<EditText>(editText);
    }
}
