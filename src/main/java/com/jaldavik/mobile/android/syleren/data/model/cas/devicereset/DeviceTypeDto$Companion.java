/*
 * Supplies the DeviceType serializer by reading DeviceType.serializerDelegate and casting its
 * value.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.devicereset;

import kotlinx.serialization.KSerializer;

import app.syleren.DeviceType;

public final class DeviceTypeDto$Companion {
    public final KSerializer serializer() {
        return (KSerializer) DeviceType.serializerDelegate.getValue();
    }
}
