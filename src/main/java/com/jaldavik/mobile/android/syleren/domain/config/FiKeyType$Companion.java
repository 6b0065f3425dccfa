/*
 * Returns FiKeyType's lazily created serializer, which CasConfig uses for its map keys.
 */
package com.jaldavik.mobile.android.syleren.domain.config;

import kotlinx.serialization.KSerializer;

import app.syleren.FiKeyType;

public final class FiKeyType$Companion {
    public final KSerializer serializer() {
        return (KSerializer)FiKeyType.lazySerializer.getValue();
    }
}
