/*
 * The supported curve names, only P_256 here, with a companion object and one lazily built
 * serializer.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.jose.Crv$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * JOSE elliptic curve (crv) of a key.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum Curve {
    P_256;

    public static final Crv$Companion Companion = new Crv$Companion();

    /** The serializer, built on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(20).create());
}
