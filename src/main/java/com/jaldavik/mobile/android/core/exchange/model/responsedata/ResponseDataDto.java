/*
 * Abstract base that GiroExpressDto and SylerenReactivationDto extend; it holds one serializer for
 * the base type, built lazily in PUBLICATION mode and reached through its Companion.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlin.Lazy;
import app.syleren.LazyInitializers;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class ResponseDataDto {
    public static final ResponseDataDto$Companion Companion = new ResponseDataDto$Companion();
    // Serializer for this type, created on first use.
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyInitializers.RESPONSE_DATA_SERIALIZER);
}
