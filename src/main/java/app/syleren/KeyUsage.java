package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.jose.Use$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * JOSE public key use (use) of a key.
 * On the wire each constant goes by the serial name that EnumFactory gives it.
 */
public enum KeyUsage {
    SIG, ENC;

    public static final Use$Companion Companion = new Use$Companion();

    /** The serializer, built on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumFactory(23).create());
}
