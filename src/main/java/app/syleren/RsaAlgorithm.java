/*
 * Lists three JOSE algorithm constants with a companion and a lazily built serializer. In
 * PUBLICATION mode, concurrent first uses may each build one, but every caller gets the first
 * value stored.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.jose.Alg$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * JOSE algorithm (alg) of a key or header.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum RsaAlgorithm {
    ES256, RSA_OAEP, RSA_OAEP_256;

    public static final Alg$Companion Companion = new Alg$Companion();

    /** The serializer, built on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(19).create());
}
