/*
 * Relays help texts to the prompt's model through a WeakReference, which is dereferenced anew on
 * every postSubtitle call.
 */
package app.syleren;

import java.lang.ref.WeakReference;

/**
 * Passes the prompt's help texts on to the biometric prompt's model (ControlViewModel.scheduler,
 * made on the first text by DispatchTask2). The model is held weakly, so that a text that arrives
 * late does not keep a closed prompt alive; it is dropped then.
 */
public final class TextWatcherBase {
    public final int kind;
    public final WeakReference viewModelRef;

    public TextWatcherBase(int kind, ControlViewModel viewModel) {
        this.kind = kind;
        this.viewModelRef = new WeakReference(viewModel);
    }

    public final void postSubtitle(CharSequence text) {
        // Read into a local once, so the null check and the call see the same object even if the
        // model is collected in between.
        ControlViewModel viewModel = (ControlViewModel) this.viewModelRef.get();
        if (viewModel != null) {
            viewModel.postSubtitle(text);
        }
    }
}
