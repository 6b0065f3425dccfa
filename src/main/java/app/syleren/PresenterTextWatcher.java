/*
 * TextWatcher that forwards the before-change and after-change events to the presenter's end icon
 * delegate and leaves onTextChanged to the adapter.
 */
package app.syleren;

import android.text.Editable;

public final class PresenterTextWatcher extends com.google.android.material.internal.TextWatcherAdapter {
    public final EndIconHost presenter;

    public PresenterTextWatcher(EndIconHost presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The delegate is fetched again on every event, so a delegate that has been replaced
        // receives the later events.
        presenter.getEndIconDelegate().onBeforeTextChanged();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        presenter.getEndIconDelegate().onAfterTextChanged();
    }
}
