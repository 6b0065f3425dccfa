/*
 * Lists the biometric methods a device authorization can be finalized with and exposes their
 * serializer through a lazy value. Under PUBLICATION mode, threads racing on first access may each
 * build a serializer, but all read the first one stored.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationfinalization.BiometricAuthenticationTypeDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Biometric method used to finalize an authorization.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum BiometricAuthenticationType {
    FACE, TOUCH, UNDEFINED;

    public static final BiometricAuthenticationTypeDto$Companion Companion = new BiometricAuthenticationTypeDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(15).create());
}
