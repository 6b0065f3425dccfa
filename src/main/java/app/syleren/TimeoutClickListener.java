/*
 * Serves two roles, chosen by constructor. The fragment form is kept as the list adapter's owner
 * and ignores clicks. The adapter form is set on a row; its click reaches the fragment through the
 * owner.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.syleren.presentation.settings.timeout.TimeoutFragment;

/**
 * The timeout list's clicks. Made with the fragment it is the list's owner (SyleRenListAdapter's
 * timeout mode); made with the adapter and a row's timeout it is that row's click listener,
 * which stores the timeout through the owner's view model.
 */
public final class TimeoutClickListener implements View.OnClickListener {
    public final TimeoutFragment fragment;
    public final SyleRenListAdapter adapter;
    public final int timeout;
    public final int kind;

    public TimeoutClickListener(TimeoutFragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.adapter = null;
        this.timeout = 0;
        this.kind = 0;
    }

    public TimeoutClickListener(SyleRenListAdapter adapter, int timeout, int kind) {
        Checks.checkNotNullParameter(adapter, "adapter");
        this.fragment = null;
        this.adapter = adapter;
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The owner form has no adapter, so its clicks do nothing.
        if (this.adapter == null) {
            return;
        }
        TimeoutClickListener owner = (TimeoutClickListener) this.adapter.owner;
        // adapter.owner must be the owner form, because only that form holds a fragment. For
        // example, a row made with timeout 15 calls selectTimeout(15).
        owner.fragment.getViewModel().selectTimeout(this.timeout);
    }
}
