/*
 * Wire enum whose serializer is built lazily. PUBLICATION mode lets several threads run the
 * initializer at once and keeps the first value published, so every caller sees the same
 * serializer instance.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry.ChallengeModeDto$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * How approving or rejecting an authorization must be proved.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum ChallengeModeDto {
    OWNERSHIP, SIGNATURE, BIOSIGNATURE;

    public static final ChallengeModeDto$Companion Companion = new ChallengeModeDto$Companion();

    /** The serializer, built on first use. */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(16).create());
}
