/*
 * Returns RequestDataBase's lazily built serializer, creating it on the first call.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import kotlinx.serialization.KSerializer;

public final class RequestDataDto$Companion {
    public final KSerializer serializer() {
        return (KSerializer) RequestDataBase.requestDataSerializer.getValue();
    }
}
