/*
 * Supplies the KSerializer for DeviceOsDto by reading the value held in DeviceOsDto.serializerLazy
 * and casting it.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;

import app.syleren.DeviceOsDto;

public final class DeviceOsDto$Companion {
  public final KSerializer serializer() {
    return (KSerializer) DeviceOsDto.serializerLazy.getValue();
  }
}
