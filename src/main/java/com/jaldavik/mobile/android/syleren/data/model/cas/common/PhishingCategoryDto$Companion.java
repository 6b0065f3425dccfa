/*
 * Supplies the KSerializer for PhishingCategoryDto by reading the value held in
 * PhishingCategoryDto.serializerLazy and casting it.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;

import app.syleren.PhishingCategoryDto;

public final class PhishingCategoryDto$Companion {
  public final KSerializer serializer() {
    return (KSerializer) PhishingCategoryDto.serializerLazy.getValue();
  }
}
