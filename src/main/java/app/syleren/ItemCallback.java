package app.syleren;

import android.content.Intent;
import android.net.Uri;

import com.jaldavik.mobile.android.syleren.presentation.blacklist.BlacklistFragment;

/**
 * What the black list does when an entry's link is tapped: the link opens in the browser.
 */
public final class ItemCallback {
    public final BlacklistFragment fragment;

    public ItemCallback(BlacklistFragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    public final void onLinkClicked(String href) {
        Checks.checkNotNullParameter(href, "href");
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(href)));
    }

    /** The entries to show for a connection of the bank bankCode. */
    public final java.util.List entriesOf(String bankCode) {
        return ((BankSearchViewModel) this.fragment.viewModel.getValue()).entriesOf(bankCode);
    }
}
