/*
 * Navigation action value that pairs a fixed destination action id and a fixed title resource with
 * a url given by the caller. provideCode returns the action id, and provideBundle packs the title
 * id and the url into a new Bundle. Equality and hashing use only titleId and url, because
 * actionId is the same for every instance.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import app.syleren.StringTable;

public final class CredentialsToWebviewAction implements Credential {

  public final int titleId;

  public final String url;

  public final int actionId;

  public CredentialsToWebviewAction(String url) {
    this.titleId = R.string.pt_online_banking_credentials_lost_credentials_fragment_title;
    this.url = url;
    this.actionId = R.id.pt_action_online_banking_credentials_fragment_to_webview_fragment;
  }

  @Override
  public final Bundle provideBundle() {
    Bundle outState = new Bundle();

    // The key for the title comes from StringTable, and the receiving screen must read the same
    // key.
    outState.putInt(StringTable.get(2020), this.titleId);
    outState.putString("url", this.url);
    return outState;
  }

  @Override
  public final int provideCode() {
    return this.actionId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CredentialsToWebviewAction)) return false;
    CredentialsToWebviewAction that = (CredentialsToWebviewAction) other;
    if (this.titleId != that.titleId) return false;
    if (!Checks.areEqual(this.url, that.url)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = this.titleId;
    result *= 31;
    result += this.url.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "PtActionOnlineBankingCredentialsFragmentToWebviewFragment(titleId=" + this.titleId + ", url=" + this.url + ")";
  }
}
