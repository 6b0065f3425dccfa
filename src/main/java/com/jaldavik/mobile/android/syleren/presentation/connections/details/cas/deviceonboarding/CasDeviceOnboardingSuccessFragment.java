/*
 * Ends device onboarding with the shared success screen; closing pops the back stack to the
 * connection settings fragment and keeps that fragment on top.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.syleren.SuccessFragmentBase;

public final class CasDeviceOnboardingSuccessFragment extends SuccessFragmentBase {

  @Override
  public final void onCloseClicked() {
    ((BwSyleRen) hostActivity()).navigationController().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
  }
}
