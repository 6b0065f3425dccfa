/*
 * On click, copies the tan to the system clipboard as plain text labelled "TAN". Then, if the
 * adapter has a tanPolicy, it asks that policy to bring the consumer to the front, using the
 * clicked view's context.
 */
package app.syleren;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * The "transfer TAN" button of an order that a trusted consumer app asked for: the TAN goes to
 * the clipboard and the consumer app is brought back to the front, where the user pastes it.
 */
public final class TransferTanClickListener implements View.OnClickListener {
    public final EmptyStateBinding binding;
    public final TanListAdapter adapter;
    public final String tan;

    public TransferTanClickListener(EmptyStateBinding binding, TanListAdapter adapter, String tan) {
        Checks.checkNotNullParameter(tan, "tan");
        this.binding = binding;
        this.adapter = adapter;
        this.tan = tan;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null; the copy is then skipped, but the policy step below
        // still runs.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("TAN", this.tan));
        }
        TanPolicy policy = this.adapter.tanPolicy;
        if (policy != null) {
            // The view's context is cast to ActivityHost, so the button must sit in a context that
            // is one; any other context throws ClassCastException here.
            policy.bringConsumerToFront((ActivityHost) context);
        }
    }
}
