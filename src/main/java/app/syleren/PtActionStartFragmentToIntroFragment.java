/*
 * Navigation action to the intro screen carrying one migrationFailed flag, stored in a new Bundle
 * under a key from StringLookup; equality and hashing use only that flag.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

/**
 * Class for providing arguments for action: @id/pt_action_start_fragment_to_intro_fragment
 */
public final class PtActionStartFragmentToIntroFragment implements Credential {
  public final boolean migrationFailed;

  public PtActionStartFragmentToIntroFragment(final boolean migrationFailed) {
    this.migrationFailed = migrationFailed;
  }

  @Override
  public Bundle provideBundle() {
    final var result = new Bundle();
    // A new Bundle per call, so callers cannot alter each other's arguments.
    result.putBoolean(StringLookup.lookup(2202), this.migrationFailed);
    return result;
  }

  @Override
  public int provideCode() {
    return R.id.pt_action_start_fragment_to_intro_fragment;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PtActionStartFragmentToIntroFragment)) {
      return false;
    }
    final PtActionStartFragmentToIntroFragment that = (PtActionStartFragmentToIntroFragment) o;
    return this.migrationFailed == that.migrationFailed;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, keeping hashes
    // consistent with equals.
    return this.migrationFailed ? 1231 : 1237;
  }

  @Override
  public String toString() {
    return "PtActionStartFragmentToIntroFragment(migrationFailed=" + this.migrationFailed + ")";
  }
}
