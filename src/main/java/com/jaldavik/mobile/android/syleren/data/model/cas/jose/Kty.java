/*
 * Names the two key types a JSON web key can carry and keeps one serializer for them. The
 * serializer is built lazily in publication mode, so concurrent first uses may each build one, but
 * all of them read the first value stored.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import app.syleren.EnumFactory;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** A JSON web key's type ("kty"): an elliptic-curve key ("EC") or an RSA key ("RSA"). */
public enum Kty {
    EC,
    RSA;

    public static final Kty$Companion Companion = new Kty$Companion();
    // The enum serializer with the serial names "EC" and "RSA", made on first use (EnumFactory case 22).
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumFactory(22));
}
