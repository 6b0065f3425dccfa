package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import kotlinx.serialization.KSerializer;

import app.syleren.KeyType;

public final class Kty$Companion {
  public final KSerializer serializer() {
    // Returns the lazily created serializer held by KeyType, so every caller shares one instance.
    return (KSerializer) KeyType.cachedSerializer.getValue();
  }
}
