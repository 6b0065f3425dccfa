/*
 * Immutable holder for one BiometricFragment reference, set at construction.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.biometric.BiometricFragment;

public final class BiometricFragmentHolder {

    public final BiometricFragment fragment;

    public BiometricFragmentHolder(BiometricFragment fragment) {
        this.fragment = fragment;
    }
}
