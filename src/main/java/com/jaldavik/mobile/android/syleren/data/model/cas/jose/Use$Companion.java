/*
 * Returns the serializer stored in KeyUsage.cachedSerializer, reading it through getValue on each
 * call.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import kotlinx.serialization.KSerializer;

import app.syleren.KeyUsage;

public final class Use$Companion {
  public final KSerializer serializer() {
    return (KSerializer) KeyUsage.cachedSerializer.getValue();
  }
}
