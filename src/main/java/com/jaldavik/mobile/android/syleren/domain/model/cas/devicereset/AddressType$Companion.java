/*
 * Returns the serializer held by AddressType.serializerLazy, fetched with getValue and cast to
 * KSerializer.
 */
package com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset;

import kotlinx.serialization.KSerializer;

import app.syleren.AddressType;

public final class AddressType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) AddressType.serializerLazy.getValue();
    }
}
