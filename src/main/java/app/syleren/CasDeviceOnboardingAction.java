/*
 * Navigation action that carries a connection id. provideCode returns a fixed navigation resource
 * id, and provideBundle packs the id as a long argument. Equality and hash depend only on
 * connectionId.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

public final class CasDeviceOnboardingAction implements Credential {
  public final long connectionId;

  public CasDeviceOnboardingAction(long connectionId) {
    this.connectionId = connectionId;
  }

  @Override
  public final Bundle provideBundle() {
    Bundle args = new Bundle();
    // The argument key comes from StringLookup, so whoever reads this bundle needs the same key to
    // get the id back.
    args.putLong(StringLookup.get(1885), this.connectionId);
    return args;
  }

  @Override
  public final int provideCode() {
    return R.id.pt_action_cas_device_onboarding_qr_code_intro_fragment_to_cas_device_onboarding_scan_fragment;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CasDeviceOnboardingAction that = (CasDeviceOnboardingAction) o;
    return this.connectionId == that.connectionId;
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit id into an int the same way Long.hashCode does. For example, 0x1_00000002
    // gives 2 ^ 1 = 3.
    return (int) (this.connectionId ^ (this.connectionId >>> 32));
  }

  @Override
  public final String toString() {
    return "PtActionCasDeviceOnboardingQrCodeIntroFragmentToCasDeviceOnboardingScanFragment(connectionId="
        + this.connectionId + ")";
  }
}
