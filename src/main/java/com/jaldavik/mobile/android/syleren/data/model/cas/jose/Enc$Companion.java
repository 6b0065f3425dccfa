/*
 * Returns the serializer stored in AesKeySize.cachedSerializer, reading it through getValue on
 * each call.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import kotlinx.serialization.KSerializer;

import app.syleren.AesKeySize;

public final class Enc$Companion {
  public final KSerializer serializer() {
    return (KSerializer) AesKeySize.cachedSerializer.getValue();
  }
}
