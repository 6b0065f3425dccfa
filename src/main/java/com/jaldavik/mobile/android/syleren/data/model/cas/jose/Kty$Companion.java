package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import kotlinx.serialization.KSerializer;


public final class Kty$Companion {
  public final KSerializer serializer() {
    // Returns the lazily created serializer held by Kty, so every caller shares one instance.
    return (KSerializer) Kty.cachedSerializer.getValue();
  }
}
