/*
 * Supplies the AddressType serializer by reading AddressType.serializerDelegate and casting its
 * value.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset;

import kotlinx.serialization.KSerializer;

import app.syleren.AddressType;

public final class AddressTypeDto$Companion {
    public final KSerializer serializer() {
        return (KSerializer) AddressType.serializerDelegate.getValue();
    }
}
