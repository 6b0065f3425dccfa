package com.jaldavik.mobile.android.syleren.data.model.cas.common.businesscase;

import kotlinx.serialization.KSerializer;

import app.syleren.ForcedActionDto;

/**
 * Returns the serializer held in ForcedActionDto's cachedSerializer field, cast to KSerializer,
 * for use as a nested element serializer.
 */
public final class ForcedActionDto$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ForcedActionDto.cachedSerializer.getValue();
    }
}
