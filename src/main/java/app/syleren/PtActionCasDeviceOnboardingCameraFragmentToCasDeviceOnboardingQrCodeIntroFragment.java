/*
 * Navigation action whose provideCode returns its action id and whose provideBundle packs
 * connectionId as a long under a key from StringLookup. Equality, hashing and toString depend only
 * on connectionId.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

/**
 * Class for providing arguments for action:
 * @id/pt_action_cas_device_onboarding_camera_fragment_to_cas_device_onboarding_qr_code_intro_fragment
 */
public final class
PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment implements
        Credential {
  public final long connectionId;

  public PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment(final
                                                                                           long connectionId) {
    this.connectionId = connectionId;
  }

  @Override
  public Bundle provideBundle() {
    // A fresh Bundle on each call, so changes by one caller do not reach another.
    final var result = new Bundle();
    result.putLong(StringLookup.lookup(756), this.connectionId);
    return result;
  }

  @Override
  public int provideCode() {
    return R.id.
            pt_action_cas_device_onboarding_camera_fragment_to_cas_device_onboarding_qr_code_intro_fragment;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also returns false for null.
    if (!(o instanceof
            PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment)) {
      return false;
    }
    final PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment that =
            (PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment) o;
    return this.connectionId == that.connectionId;
  }

  @Override
  public int hashCode() {
    // Folds the high 32 bits into the low ones, as Long.hashCode does: 0x1_0000_0002 gives 1 ^ 2 =
    // 3.
    return (int) (this.connectionId ^ this.connectionId >>> 32);
  }

  @Override
  public String toString() {
    return "PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment" +
            "(connectionId=" + this.connectionId + ")";
  }
}
