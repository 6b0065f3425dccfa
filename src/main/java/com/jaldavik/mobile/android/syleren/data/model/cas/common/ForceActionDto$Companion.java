/*
 * Supplies the KSerializer for ForceActionDto by reading the value held in
 * ForceActionDto.serializerLazy and casting it.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;

import app.syleren.ForceActionDto;

public final class ForceActionDto$Companion {
  public final KSerializer serializer() {
    return (KSerializer) ForceActionDto.serializerLazy.getValue();
  }
}
