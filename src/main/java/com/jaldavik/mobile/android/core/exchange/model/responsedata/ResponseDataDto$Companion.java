/*
 * Returns the serializer for the ResponseDataDto base type from that class's shared lazy value.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;

public final class ResponseDataDto$Companion {
    public final KSerializer<ResponseDataDto> serializer() {
        return (KSerializer) ResponseDataDto.lazySerializer.getValue();
    }
}
