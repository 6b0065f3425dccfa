/*
 * Two constants, plus the Kotlin companion and a lazily built serializer. PUBLICATION mode lets
 * racing threads each run the factory, and all of them then use the first value stored.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.config.FiKeyType$Companion;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
/**
 * Which of the institute's key sets a connection uses: the test environment's (serial name
 * "etaps") or production's ("prod"). CasConfig.fiKeySetFor picks it from the connection's address.
 */
public enum FiKeyType {
    ETAPS,
    PROD;

    public static final FiKeyType$Companion Companion = new FiKeyType$Companion();
    // The enum serializer with the serial names, made on first use (EnumFactory case 24).
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumFactory(24));
}
