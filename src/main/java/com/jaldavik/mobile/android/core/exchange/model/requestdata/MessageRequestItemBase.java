/*
 * Base type for message request items, owning their companion and their lazily built serializer.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.RequestDataFactory;

public abstract class MessageRequestItemBase {
    public static final MessageRequestItemDto$Companion Companion = new MessageRequestItemDto$Companion();
    // serializer created on first access
    public static final Lazy messageRequestItemSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RequestDataFactory.instance);
}
