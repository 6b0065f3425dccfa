/*
 * Base type for ExchangeRequestDto and MessageRequestDto, owning a companion and a serializer
 * built lazily from RequestDataTypeProvider.INSTANCE.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.RequestDataTypeProvider;

public abstract class RequestDataBase {
    public static final RequestDataDto$Companion Companion = new RequestDataDto$Companion();
    // serializer created on first access
    public static final Lazy requestDataSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RequestDataTypeProvider.INSTANCE);
}
