/*
 * Enum with a single content-encryption constant, AES256GCM, and one lazily built serializer
 * shared by all callers.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.jose.Enc$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * JOSE content encryption (enc) of a JWE.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum AesKeySize {
    AES256GCM;

    public static final Enc$Companion Companion = new Enc$Companion();

    /** The serializer, built on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(21).create());
}
